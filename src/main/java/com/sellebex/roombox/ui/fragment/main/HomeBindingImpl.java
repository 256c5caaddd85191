/*
 * Maps an inflated fragment_home root into a HomeBinding. The public constructor has mapBindings
 * walk the view tree once into an eleven-slot array, using sViewsWithIds to place each id. The
 * private constructor casts each slot to its view type in HomeBinding's parameter order, clears
 * the root tag, stores the binding on the root and queues a first rebind. The layout has no
 * variables, so later rebinds only reset the dirty flag.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, srlRefresh, so the ten ids use slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_top_banner, 1);
        sViewsWithIds.put(R.id.ll_home_news, 2);
        sViewsWithIds.put(R.id.tv_home_page_url, 3);
        sViewsWithIds.put(R.id.ll_home_friendship, 4);
        sViewsWithIds.put(R.id.tv_home_friend_url, 5);
        sViewsWithIds.put(R.id.tv_home_more_mine_course, 6);
        sViewsWithIds.put(R.id.gv_home_mine_course, 7);
        sViewsWithIds.put(R.id.tv_home_course_add, 8);
        sViewsWithIds.put(R.id.tv_home_more_all_course, 9);
        sViewsWithIds.put(R.id.gv_home_all_course, 10);
    }

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten id slots; adding an id to the layout needs a new slot
        // number here, in sViewsWithIds and among the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the constructor parameters of HomeBinding.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1]
            , (android.widget.GridView) bindings[10]
            , (android.widget.GridView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through srlRefresh because the SmartRefreshLayout is itself slot 0
        // and has no separate field here.
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire rebind; nothing is written to the banner, grids or
            // text views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
