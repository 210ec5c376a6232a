/*
 * Connects the fault declaration screen's fields to views in its layout, and later undoes that
 * link. bind looks up each required view by id and casts it into the matching field on the target.
 * For the four clickable views it also records the view in an ActivityUnbinder and attaches a
 * debouncing listener that forwards to target.onViewClicked. The returned unbinder is the only way
 * back: unbind detaches those four listeners and nulls every bound field, and it runs once, since
 * a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.EditText;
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

/**
 * {@link Activity} binder for {@link com.obbetia.tenant.ui.my.FaultDeclarationActivity}.
 */
public class FaultDeclarationActivity$$ViewBinder<T extends FaultDeclarationActivity> implements ViewBinder<T> {
    /**
     * Holds the target and the four clickable views found by bind; a null target marks the
     * bindings as already cleared.
     */
    public static class ActivityUnbinder<T extends FaultDeclarationActivity> implements Unbinder {
        public T target;

        /**
         * Each of these four fields is assigned in bind right after its view is looked up, and
         * read in unbindViews to remove its click listener.
         */
        public View view2131231877;

        public View view2131232105;

        public View view2131231220;

        public View view2131232149;

        public ActivityUnbinder(T target) {
            this.target = target;
        }

        /**
         * Needs bind to have filled all four view fields first, since each is dereferenced without
         * a check. Listeners are cleared along with the field nulling so the views stop calling
         * back into the target.
         */
        public void unbindViews(T target) {
            this.view2131231877.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            this.view2131232105.setOnClickListener(null);
            target.tvSave = null;
            this.view2131231220.setOnClickListener(null);
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.tv1 = null;
            target.recyclerViewQuestion = null;
            target.rlErrorInfo = null;
            target.tv2 = null;
            target.etDesc = null;
            target.tv3 = null;
            target.recyclerViewPic = null;
            this.view2131232149.setOnClickListener(null);
            target.tvSubmit = null;
            target.tvLength = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A second unbind reaches this line because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }
    }

    /**
     * bind gets its unbinder through this method, so the unbinder exists before any view is stored
     * in it.
     */
    public ActivityUnbinder<T> createUnbinder(T target) {
        return new ActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ActivityUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails when the id is missing from the layout; the description string
        // names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.view2131231877 = view;
        // The listener captures target and passes the clicked view on, and onViewClicked tells the
        // four views apart by id. Debouncing drops a click that arrives right after another, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        unbinder.view2131232105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
        unbinder.view2131231220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // From here, views without a click handler are only looked up and cast; the unbinder keeps
        // no reference to them.
        view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
        view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
        target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.recycler_view_question, "field 'recyclerViewQuestion'");
        target.recyclerViewQuestion = finder.castView(view, R.id.recycler_view_question, "field 'recyclerViewQuestion'");
        view = finder.findRequiredView(source, R.id.rl_error_info, "field 'rlErrorInfo'");
        target.rlErrorInfo = finder.castView(view, R.id.rl_error_info, "field 'rlErrorInfo'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
        target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.recycler_view_pic, "field 'recyclerViewPic'");
        target.recyclerViewPic = finder.castView(view, R.id.recycler_view_pic, "field 'recyclerViewPic'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        unbinder.view2131232149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_length, "field 'tvLength'");
        target.tvLength = finder.castView(view, R.id.tv_length, "field 'tvLength'");
        // The caller must keep this unbinder to clear the bindings later.
        return unbinder;
    }
}
