package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.title.CommonTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the income layout; the title is a plain CommonTitleLayout view, not an included
 * binding, so nothing is set as contained.
 */
public abstract class ActivityMyIncomeBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleLayout titleLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The subclass passes 0 local fields, as nothing here is observed.
     */
    public ActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout titleLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
