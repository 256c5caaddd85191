/*
 * Concrete binding for fragment_mine that has no layout variables. The constructor maps the root
 * and ten id'd views into an eleven-slot array, passes them to MineBinding and marks the binding
 * dirty. Since nothing is bound, executeBindings only clears the dirty flags. setVariable returns
 * true without storing anything, and onFieldChange always returns false.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.R;

public class MineBindingImpl extends MineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no
        // entry, so slots 1 to 10 cover the ten named views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_mine_user_info_holder, 1);
        sViewsWithIds.put(R.id.iv_mine_avatar, 2);
        sViewsWithIds.put(R.id.tv_mine_name, 3);
        sViewsWithIds.put(R.id.tv_mine_phone, 4);
        sViewsWithIds.put(R.id.ll_mine_dentity, 5);
        sViewsWithIds.put(R.id.ll_mine_face, 6);
        sViewsWithIds.put(R.id.ll_mine_statistical, 7);
        sViewsWithIds.put(R.id.ll_mine_clear, 8);
        sViewsWithIds.put(R.id.ll_mine_about, 9);
        sViewsWithIds.put(R.id.tv_mine_logout, 10);
    }

    public MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's own tag before setRootTag tags the root with this binding.
        this.srlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks a full rebind, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, which resets the flags to
            // 0.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
