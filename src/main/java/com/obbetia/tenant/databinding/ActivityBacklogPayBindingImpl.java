/*
 * Binds the backlog-pay layout, which has no includes and no observed fields. The one-argument
 * constructor has mapBindings put the root in slot 0 and twelve id'd views in slots 1 to 12, and
 * the second constructor passes them to the parent in its parameter order. The only dirty bit,
 * 0x1, marks a full invalidation, and executeBindings just clears it because there are no
 * expressions to evaluate.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import com.obbetia.tenant.R;

public class ActivityBacklogPayBindingImpl extends ActivityBacklogPayBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is used, so mapBindings fills slots only through the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231767, 1);
        sViewsWithIds.put(2131231563, 2);
        sViewsWithIds.put(2131232061, 3);
        sViewsWithIds.put(2131232173, 4);
        sViewsWithIds.put(2131231997, 5);
        sViewsWithIds.put(2131232060, 6);
        sViewsWithIds.put(2131231939, 7);
        // Slot 8 is passed by the constructor as the parent's hintText argument, while timeText
        // receives slot 5.
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(2131231976, 9);
        sViewsWithIds.put(2131231309, 10);
        sViewsWithIds.put(2131232148, 11);
        sViewsWithIds.put(2131232055, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBacklogPayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots, made of the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityBacklogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. The argument order
        // follows the parent's parameter list, so slot 10 comes first as the content LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.obbetia.round.GRoundTextView) bindings[12]
            , (com.obbetia.round.GRoundTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.obbetia.round.GRoundTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, which marks that everything needs rebinding.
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
        boolean variableSet = true;
            // No variables are stored, and any id reports true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
