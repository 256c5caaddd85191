/*
 * Concrete binding for fragment_course_practice, a layout with no variables: it collects the root
 * LinearLayout and seven TextViews in one pass and hands the TextViews to the base class. Because
 * there are no variables or observables, executeBindings only clears the dirty flags, setVariable
 * accepts any id, and onFieldChange never reports a change.
 */
package com.sellebex.roombox.ui.fragment.course;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellebex.roombox.R;

public class CoursePracticeFragmentBindingImpl extends CoursePracticeFragmentBinding  {

    /**
     * No included layouts; sViewsWithIds maps each view id to its slot in the array filled by
     * mapBindings, leaving slot 0 for the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_course_practice_number, 1);
        sViewsWithIds.put(R.id.tv_course_practice_title, 2);
        sViewsWithIds.put(R.id.tv_course_practice_a, 3);
        sViewsWithIds.put(R.id.tv_course_practice_b, 4);
        sViewsWithIds.put(R.id.tv_course_practice_c, 5);
        sViewsWithIds.put(R.id.tv_course_practice_d, 6);
        sViewsWithIds.put(R.id.tv_course_practice_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoursePracticeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoursePracticeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 3 (tv_course_practice_a) comes
        // first and slots 1 and 2 (number and title) come last; 0 means there are no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind, though executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the field starts with every bit set before this
                // lowers it to one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
