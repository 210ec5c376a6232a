/*
 * Connects CurrentNodeStatusActivity's header, its step list and its labels to the activity's
 * fields. Only the back view gets a click listener, which calls the activity's no-argument
 * onViewClicked. For that reason the unbinder keeps a single view reference. Two fields are looked
 * up by raw integer ids instead of named resource constants. Each binding can be unbound once; a
 * second call throws.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class CurrentNodeStatusActivity$$ViewBinder<T extends CurrentNodeStatusActivity> implements ViewBinder<T> {
    public CurrentNodeStatusActivity$$ViewBinder.CurrentNodeStatusUnbinder<T> createUnbinder(T target) {
        return new CurrentNodeStatusActivity$$ViewBinder.CurrentNodeStatusUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CurrentNodeStatusActivity$$ViewBinder.CurrentNodeStatusUnbinder<T> unbinder = this.createUnbinder(target);
        // The description names both the field and the method, so a missing back view is reported
        // for both in the exception message.
        View view = (View)finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView)finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument call matches the activity's back handler, which does not take
                // the clicked view.
                target.onViewClicked();
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'"), R.id.tvTitle, "field \'tvTitle\'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.ivMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field \'ivMore\'"), R.id.iv_more, "field \'ivMore\'");
        target.llTitleView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field \'llTitleView\'"), R.id.ll_title_view, "field \'llTitleView\'");
        target.llTitleBar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field \'llTitleBar\'"), R.id.ll_title_bar, "field \'llTitleBar\'");
        // This id is a raw integer. findRequiredView throws unless the inflated layout has a view
        // with exactly this id.
        target.rlTypeContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131231606, "field \'rlTypeContent\'"), 2131231606, "field \'rlTypeContent\'");
        target.tv1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv1, "field \'tv1\'"), R.id.tv1, "field \'tv1\'");
        // castView throws if the view with this id is not a RecyclerView, so a layout type change
        // shows up here at bind time.
        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyclerView, "field \'recyclerView\'"), R.id.recyclerView, "field \'recyclerView\'");
        target.tv2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv2, "field \'tv2\'"), R.id.tv2, "field \'tv2\'");
        // This is the second raw integer id. Any field added later needs both a lookup here and a
        // matching null in unbindViews.
        target.tvNodeType = (TextView)finder.castView((View)finder.findRequiredView(source, 2131232043, "field \'tvNodeType\'"), 2131232043, "field \'tvNodeType\'");
        return unbinder;
    }

    public static class CurrentNodeStatusUnbinder<T extends CurrentNodeStatusActivity> implements Unbinder {
        public T target;
        /**
         * Only one view has a listener in this binding, so it is the only view reference the
         * unbinder needs.
         */
        public View backView;

        public CurrentNodeStatusUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target is nulled after the first unbind, so a null here means the bindings are
            // gone and the call is rejected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        public void unbindViews(T target) {
            // The listener is cleared before the fields, so a click arriving during teardown does
            // not reach a half-cleared activity.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.rlTypeContent = null;
            target.tv1 = null;
            target.recyclerView = null;
            target.tv2 = null;
            target.tvNodeType = null;
        }
    }
}
