package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the review-and-sign layout, all non-null, handed in by a subclass once it has mapped
 * the inflated tree.
 */
public abstract class ActivityUpdateStationInfoReviewSignBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout rejectLayout;

    @NonNull
    public final TextView rejectReasonText;

    @NonNull
    public final TextView signTipText;

    @NonNull
    public final TextView actionButton;

    public ActivityUpdateStationInfoReviewSignBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, TextView statusText, LinearLayout rejectLayout, TextView rejectReasonText, TextView signTipText, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the included title bar, so its rebinds run through
        // this binding.
        setContainedBinding(this.titleBar);
        this.statusText = statusText;
        this.rejectLayout = rejectLayout;
        this.rejectReasonText = rejectReasonText;
        this.signTipText = signTipText;
        this.actionButton = actionButton;
    }
}
