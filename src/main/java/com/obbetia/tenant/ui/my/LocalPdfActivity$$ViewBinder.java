/*
 * Connects a LocalPdfActivity to its layout. bind looks up the back button, the title, the save
 * view and the PDF viewer, stores them on the activity, and sends back-button clicks to
 * onViewClicked along with the clicked view. The returned ViewUnbinder keeps the activity and the
 * back view, so unbind can remove that listener and null the four fields. It throws if it is
 * called twice.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.obbetia.tenant.R;

public class LocalPdfActivity$$ViewBinder<T extends LocalPdfActivity> implements ViewBinder<T> {

    public LocalPdfActivity$$ViewBinder.ViewUnbinder<T> createUnbinder( T target){
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder,  T target, Object source){
        LocalPdfActivity$$ViewBinder.ViewUnbinder<T> unbinder = this.createUnbinder(target);
        // Fails with this description if tv_back is absent from source; the same view is then
        // stored and given the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on because onViewClicked chooses its action by the
                // view's id.
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.pdfview = (PDFView) finder.castView((View) finder.findRequiredView(source, R.id.pdfview, "field \'pdfview\'"), R.id.pdfview, "field \'pdfview\'");
        return unbinder;
    }

    /**
     * Each bind call gets its own unbinder; target becomes null once unbind has run.
     */
    public static class ViewUnbinder<T extends LocalPdfActivity> implements Unbinder {

        public T target;
        public View backView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        public void unbindViews(T target) {
            // Removing the listener first stops the view from holding the listener's captured
            // activity.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.pdfview = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(target);
                this.target = null;
            }
        }

    }

}
