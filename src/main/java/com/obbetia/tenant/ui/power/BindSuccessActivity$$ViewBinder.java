/*
 * Connects BindSuccessActivity's header and submit views to its fields and sends the back and
 * submit clicks to onViewClicked. It returns an unbinder that later undoes every assignment. bind
 * finds each required view by id in the source, casts it to the field's type and stores it on the
 * target. The two clickable views are also kept on the unbinder so their listeners can be cleared
 * later. Each binding can be unbound once; a second unbind throws because the target reference has
 * already been dropped.
 */
package com.obbetia.tenant.ui.power;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import com.obbetia.tenant.R;

public class BindSuccessActivity$$ViewBinder<T extends BindSuccessActivity> implements ViewBinder<T> {
    /**
     * The unbinder is created before any view is looked up, because bind fills its view slots as
     * it goes.
     */
    public BindSuccessActivity$$ViewBinder.BindSuccessUnbinder<T> createUnbinder(T target) {
        return new BindSuccessActivity$$ViewBinder.BindSuccessUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        BindSuccessActivity$$ViewBinder.BindSuccessUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView throws, with the description text in its message, if the id is not in
        // the layout, so binding stops here instead of leaving a null field.
        View view = (View)finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView)finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        // The raw view is kept as well as the field, so unbindViews can still remove the listener
        // after the activity's field is nulled.
        unbinder.backView = view;
        // The debouncing listener handles a fast double tap as one click, so onViewClicked is not
        // run twice for it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'"), R.id.tvTitle, "field \'tvTitle\'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.ivMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field \'ivMore\'"), R.id.iv_more, "field \'ivMore\'");
        target.llTitleView = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_view, "field \'llTitleView\'"), R.id.ll_title_view, "field \'llTitleView\'");
        target.llTitleBar = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_title_bar, "field \'llTitleBar\'"), R.id.ll_title_bar, "field \'llTitleBar\'");
        // The view variable is reused for the second clickable view; the first one is already
        // saved in backView.
        view = (View)finder.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onViewClicked\'");
        target.tvSubmit = (Button)finder.castView(view, R.id.tv_submit, "field \'tvSubmit\'");
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        return unbinder;
    }

    public static class BindSuccessUnbinder<T extends BindSuccessActivity> implements Unbinder {
        public T target;
        public View backView;
        public View submitView;

        public BindSuccessUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, so a repeated unbind fails
            // loudly instead of clearing the fields a second time.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                // Dropping the reference lets the activity be garbage-collected and makes the
                // guard above reject any later call.
                this.target = null;
            }
        }

        public void unbindViews(T target) {
            // Listeners are removed before the fields are nulled, so no click can reach the
            // activity after its views are gone.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            this.submitView.setOnClickListener(null);
            target.tvSubmit = null;
        }
    }
}
