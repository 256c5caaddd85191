/*
 * Generated data binding for the course detail layout, which has no bound variables or
 * expressions. The static id table gives each named view a slot in the bindings array, with slot 0
 * the root. The private constructor casts each slot to the view type the parent binding expects.
 * One dirty bit marks pending work, and executeBindings only clears it.
 */
package com.sellebex.roombox.ui.activity.course;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public class CourseDetailActivityBindingImpl extends CourseDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id is mapped to its slot in the array that mapBindings fills; the root view
        // takes slot 0, so these run from 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp_video_play, 1);
        sViewsWithIds.put(R.id.vpt_title, 2);
        sViewsWithIds.put(R.id.tab_viewPager, 3);
        sViewsWithIds.put(R.id.rl_face_verify, 4);
        sViewsWithIds.put(R.id.tv_camera_face, 5);
        sViewsWithIds.put(R.id.iv_face_image, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CourseDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus the six ids above; a new id needs a larger count and a new
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CourseDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots by number, so each index must match the number given to that view
        // in sViewsWithIds; 0 local fields because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.android.platform.player.SuperPlayer) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.view.TextureView) bindings[5]
            , (com.sellebex.roombox.ui.widget.tabline.ViewPagerTitle) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // No variable is stored; every id is reported as set.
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
            // With no expressions in the layout, running bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
