package com.obbetia.tenant.databinding;

import android.view.View;

public class ActivityUpdateStationInfoBindingImpl extends ActivityUpdateStationInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root layout 0, included title 1, and the nine id'd views 2 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.tenant.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbetia.tenant.R.id.et_order_no, 2);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_search, 3);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_lessee_info, 4);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_change_type, 5);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_change_reason_title, 6);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_change_reason, 7);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_lease_mode_title, 8);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_lease_mode, 9);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_submit, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityUpdateStationInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 11 must equal the slots used by sIncludes and sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateStationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included layoutTitle, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.obbetia.tenant.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used while mapping; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind all; bit 0 is kept for layoutTitle changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the title.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables; any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title observes with the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.obbetia.tenant.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(com.obbetia.tenant.databinding.LayoutTitleBarBinding LayoutTitle, int fieldId) {
        // Only field id 0 (BR._all) marks the title dirty; other ids return false.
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
            // Flags are cleared before the child binds, so a change raised meanwhile sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
