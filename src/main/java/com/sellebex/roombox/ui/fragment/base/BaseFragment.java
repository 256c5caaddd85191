/*
 * Builds each subclass's view once through createView, keeps it in the view field, and returns
 * that same view on every later onCreateView call. Before returning it, the view is detached from
 * any earlier parent, and onDestroy detaches it again.
 */
package com.sellebex.roombox.ui.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
	
	protected View view = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		if (view == null) {
			view = createView(inflater, container, savedInstanceState);
		}
		// A View can have only one parent, so a cached view still inside the old container must be
		// removed before the fragment places it in a new one.
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (view != null && view.getParent() != null) {
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeView(view);
		}
	}

	/**
	 * Called only while view is null, so a subclass inflates its layout and sets up its binding
	 * once per fragment instance.
	 */
	protected abstract View createView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState);

}
