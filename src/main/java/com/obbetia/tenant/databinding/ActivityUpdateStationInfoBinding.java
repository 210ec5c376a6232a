package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the station-info update layout, all non-null, handed in by a subclass once it has
 * mapped the inflated tree.
 */
public abstract class ActivityUpdateStationInfoBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBarBinding layoutTitle;

    @NonNull
    public final EditText etOrderNo;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvLesseeInfo;

    @NonNull
    public final TextView tvChangeType;

    @NonNull
    public final TextView tvChangeReasonTitle;

    @NonNull
    public final TextView tvChangeReason;

    @NonNull
    public final TextView tvLeaseModeTitle;

    @NonNull
    public final TextView tvLeaseMode;

    @NonNull
    public final TextView tvSubmit;

    public ActivityUpdateStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding layoutTitle, EditText etOrderNo, TextView tvSearch, TextView tvLesseeInfo, TextView tvChangeType, TextView tvChangeReasonTitle, TextView tvChangeReason, TextView tvLeaseModeTitle, TextView tvLeaseMode, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Makes this binding the container of the included title, so its rebinds run through this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.etOrderNo = etOrderNo;
        this.tvSearch = tvSearch;
        this.tvLesseeInfo = tvLesseeInfo;
        this.tvChangeType = tvChangeType;
        this.tvChangeReasonTitle = tvChangeReasonTitle;
        this.tvChangeReason = tvChangeReason;
        this.tvLeaseModeTitle = tvLeaseModeTitle;
        this.tvLeaseMode = tvLeaseMode;
        this.tvSubmit = tvSubmit;
    }
}
