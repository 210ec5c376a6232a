/*
 * Binds the backlog-sign layout, where three included sign-step bindings sit inside a container
 * view together with six id'd views. mapBindings fills 11 slots: slot 0 is the root, slot 1 is the
 * container, slots 2 to 4 are the includes, and slots 5 to 10 are the id'd views. The included
 * bindings are local fields 0 to 2, with third, first and second using dirty bits 0x1, 0x2 and
 * 0x4, and 0x8 marks a full invalidation. Each lifecycle, invalidation, pending check and execute
 * call is forwarded to all three children, so they refresh together with this binding.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import com.obbetia.tenant.R;

public class ActivityBacklogSignBindingImpl extends ActivityBacklogSignBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes are declared on slot 1, the container, not on the root. The three included
        // layouts fill slots 2, 3 and 4 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_backlog_sign_first", "layout_backlog_sign_second", "layout_backlog_sign_third"},
            new int[] {2, 3, 4},
            new int[] {com.obbetia.tenant.R.layout.layout_backlog_sign_first,
                com.obbetia.tenant.R.layout.layout_backlog_sign_second,
                com.obbetia.tenant.R.layout.layout_backlog_sign_third});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids for slots 5 to 9 feed the title layout, the refresh layout and the three icons,
        // in that order of slots.
        sViewsWithIds.put(2131231767, 5);
        sViewsWithIds.put(2131231563, 6);
        sViewsWithIds.put(2131231176, 7);
        sViewsWithIds.put(2131231177, 8);
        sViewsWithIds.put(2131231178, 9);
        // Slot 10 is passed by the constructor as the parent's hintText argument.
        sViewsWithIds.put(R.id.tv_commit, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout signContainer;

    public ActivityBacklogSignBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root, the container, three includes and six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBacklogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each included binding. Slots 7, 8 and 9 become backIcon,
        // shareIcon and closeIcon.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.obbetia.tenant.databinding.LayoutBacklogSignFirstBinding) bindings[2]
            , (com.obbetia.tenant.databinding.LayoutBacklogSignSecondBinding) bindings[3]
            , (com.obbetia.tenant.databinding.LayoutBacklogSignThirdBinding) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.obbetia.view.title.CommonTitleLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signContainer = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to locate the container view, just as for the root.
        this.signContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any prior flags with the full-invalidate bit 0x8, then marks each child
                // as fully invalid.
                mDirtyFlags = 0x8L;
        }
        firstSignLayout.invalidateAll();
        secondSignLayout.invalidateAll();
        thirdSignLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each child in first, second, third order, and
            // returns on the first that has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSignLayout.hasPendingBindings()) {
            return true;
        }
        if (secondSignLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdSignLayout.hasPendingBindings()) {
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
        // Passing the owner to every child keeps each included layout's LiveData observation tied
        // to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstSignLayout.setLifecycleOwner(lifecycleOwner);
        secondSignLayout.setLifecycleOwner(lifecycleOwner);
        thirdSignLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in layout order: 0 is the third step, 1 the first, and 2 the
        // second.
        switch (localFieldId) {
            case 0 :
                return onChangeThirdSignLayout((com.obbetia.tenant.databinding.LayoutBacklogSignThirdBinding) object, fieldId);
            case 1 :
                return onChangeFirstSignLayout((com.obbetia.tenant.databinding.LayoutBacklogSignFirstBinding) object, fieldId);
            case 2 :
                return onChangeSecondSignLayout((com.obbetia.tenant.databinding.LayoutBacklogSignSecondBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeThirdSignLayout(com.obbetia.tenant.databinding.LayoutBacklogSignThirdBinding ThirdSignLayout, int fieldId) {
        // Only whole-object changes (field id 0) are recorded. For example, a change reported for
        // local field 0 ORs in 0x1, turning flags 0x0 into 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstSignLayout(com.obbetia.tenant.databinding.LayoutBacklogSignFirstBinding FirstSignLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondSignLayout(com.obbetia.tenant.databinding.LayoutBacklogSignSecondBinding SecondSignLayout, int fieldId) {
        // For example, a change to the second step with flags at 0x2 leaves 0x6, meaning the first
        // and second steps are both pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes raised during execution set
            // new bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Children run in first, second, third order, regardless of their local field numbering.
        executeBindingsOn(firstSignLayout);
        executeBindingsOn(secondSignLayout);
        executeBindingsOn(thirdSignLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdSignLayout
        flag 1 (0x2L): firstSignLayout
        flag 2 (0x4L): secondSignLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
