/*
 * Declares the backlog-sign screen's views and its three included sign-step bindings as final
 * fields that the generated subclass fills once in its constructor. Each included binding is
 * registered as contained by this one, so the parent controls when the children rebind.
 */
package com.obbetia.tenant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obbetia.view.title.CommonTitleLayout;

public abstract class ActivityBacklogSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Binding for the first included sign step, attached to this binding by the constructor.
     */
    @NonNull
    public final LayoutBacklogSignFirstBinding firstSignLayout;

    @NonNull
    public final LayoutBacklogSignSecondBinding secondSignLayout;

    @NonNull
    public final LayoutBacklogSignThirdBinding thirdSignLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonTitleLayout titleLayout;

    @NonNull
    public final TextView hintText;

    /**
     * The subclass must pass arguments in exactly this order. The three included bindings are
     * attached with setContainedBinding right after they are stored.
     */
    public ActivityBacklogSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView shareIcon, ImageView closeIcon, LayoutBacklogSignFirstBinding firstSignLayout, LayoutBacklogSignSecondBinding secondSignLayout, LayoutBacklogSignThirdBinding thirdSignLayout, SmartRefreshLayout refreshLayout, CommonTitleLayout titleLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.firstSignLayout = firstSignLayout;
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed through this binding.
        setContainedBinding(this.firstSignLayout);
        this.secondSignLayout = secondSignLayout;
        setContainedBinding(this.secondSignLayout);
        this.thirdSignLayout = thirdSignLayout;
        setContainedBinding(this.thirdSignLayout);
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.hintText = hintText;
    }
}
