package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obbetia.round.GRoundRelativeLayout;

/**
 * Views of the add-ID-card layout, all non-null, handed in by a subclass once it has mapped the
 * inflated tree.
 */
public abstract class ActivityAddIdCardBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding titleBar;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final ImageView ivPositive;

    @NonNull
    public final GRoundRelativeLayout reverseLayout;

    @NonNull
    public final GRoundRelativeLayout positiveLayout;

    @NonNull
    public final TextView etIdCard;

    @NonNull
    public final TextView reverseButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView etAddress;

    @NonNull
    public final TextView tvValidDate;

    @NonNull
    public final TextView etName;

    @NonNull
    public final TextView tvSubmit;

    public ActivityAddIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding titleBar, ImageView ivReverse, ImageView ivPositive, GRoundRelativeLayout reverseLayout, GRoundRelativeLayout positiveLayout, TextView etIdCard, TextView reverseButton, TextView positiveButton, TextView etAddress, TextView tvValidDate, TextView etName, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the included title bar, so a rebind the title bar
        // requests runs through this binding.
        setContainedBinding(this.titleBar);
        this.ivReverse = ivReverse;
        this.ivPositive = ivPositive;
        this.reverseLayout = reverseLayout;
        this.positiveLayout = positiveLayout;
        this.etIdCard = etIdCard;
        this.reverseButton = reverseButton;
        this.positiveButton = positiveButton;
        this.etAddress = etAddress;
        this.tvValidDate = tvValidDate;
        this.etName = etName;
        this.tvSubmit = tvSubmit;
    }
}
