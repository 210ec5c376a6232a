/*
 * Connects a LogoffAlertOneActivity to its layout. bind looks up seven views and stores each one
 * on the activity. The back, next and think buttons each get a debounced listener that calls
 * onViewClicked with the clicked view. The returned ViewUnbinder keeps those three buttons, so
 * unbind can remove their listeners before it nulls all seven fields, and a second unbind throws.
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

public class LogoffAlertOneActivity$$ViewBinder<T extends LogoffAlertOneActivity> implements ViewBinder<T> {

    public LogoffAlertOneActivity$$ViewBinder.ViewUnbinder<T> createUnbinder( T target){
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder,  T target, Object source){
        LogoffAlertOneActivity$$ViewBinder.ViewUnbinder<T> unbinder = this.createUnbinder(target);
        // The description names both the field and the click method, so an error for a missing
        // tv_back shows that both depend on it.
        View backView = (View) finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView) finder.castView(backView, R.id.tv_back, "field \'tvBack\'");
        unbinder.backView = backView;
        // All three listeners call the same onViewClicked, which tells the buttons apart by id.
        // Because the debounce is shared, a tap on one button right after a tap on another is
        // dropped until the reset runs.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.pdfview = (PDFView) finder.castView((View) finder.findRequiredView(source, R.id.pdfview, "field \'pdfview\'"), R.id.pdfview, "field \'pdfview\'");
        // No listener is set here; the activity's loadData makes part of this text clickable with
        // a span.
        target.tvLogoffProtocol = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_logoff_protocol, "field \'tvLogoffProtocol\'"), R.id.tv_logoff_protocol, "field \'tvLogoffProtocol\'");
        // Same pattern as the back button: the view is kept in the unbinder because it gets a
        // listener.
        View nextView = (View) finder.findRequiredView(source, R.id.tv_next, "field \'tvNext\' and method \'onViewClicked\'");
        target.tvNext = (TextView) finder.castView(nextView, R.id.tv_next, "field \'tvNext\'");
        unbinder.nextView = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View thinkView = (View) finder.findRequiredView(source, R.id.tv_think, "field \'tvThink\' and method \'onViewClicked\'");
        target.tvThink = (TextView) finder.castView(thinkView, R.id.tv_think, "field \'tvThink\'");
        unbinder.thinkView = thinkView;
        thinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        return unbinder;
    }

    /**
     * Holds the activity and the three views that got listeners; target becomes null after unbind.
     */
    public static class ViewUnbinder<T extends LogoffAlertOneActivity> implements Unbinder {

        public T target;
        public View backView;
        public View nextView;
        public View thinkView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        public void unbindViews(T target) {
            // Each listener is cleared through the unbinder's own reference to the view, before
            // the matching activity field is nulled.
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.pdfview = null;
            target.tvLogoffProtocol = null;
            this.nextView.setOnClickListener(null);
            target.tvNext = null;
            this.thinkView.setOnClickListener(null);
            target.tvThink = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A repeated unbind throws instead of clearing the listeners and fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(target);
                this.target = null;
            }
        }

    }

}
