package com.obbetia.view.pullablebottomsheetdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that can be pulled down to close, made of a data-bound content layout above a
 * data-bound button bar. Both are inflated when the dialog is first created, then initView runs,
 * so a subclass sets its values before the first show.
 */
public abstract class PullableBottomWithButtonDialog<VDB extends ViewDataBinding, BDB extends ViewDataBinding> extends BottomSheetDialog {
    /**
     * Inflated with attachToRoot false, so the params given to addView below decide its size in
     * root.
     */
    public VDB contentBinding;
    public BDB buttonBinding;

    public PullableBottomWithButtonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        contentBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), root, false);
        // Read while the view is built, so an override must not rely on state set in initView.
        int height = getContentHeight();
        // A full-height content takes what the button bar leaves.
        LinearLayout.LayoutParams contentParams = height == ViewGroup.LayoutParams.MATCH_PARENT
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        root.addView(contentBinding.getRoot(), contentParams);
        buttonBinding = DataBindingUtil.inflate(inflater, getButtonLayoutId(), root, false);
        // The button bar keeps its own height under the content.
        root.addView(buttonBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Runs after setContentView, so both bindings are set here; before the first show they are
        // still null.
        initView();
    }

    /**
     * Sets texts and listeners on contentBinding and buttonBinding.
     */
    public abstract void initView();

    public abstract int getContentLayoutId();

    public abstract int getButtonLayoutId();

    /**
     * Height of the content part, in pixels or a LayoutParams constant.
     */
    public int getContentHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
