/*
 * Binds the ID-card screen's layout, which includes one title-bar binding and eleven views looked
 * up by id. The single-argument constructor has mapBindings fill a 13-slot array: slot 0 is the
 * root, slot 1 is the included title bar, and slots 2 to 12 are the id'd views. The second
 * constructor hands those slots to the parent's fields. Dirty bit 0x1 marks a title-bar change and
 * 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title bar, so it is refreshed together with this binding.
 */
package com.obbetia.tenant.databinding;

import android.view.View;

public class ActivityAddIdCardBindingImpl extends ActivityAddIdCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Says that the root (slot 0) contains the layout_title_bar include, whose binding is
        // stored in slot 1 of the 13-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.tenant.R.layout.layout_title_bar});
        // Maps each view id to its slot. For example, the first id goes to slot 2, and the
        // constructor passes slot 2 to the parent as a GRoundRelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231582, 2);
        sViewsWithIds.put(2131231190, 3);
        sViewsWithIds.put(2131231812, 4);
        sViewsWithIds.put(2131231581, 5);
        sViewsWithIds.put(2131231189, 6);
        sViewsWithIds.put(2131231795, 7);
        sViewsWithIds.put(2131231820, 8);
        sViewsWithIds.put(2131231794, 9);
        sViewsWithIds.put(2131231815, 10);
        sViewsWithIds.put(2131231816, 11);
        sViewsWithIds.put(2131231837, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAddIdCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count must match the table sizes above. Slot 0 is the root, slot 1 is the
        // include, and 2 to 12 are the eleven id'd views, which gives 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAddIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the title bar. Slots are
        // passed in the parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.obbetia.tenant.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.obbetia.round.GRoundRelativeLayout) bindings[5]
            , (com.obbetia.round.GRoundRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any prior state with the full-invalidate bit 0x2
                // before the child is invalidated.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other id is ignored and returns
                // false.
                return onChangeTitleBar((com.obbetia.tenant.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.obbetia.tenant.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0, the whole-object change, sets the title-bar bit. For example, with
        // flags at 0 this makes them 0x1, so hasPendingBindings turns true, while any other field
        // id leaves the flags as they were.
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
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right away instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
