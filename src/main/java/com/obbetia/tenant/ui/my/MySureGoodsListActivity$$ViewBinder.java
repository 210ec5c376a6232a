/*
 * Binds the views of MySureGoodsListActivity's layout to its public fields through ButterKnife's
 * Finder and ViewBinder contract, and sends clicks on four views to the activity's onclick method.
 * bind looks up each required view by resource id and casts it to the field's type. For each
 * clickable view it also stores the raw View in the unbinder so the listener can be removed later.
 * The returned unbinder owns that state. Calling unbind once nulls every field and detaches the
 * four listeners, and a second call throws.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class MySureGoodsListActivity$$ViewBinder<T extends MySureGoodsListActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder before any view is looked up, so bind can record each clickable view in
     * it as it goes.
     */
    public SureGoodsListUnbinder<T> createUnbinder(T activity) {
        return new SureGoodsListUnbinder<T>(activity);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        SureGoodsListUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that error; castView then checks that the view has the field's type.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"), R.id.tvSave, "field 'tvSave'");
        target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tv_goods_person = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_person, "field 'tv_goods_person'"), R.id.tv_goods_person, "field 'tv_goods_person'");
        target.tv_goods_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_address, "field 'tv_goods_address'"), R.id.tv_goods_address, "field 'tv_goods_address'");
        // This view is both a field and a click target, so it is looked up once and reused for the
        // cast, the unbinder record and the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_modify_person, "field 'tv_modify_person' and method 'onclick'");
        target.tv_modify_person = (TextView) finder.castView(view, R.id.tv_modify_person, "field 'tv_modify_person'");
        unbinder.modifyPersonView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // double tap does not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.et_second_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_second_name, "field 'et_second_name'"), R.id.et_second_name, "field 'et_second_name'");
        target.et_second_phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_second_phone, "field 'et_second_phone'"), R.id.et_second_phone, "field 'et_second_phone'");
        target.tvTotalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'"), R.id.tvTotalPrice, "field 'tvTotalPrice'");
        view = (View) finder.findRequiredView(source, R.id.tvReChoose, "field 'tvReChoose' and method 'onclick'");
        target.tvReChoose = (TextView) finder.castView(view, R.id.tvReChoose, "field 'tvReChoose'");
        unbinder.reChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
        target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
        unbinder.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.clEmpty = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.clEmpty, "field 'clEmpty'"), R.id.clEmpty, "field 'clEmpty'");
        // tvBack has no field on the activity, only the click handler, so the view is kept in the
        // unbinder alone.
        view = (View) finder.findRequiredView(source, R.id.tvBack, "method 'onclick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Keeps the bound activity and the four views that got listeners, because clearing needs them
     * after the activity's fields are gone.
     */
    public static class SureGoodsListUnbinder<T extends MySureGoodsListActivity> implements Unbinder {
        public T activity;

        public View modifyPersonView;

        public View reChooseView;

        public View commitView;

        public View backView;

        public SureGoodsListUnbinder(T activity) {
            this.activity = activity;
        }

        @Override
        public final void unbind() {
            // activity doubles as the bound flag: null means unbind already ran, so a second call
            // throws instead of clearing again.
            if (activity == null) throw new IllegalStateException("Bindings already cleared."); clearViews(activity);activity = null;
        }

        /**
         * Relies on bind having stored all four clickable views, since their listeners are removed
         * without null checks.
         */
        public void clearViews(T activity) {
            activity.tvTitle = null;
            activity.tvSave = null;
            activity.tvHint = null;
            activity.recyclerView = null;
            activity.tv_goods_person = null;
            activity.tv_goods_address = null;
            // Removing the listener drops the anonymous class's reference to the activity, so the
            // view no longer keeps it reachable.
            this.modifyPersonView.setOnClickListener(null); 
            activity.tv_modify_person = null;
            activity.et_second_name = null;
            activity.et_second_phone = null;
            activity.tvTotalPrice = null;
            this.reChooseView.setOnClickListener(null); 
            activity.tvReChoose = null;
            this.commitView.setOnClickListener(null); 
            activity.tv_commit = null;
            activity.scrollView = null;
            activity.clEmpty = null;
            this.backView.setOnClickListener(null); 
        }
    }
}
