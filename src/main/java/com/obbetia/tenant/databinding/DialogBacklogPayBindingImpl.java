package com.obbetia.tenant.databinding;

import android.view.View;

public class DialogBacklogPayBindingImpl extends DialogBacklogPayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes in this dialog layout; only views with ids are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indices must line up with the casts below: iv_close at 1 is cast to an ImageView,
        // and the rest to TextViews.
        sViewsWithIds.put(com.obbetia.tenant.R.id.iv_close, 1);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_amount, 2);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_pay_type_first, 3);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_pay_type_second, 4);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_account_name, 5);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_bank_name, 6);
        sViewsWithIds.put(com.obbetia.tenant.R.id.tv_bank_number, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogBacklogPayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0 plus the seven views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogBacklogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single bit this binding uses.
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
        // No variables are declared, yet every id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
