/*
 * Connects a GiftDetailActivity to its layout. bind looks up fifteen views by resource id in the
 * given source, casts each one to its field's type and stores it on the activity, and sends
 * back-button clicks to the activity's onViewClicked. It returns a ViewUnbinder that keeps the
 * activity and the one view that got a listener. Calling unbind on that object removes the
 * listener and nulls all fifteen fields, and calling it a second time throws.
 */
package com.obbetia.tenant.ui.my;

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
import com.youth.banner.Banner;

public class GiftDetailActivity$$ViewBinder<T extends GiftDetailActivity> implements ViewBinder<T> {

    /**
     * Returns a new unbinder tied to target; bind calls this once per binding and sets backView on
     * it afterwards.
     */
    public GiftDetailActivity$$ViewBinder.ViewUnbinder<T> createUnbinder( T target){
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder,  T target, Object source){
        GiftDetailActivity$$ViewBinder.ViewUnbinder<T> unbinder = this.createUnbinder(target);
        // findRequiredView fails with an error that quotes this description when tv_back is absent
        // from source, and castView fails with its own description when the view has the wrong
        // type.
        View view = (View) finder.findRequiredView(source, R.id.tv_back, "field \'tvBack\' and method \'onViewClicked\'");
        target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field \'tvBack\'");
        // Kept in the unbinder rather than read back from target.tvBack, so unbindViews can still
        // reach the view that holds the listener.
        unbinder.backView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
        // posted reset runs on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // The remaining views get no listener, so each is looked up and cast inline and nothing
        // about it is kept in the unbinder.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field \'tvSave\'"), R.id.tv_save, "field \'tvSave\'");
        target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field \'ivMore\'"), R.id.iv_more, "field \'ivMore\'");
        target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field \'llTitleView\'"), R.id.ll_title_view, "field \'llTitleView\'");
        target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field \'llTitleBar\'"), R.id.ll_title_bar, "field \'llTitleBar\'");
        target.bannerTitle = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner_title, "field \'bannerTitle\'"), R.id.banner_title, "field \'bannerTitle\'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'"), R.id.tv_name, "field \'tvName\'");
        target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field \'tvPrice\'"), R.id.tv_price, "field \'tvPrice\'");
        target.tvBrand = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_brand, "field \'tvBrand\'"), R.id.tv_brand, "field \'tvBrand\'");
        target.tvSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_size, "field \'tvSize\'"), R.id.tv_size, "field \'tvSize\'");
        target.tvModel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_model, "field \'tvModel\'"), R.id.tv_model, "field \'tvModel\'");
        target.tvSpec = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_spec, "field \'tvSpec\'"), R.id.tv_spec, "field \'tvSpec\'");
        target.tvDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail, "field \'tvDetail\'"), R.id.tv_detail, "field \'tvDetail\'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field \'recyclerView\'"), R.id.recyclerView, "field \'recyclerView\'");
        // The caller must keep this object to release the views; the activity holds every field
        // until unbind runs.
        return unbinder;
    }

    /**
     * Holds what is needed to undo one bind call: the bound activity and the single view that got
     * a click listener.
     */
    public static class ViewUnbinder<T extends GiftDetailActivity> implements Unbinder {

        /**
         * Set to null by unbind, which uses that to detect a second call.
         */
        public T target;
        public View backView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * The listener is cleared first because it captures target, and leaving it on the view
         * would keep the activity reachable from that view.
         */
        public void unbindViews(T target) {
            this.backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.bannerTitle = null;
            target.tvName = null;
            target.tvPrice = null;
            target.tvBrand = null;
            target.tvSize = null;
            target.tvModel = null;
            target.tvSpec = null;
            target.tvDetail = null;
            target.recyclerView = null;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A repeated unbind finds target already null and throws instead of clearing the
            // fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(target);
                // Dropped last, so the unbinder no longer references the activity.
                this.target = null;
            }
        }

    }

}
