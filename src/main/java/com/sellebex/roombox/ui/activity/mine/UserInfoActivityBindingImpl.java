/*
 * Concrete binding for a layout with no variables or expressions. The constructor looks up eight
 * views by id into an array, passes the seven with ids to the parent, and tags the root. The
 * dirty-flag methods only set and clear a single bit, because nothing is ever bound.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public class UserInfoActivityBindingImpl extends UserInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, and these
        // slots decide which array index each constructor argument reads.
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.ll_user_info_avatar_holder, 2);
        sViewsWithIds.put(R.id.iv_user_info_avatar, 3);
        sViewsWithIds.put(R.id.ll_user_info_name_holder, 4);
        sViewsWithIds.put(R.id.tv_user_info_name, 5);
        sViewsWithIds.put(R.id.tv_user_info_mobile, 6);
        sViewsWithIds.put(R.id.ll_user_info_password_holder, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table above: for example, slot 3 is iv_user_info_avatar and feeds
        // ivUserInfoAvatar. A mismatch would cast the wrong view or throw.
        super(bindingComponent, root, 0
            , (com.sellebex.roombox.ui.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
