/*
 * Concrete binding for the main layout. A static table gives each tab button's id a slot in the
 * array that mapBindings fills. The private constructor casts those slots to the three
 * AnimButtonView fields of the base type and the root to a LinearLayout. With no variables, a
 * binding pass only clears the single dirty flag that the constructor set.
 */
package com.sellebex.roombox.ui.activity.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

/**
 * Concrete binding for activity_main, with no bound variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abv_main_home, 1);
        sViewsWithIds.put(R.id.abv_main_course, 2);
        sViewsWithIds.put(R.id.abv_main_mine, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes course, home, mine, while the table put home at 1, course at 2 and mine
        // at 3, so the arguments read slots 2, 1, 3. A mismatch here would wire a button to the
        // wrong tab.
        super(bindingComponent, root, 0
            , (com.sellebex.roombox.ui.widget.AnimButtonView) bindings[2]
            , (com.sellebex.roombox.ui.widget.AnimButtonView) bindings[1]
            , (com.sellebex.roombox.ui.widget.AnimButtonView) bindings[3]
            );
        // Slot 0 is the root, cast to the LinearLayout the layout is expected to have at its top.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From all ones down to flag 0 alone, which is all this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
