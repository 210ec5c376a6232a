/*
 * Binds SelectStationTypesActivity to its layout: each required view is found by id, cast into the
 * matching field, and the next and back views get debounced listeners that both call the
 * activity's onClick. The returned ViewUnbinder keeps the activity and those two views, so a later
 * unbind can clear the fields and detach the listeners, once.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;
import com.obbetia.tenant.widget.CustomHorizontalProgress;

public class SelectStationTypesActivity$$ViewBinder<T extends SelectStationTypesActivity> implements ViewBinder<T> {
    /**
     * Keeps what unbind needs to undo bind: the target activity, cleared after unbinding, and the
     * two views that got click listeners.
     */
    public static class ViewUnbinder<T extends SelectStationTypesActivity> implements Unbinder {
        public T activity;

        public View nextView;
        public View backView;

        public ViewUnbinder(T target) {
            this.activity = target;
        }

        /**
         * Nulls every field bind assigned and removes both listeners; nextView and backView are
         * set by bind, so this works only on an unbinder that bind returned.
         */
        public void unbindViews(T target) {
            target.tv_title = null;
            target.tv_save = null;
            target.cwProgress = null;
            target.recyclerView = null;
            nextView.setOnClickListener(null);
            target.tv_next = null;
            backView.setOnClickListener(null);
        }

        @Override
        public final void unbind() {
            T activity = this.activity;
            // A null activity means unbind has already run, so a second call throws instead of
            // touching the views again.
            if (activity == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(activity);
            this.activity = null;
        }
    }

    public ViewUnbinder<T> createUnbinder(T activity) {
        return new ViewUnbinder<>(activity);
    }


    @Override
    public Unbinder bind(final Finder finder, final T activity, Object source) {
        ViewUnbinder<T> viewBinder = createUnbinder(activity);
        View view;

        // The quoted text names the field in the failure that findRequiredView or castView reports
        // for a missing id or a view of the wrong type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        activity.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");

        view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
        activity.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");

        view = finder.findRequiredView(source, R.id.cw_progress, "field 'cwProgress'");
        activity.cwProgress = finder.castView(view, R.id.cw_progress, "field 'cwProgress'");

        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        activity.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");

        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        activity.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
        viewBinder.nextView = view;
        // The debouncing listener ignores further clicks until the main thread has run again, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // The back view has no field; it is kept only so unbind can remove its listener.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewBinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        return viewBinder;
    }
}
