/*
 * Binds RegisterErrorShowActivity's back, title and save text views and its more image view, and
 * sends clicks on the back view to onViewClicked. The unbinder holds the back view so that unbind
 * can remove its listener. Unbind also clears the four fields and then forgets the activity, which
 * makes any further unbind throw.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class RegisterErrorShowActivity$$ViewBinder<T extends RegisterErrorShowActivity> implements ViewBinder<T> {

    public RegisterErrorShowActivity$$ViewBinder.RegisterErrorShowUnbinder<T> createUnbinder(T target) {
        return new RegisterErrorShowUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        RegisterErrorShowUnbinder<T> unbinder = this.createUnbinder(target);
        // This one lookup serves as both the tvBack field and the click source, so its description
        // names both uses in the error raised if the view is missing.
        View view = (View)finder.findRequiredView(source, R.id.tvBack, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView)finder.castView(view, R.id.tvBack, "field \'tvBack\'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvTitle, "field \'tvTitle\'"), R.id.tvTitle, "field \'tvTitle\'");
        target.tvSave = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvSave, "field \'tvSave\'"), R.id.tvSave, "field \'tvSave\'");
        // The layout id iv_more is spelled differently from the field ivMore, and both the lookup
        // and the cast use R.id.iv_more.
        target.ivMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field \'ivMore\'"), R.id.iv_more, "field \'ivMore\'");
        return unbinder;
    }

    public static class RegisterErrorShowUnbinder<T extends RegisterErrorShowActivity> implements Unbinder {
        public T activity;
        public View backView;

        public RegisterErrorShowUnbinder(T target) {
            this.activity = target;
        }

        @Override
        public final void unbind() {
            if(this.activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.activity);
                this.activity = null;
            }
        }

        public void releaseViews(T target) {
            // The listener is detached through backView before tvBack is nulled; both refer to the
            // same view.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
        }
    }
}
