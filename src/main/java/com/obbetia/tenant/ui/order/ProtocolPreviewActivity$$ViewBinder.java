/*
 * Binds ProtocolPreviewActivity's title, save label, PDF viewer, download and confirm controls
 * from the layout, and returns an unbinder that reverses it. Download, confirm and back get
 * debouncing click listeners that all forward to onViewClicked, which branches on the view id.
 * Only those three views are kept on PreviewUnbinder, since they are the ones with listeners to
 * clear; title, save and the viewer are plain field bindings.
 */
package com.obbetia.tenant.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class ProtocolPreviewActivity$$ViewBinder<T extends ProtocolPreviewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        PreviewUnbinder<T> unbinder = createUnbinder(target);

        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        // Save is bound only as a field here and has no click handling on this screen.
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.pdfview = finder.castView(finder.findRequiredView(source, R.id.pdfview, "field 'pdfview'"), R.id.pdfview, "field 'pdfview'");
        // The view is kept both in the activity field and on the unbinder, so its listener can be
        // removed on unbind.
        View view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'"); unbinder.tvDownloadView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'"); unbinder.tvOkView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        // Back is bound only for its click and has no matching activity field.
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

    public PreviewUnbinder<T> createUnbinder(T target) {
        return new PreviewUnbinder<T>(target);
    }

    public static class PreviewUnbinder<T extends ProtocolPreviewActivity> implements Unbinder {
        public T target;

		public View tvDownloadView;

		public View tvOkView;

		public View backView;

        public PreviewUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // Bindings can be cleared only once; a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Relies on bind having stored all three clickable views; it removes their listeners and
         * nulls each bound field on the activity.
         */
        public void unbindViews(T target) {
            target.tvTitle = null;
            target.tvSave = null;
            target.pdfview = null;

            tvDownloadView.setOnClickListener(null);
            target.tvDownload = null;

            tvOkView.setOnClickListener(null);
            target.tvOk = null;
            backView.setOnClickListener(null);
        }
    }
}
