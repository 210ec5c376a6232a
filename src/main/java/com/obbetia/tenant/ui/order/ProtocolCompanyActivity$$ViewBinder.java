/*
 * Wires ProtocolCompanyActivity's fields and click handling to views found in the layout, and
 * returns an unbinder that undoes it. bind looks up each required view by id and stores it in the
 * matching field. For the four clickable views (save, sign-select, sign and back) it sets a
 * listener that forwards to onViewClicked, which tells them apart by id. The same clickable views
 * are kept on CompanyUnbinder so unbind can clear their listeners and null the activity fields,
 * and unbind works only once.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ProtocolCompanyActivity$$ViewBinder<T extends ProtocolCompanyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so that each clickable view can be recorded on it as soon as
        // it is found.
        CompanyUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView throws an exception naming the quoted field if the id is not in the
        // layout, so a layout without any of these views cannot bind.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        View view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'"); unbinder.tvSaveView = view;
        // The debouncing listener ignores clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.pdfview = finder.castView(finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'"), R.id.pdfview, "field 'pdfview'");
        view = finder.findRequiredView(source, R.id.tv_sign_select, "field 'tv_sign_select' and method 'onViewClicked'");
        target.tv_sign_select = finder.castView(view, R.id.tv_sign_select, "field 'tv_sign_select'"); unbinder.tvSignSelectView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onViewClicked'");
        target.tv_sign = finder.castView(view, R.id.tv_sign, "field 'tv_sign'"); unbinder.tvSignView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.ll_bottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
        // Back has no field on the activity and is bound only for its click, so the unbinder keeps
        // the view to clear its listener later.
        view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'"); unbinder.backView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });

        return unbinder;
    }

    public CompanyUnbinder<T> createUnbinder(T target) {
        return new CompanyUnbinder<T>(target);
    }

    public static class CompanyUnbinder<T extends ProtocolCompanyActivity> implements Unbinder {
        public T target;

		public View tvSaveView;

		public View tvSignSelectView;

		public View tvSignView;

		public View backView;

        public CompanyUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind, made after the target was cleared, throws rather than touching the
            // views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Relies on the four view fields that bind stored: it clears the click listeners on those
         * views and nulls the activity's bound fields, and back has no field to null.
         */
        public void unbindViews(T target) {
            target.tvTitle = null;

            tvSaveView.setOnClickListener(null);
            target.tvSave = null;
            target.pdfview = null;

            tvSignSelectView.setOnClickListener(null);
            target.tv_sign_select = null;

            tvSignView.setOnClickListener(null);
            target.tv_sign = null;
            target.ll_bottom = null;
            backView.setOnClickListener(null);
        }
    }
}
