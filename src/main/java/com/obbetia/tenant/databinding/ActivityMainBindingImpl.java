/*
 * Binds the main layout, made of a root that includes the bottom bar plus two id'd views.
 * mapBindings fills 4 slots: slot 0 is the root, slot 1 the bottom-bar include, slot 2 the frame
 * container and slot 3 the divider. The bottom bar is local field 0 and uses dirty bit 0x1, while
 * 0x2 marks a full invalidation. Lifecycle, invalidation, pending checks and execution are all
 * forwarded to the bottom-bar binding so that it follows this one.
 */
package com.obbetia.tenant.databinding;

import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bottom_layout include sits on the root (slot 0) and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_layout"},
            new int[] {1},
            new int[] {com.obbetia.tenant.R.layout.bottom_layout});
        // Two id'd views: slot 2 becomes the container FrameLayout and slot 3 the bottomSplit
        // View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231124, 2);
        sViewsWithIds.put(2131232270, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root, one include and two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bottom-bar binding. The arguments follow the parent's container,
        // bottomLayout, bottomSplit order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.obbetia.tenant.databinding.BottomLayoutBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind happens with all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x2, dropping any earlier bits, then
                // invalidates the child as well.
                mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the bottom bar also counts as pending here.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are stored, and any id reports true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bottom bar; other ids return false.
                return onChangeBottomLayout((com.obbetia.tenant.databinding.BottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomLayout(com.obbetia.tenant.databinding.BottomLayoutBinding BottomLayout, int fieldId) {
        // A whole-object change (field id 0) sets bit 0x1. For example, flags 0x0 become 0x1 and a
        // rebind is pending, while any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child executes, so a change raised
            // meanwhile is kept as a new bit.
            mDirtyFlags = 0;
        }
        // Runs the bottom bar's pending bindings immediately, as part of this pass.
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
