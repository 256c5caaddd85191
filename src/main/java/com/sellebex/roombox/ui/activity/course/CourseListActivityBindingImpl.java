/*
 * Generated binding for the course list layout, which has no variables or expressions. Five view
 * ids are mapped to array slots 1 to 5 next to the root LinearLayout at slot 0. The constructor
 * casts those slots into the base class fields. One dirty bit tracks pending rebinds, and
 * executing bindings only resets it.
 */
package com.sellebex.roombox.ui.activity.course;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public class CourseListActivityBindingImpl extends CourseListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide where mapBindings places each view in the array the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_course_list_title, 1);
        sViewsWithIds.put(R.id.iv_course_cover, 2);
        sViewsWithIds.put(R.id.tv_home_course_title, 3);
        sViewsWithIds.put(R.id.gv_course_list, 4);
        sViewsWithIds.put(R.id.tv_course_buy, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourseListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal that view's slot in sViewsWithIds; for example, tv_course_buy
        // is 5, so bindings[5] fills tvCourseBuy.
        super(bindingComponent, root, 0
            , (com.sellebex.roombox.ui.widget.CustomTitleView) bindings[1]
            , (android.widget.GridView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the first frame runs executeBindings.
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
        // Nothing is stored; any variable id is accepted.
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
            // No expressions exist, so a rebind only clears the dirty bit and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
