/*
 * Wires MyGoodsListActivity's views for ButterKnife. bind finds each required view in the source
 * by id, casts it into the matching public field on the target, and gives tv_back and tv_sure
 * debounced click listeners that both call onViewClicked. The returned ViewUnbinder keeps those
 * two clickable views so that unbind can detach their listeners and null every bound field. bind
 * must run before the activity reads any of these fields, and unbind works only once per bind.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MyGoodsListActivity$$ViewBinder<T extends MyGoodsListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be stored in it as soon as it has
        // been found.
        ViewUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // One local view variable is reused for every lookup, so a view must be stored or wired
        // before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        unbinder.tvBackView = view;
        // Both clickable views send taps to the same onViewClicked, which tells them apart by view
        // id; the debouncing base class filters rapid repeat taps before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.ll_total_price_change, "field 'llTotalPriceChange'");
        target.llTotalPriceChange = finder.castView(view, R.id.ll_total_price_change, "field 'llTotalPriceChange'");
        view = finder.findRequiredView(source, R.id.tv_total_price_change, "field 'tvTotalPriceChange'");
        target.tvTotalPriceChange = finder.castView(view, R.id.tv_total_price_change, "field 'tvTotalPriceChange'");
        view = finder.findRequiredView(source, R.id.tv_select_price, "field 'tvSelectPrice'");
        target.tvSelectPrice = finder.castView(view, R.id.tv_select_price, "field 'tvSelectPrice'");
        view = finder.findRequiredView(source, R.id.rl_select, "field 'rlSelect'");
        target.rlSelect = finder.castView(view, R.id.rl_select, "field 'rlSelect'");
        return unbinder;
    }

    /**
     * Public and separate from bind, so a subclass can return its own ViewUnbinder.
     */
    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, plus the two views whose click listeners must be cleared
     * later.
     */
    public static class ViewUnbinder<T extends MyGoodsListActivity> implements Unbinder {
        public T target;
        public View tvBackView;
        public View tvSureView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind nulls target, so a second call on the same unbinder throws instead of
            // clearing the fields twice.
            if(target==null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        /**
         * The listeners are cleared through the stored views rather than through the target
         * fields, because those fields are nulled in this same pass.
         */
        public void releaseViews(T target) {
            tvBackView.setOnClickListener(null);
            target.tvBack=null;
            target.tvTitle=null;
            target.tvSave=null;
            target.recyclerView=null;
            target.smartRefresh=null;
            tvSureView.setOnClickListener(null);
            target.tvSure=null;
            target.tvTotalPrice=null;
            target.llTotalPriceChange=null;
            target.tvTotalPriceChange=null;
            target.tvSelectPrice=null;
            target.rlSelect=null;
        }
    }
}
