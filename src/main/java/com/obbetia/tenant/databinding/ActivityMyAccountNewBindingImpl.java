/*
 * Binds the new my-account layout, whose root includes the title bar and holds twenty-three id'd
 * views. mapBindings fills 25 slots: slot 0 is the root, slot 1 the title-bar include, and slots 2
 * to 24 are the id'd views. The second constructor passes them to the parent in its parameter
 * order. The title bar is local field 0 and uses dirty bit 0x1, while 0x2 means rebind everything.
 * Lifecycle, invalidation, pending checks and execution are all forwarded to the title-bar
 * binding.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import com.obbetia.tenant.R;

public class ActivityMyAccountNewBindingImpl extends ActivityMyAccountNewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout_title_bar include is declared on the root, slot 0, and stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.obbetia.tenant.R.layout.layout_title_bar});
        // Each id gets its own slot from 2 to 24. The slot numbers follow the id table order, not
        // the order of the parent constructor's parameters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231682, 2);
        sViewsWithIds.put(2131231793, 3);
        sViewsWithIds.put(2131231821, 4);
        sViewsWithIds.put(2131231291, 5);
        sViewsWithIds.put(2131231814, 6);
        sViewsWithIds.put(2131231815, 7);
        sViewsWithIds.put(2131231813, 8);
        sViewsWithIds.put(2131231816, 9);
        sViewsWithIds.put(2131231792, 10);
        sViewsWithIds.put(2131231292, 11);
        sViewsWithIds.put(2131231578, 12);
        sViewsWithIds.put(2131231801, 13);
        sViewsWithIds.put(2131231803, 14);
        sViewsWithIds.put(2131231802, 15);
        sViewsWithIds.put(2131231800, 16);
        sViewsWithIds.put(2131231579, 17);
        sViewsWithIds.put(2131231797, 18);
        sViewsWithIds.put(2131231799, 19);
        sViewsWithIds.put(2131231798, 20);
        sViewsWithIds.put(2131231796, 21);
        sViewsWithIds.put(2131231840, 22);
        // Slot 23 is passed as the parent's RecyclerView argument, the fourth in the list.
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(2131231949, 24);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMyAccountNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty-five slots: the root, one include and twenty-three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityMyAccountNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar. For example, slot 5 goes second as a LinearLayout, slot
        // 11 third as a GRoundLinearLayout, and slot 2 seventh as the SmartRefreshLayout, so the
        // slots are not passed in numeric order.
        super(bindingComponent, root, 1
            , (com.obbetia.tenant.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obbetia.round.GRoundLinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees the full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-invalidate bit, then invalidates the
                // included title bar too.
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
        // The title bar's pending state counts even when this binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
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
        // The title bar gets the same lifecycle owner so that its observation follows this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; every other id returns false.
                return onChangeTitleBar((com.obbetia.tenant.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.obbetia.tenant.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // Only the whole-object change id 0 marks the title bar dirty. For example, flags 0x0
        // become 0x1, which makes hasPendingBindings return true.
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
            // Flags are cleared first, under the lock, so a change reported while the child
            // executes sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings immediately rather than waiting for its own
        // frame callback.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
