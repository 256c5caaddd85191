/*
 * Finds seven views by id under a RelativeLayout root, casts each to its widget type and hands
 * them to the FaceActivityBinding constructor. The layout has no bound variables, so the only
 * state is mDirtyFlags: the constructor's invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view.
 */
package com.sellebex.roombox.ui.activity.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellebex.roombox.R;

public class FaceActivityBindingImpl extends FaceActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids take 1 to 7; for example, iv_face_image lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_title, 1);
        sViewsWithIds.put(R.id.rl_face_holder, 2);
        sViewsWithIds.put(R.id.tv_camera_face, 3);
        sViewsWithIds.put(R.id.iv_face_image, 4);
        sViewsWithIds.put(R.id.tv_obtain_picture, 5);
        sViewsWithIds.put(R.id.tv_face_next, 6);
        sViewsWithIds.put(R.id.ll_id_card_verified, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout boundRoot;


    public FaceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order, so tv_face_next
        // (slot 6) comes before tv_obtain_picture (slot 5). The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.sellebex.roombox.ui.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.TextureView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        this.boundRoot.setTag(null);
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
        // With no layout variables, any id is reported as set while nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
