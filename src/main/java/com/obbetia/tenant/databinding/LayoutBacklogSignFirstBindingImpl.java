package com.obbetia.tenant.databinding;

import android.view.View;

public class LayoutBacklogSignFirstBindingImpl extends LayoutBacklogSignFirstBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; all eleven views come from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // container at 1 is cast to LinearLayout, and slots 2 to 11 to TextView. Keep this order
        // in step with the constructor.
        sViewsWithIds.put(com.obbetia.tenant.R.id.container, 1);
        sViewsWithIds.put(com.obbetia.tenant.R.id.apply_date_text, 2);
        sViewsWithIds.put(com.obbetia.tenant.R.id.install_fee_text, 3);
        sViewsWithIds.put(com.obbetia.tenant.R.id.install_fee_payment_text, 4);
        sViewsWithIds.put(com.obbetia.tenant.R.id.household_bail_text, 5);
        sViewsWithIds.put(com.obbetia.tenant.R.id.household_bail_payment_text, 6);
        sViewsWithIds.put(com.obbetia.tenant.R.id.devops_down_payment_text, 7);
        sViewsWithIds.put(com.obbetia.tenant.R.id.advance_amount_text, 8);
        sViewsWithIds.put(com.obbetia.tenant.R.id.advance_settle_msg_text, 9);
        sViewsWithIds.put(com.obbetia.tenant.R.id.first_choice_text, 10);
        sViewsWithIds.put(com.obbetia.tenant.R.id.second_choice_text, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutBacklogSignFirstBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutBacklogSignFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the field count passed up is 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and that flag maps to no variable.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, though none exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
