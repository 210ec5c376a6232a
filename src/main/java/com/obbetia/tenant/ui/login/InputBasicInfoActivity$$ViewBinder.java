/*
 * Wires InputBasicInfoActivity's view fields and click handling to its layout, then undoes that
 * wiring on request. bind looks up each required view by id and casts it into the matching public
 * field of the target. It attaches debounced click listeners to the back, address and submit
 * views, and all three route to onViewClicked. Those three views are kept in a BindingHolder,
 * which is returned as the Unbinder. Its unbind detaches the listeners and nulls every bound
 * field, and a second call throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class InputBasicInfoActivity$$ViewBinder<T extends InputBasicInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The holder is created first so each clickable view can be recorded as it is found;
        // unbind later needs these exact views to detach their listeners.
        BindingHolder<T> baseHolder = createUnbinder(target);
        // findRequiredView fails if the id is not found in source, so the layout must contain
        // every id bound here. The description string only labels the field and method for that
        // failure message.
        View backView = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(backView, R.id.tv_back, "field 'tvBack'");
        baseHolder.backView = backView;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
        // back do not call onViewClicked repeatedly.
        backView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        View addressView = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = finder.castView(addressView, R.id.tv_address, "field 'tvAddress'");
        baseHolder.addressView = addressView;
        addressView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAllAddress = finder.castView(finder.findRequiredView(source, R.id.et_all_address, "field 'etAllAddress'"), R.id.et_all_address, "field 'etAllAddress'");
        View submitView = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(submitView, R.id.tv_submit, "field 'tvSubmit'");
        baseHolder.submitView = submitView;
        submitView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etId = finder.castView(finder.findRequiredView(source, R.id.et_id, "field 'etId'"), R.id.et_id, "field 'etId'");
        return baseHolder;
    }

    /**
     * bind stores the clickable views in whatever holder this returns, so overriding it changes
     * the Unbinder that bind hands back.
     */
    public BindingHolder<T> createUnbinder(T target) {
        return new BindingHolder<>(target);
    }

    /**
     * Holds the target and the three views that received listeners. target becomes null after the
     * first unbind, and that is how a repeated unbind is detected.
     */
    public static class BindingHolder<T extends InputBasicInfoActivity> implements Unbinder {
        public T target;
        public View backView;
        public View addressView;
        public View submitView;

        public BindingHolder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so this throws instead of clearing a second
            // time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearViews(target);
            this.target = null;
        }

        /**
         * Removing each listener drops the view's reference to the listener, and with it the
         * listener's captured reference to the activity. Nulling the fields drops the activity's
         * references to its views.
         */
        public void clearViews(T target) {
            backView.setOnClickListener(null);
            target.tvBack = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.etName = null;
            addressView.setOnClickListener(null);
            target.tvAddress = null;
            target.etAllAddress = null;
            submitView.setOnClickListener(null);
            target.tvSubmit = null;
            target.etId = null;
        }
    }
}
