/*
 * Binds BacklogAccountBean's sibling screen, BankCardInfoActivity, in the Butter Knife style. bind
 * looks up each required view through the Finder and casts it into the activity's public fields.
 * It also attaches debouncing click listeners to five views, each forwarding to target.onClick.
 * The returned ViewUnbinder keeps the target and those five views, so unbind can null the fields
 * and detach the listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.obbetia.tenant.ui.project_company;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

public class BankCardInfoActivity$$ViewBinder<T extends BankCardInfoActivity> implements ViewBinder<T> {

    /**
     * The clicked views are kept here because tv_back, iv_image, ll_bank and ll_bank_sub have no
     * field on the target, so this object is the only way to reach them and clear their listeners.
     */
    public static class ViewUnbinder<T extends BankCardInfoActivity> implements Unbinder {
        public T target;
        public View backView;
        public View commitView;
        public View pickImageView;
        public View bankPickerView;
        public View subBranchView;

        public ViewUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls every bound field and removes all five click listeners; it relies on bind having
         * stored each view, or the setOnClickListener calls would be made on null.
         */
        public void unbindViews(T target) {
            target.tvTitle = null;
            target.tvSave = null;
            target.tv_title_name = null;
            target.et_name = null;
            target.et_bank_num = null;
            target.et_bank_name = null;
            target.tv_bank_sub = null;
            target.et_phone = null;
            commitView.setOnClickListener(null);
            target.tv_commit = null;
            target.tv_hint = null;
            backView.setOnClickListener(null);
            pickImageView.setOnClickListener(null);
            bankPickerView.setOnClickListener(null);
            subBranchView.setOnClickListener(null);
        }

        @Override
        public final void unbind() {
            // The target is read into a local so it can be checked, used and only then cleared on
            // the instance.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(target);

            // Clearing the target marks the unbinder as spent, so a second unbind fails the check
            // above instead of touching released views.
            this.target = null;
        }
    }

    public ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each click view can be recorded on it as soon as
        // it is wired.
        ViewUnbinder<T> unbinder = createUnbinder(target);

        // View target.tvTitle
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"),
                R.id.tvTitle, "field 'tvTitle'");
        // View target.tvSave
        target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'"),
                R.id.tvSave, "field 'tvSave'");
        // View target.tv_title_name
        target.tv_title_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"),
                R.id.tv_title_name, "field 'tv_title_name'");
        // View target.et_name
        target.et_name = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'et_name'"),
                R.id.et_name, "field 'et_name'");

        // View target.et_bank_num
        target.et_bank_num = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bank_num, "field 'et_bank_num'"),
                R.id.et_bank_num, "field 'et_bank_num'");

        // The et_ prefix notwithstanding, this view is cast to TextView to match the field type,
        // so it is not editable through the field.
        target.et_bank_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_bank_name, "field 'et_bank_name'"),
                R.id.et_bank_name, "field 'et_bank_name'");

        target.tv_bank_sub = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_sub, "field 'tv_bank_sub'"),
                R.id.tv_bank_sub, "field 'tv_bank_sub'");
        // View target.et_phone
        target.et_phone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"),
                R.id.et_phone, "field 'et_phone'");
        // View target.tv_commit
        View view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        // tv_commit is both a field and a click target, so the one looked-up view is cast for the
        // field and also stored on the unbinder.
        target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
        unbinder.commitView = view;
        // Butter Knife's DebouncingOnClickListener drops taps that arrive before it re-enables,
        // and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // View target.tv_hint
        target.tv_hint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"),
                R.id.tv_hint, "field 'tv_hint'");

        // 绑定了 onClick 方法
        // View tvBackView
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        // tv_back has no field on the activity, so the unbinder reference is the only handle for
        // clearing its listener later.
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // 绑定了 onClick 方法
        // View iv_image
        view = (View) finder.findRequiredView(source, R.id.iv_image, "method 'onClick'");
        unbinder.pickImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // 绑定了 onClick 方法
        // View ll_bank
        view = (View) finder.findRequiredView(source, R.id.ll_bank, "method 'onClick'");
        unbinder.bankPickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // 绑定了 onClick 方法
        // View ll_bank_sub
        view = (View) finder.findRequiredView(source, R.id.ll_bank_sub, "method 'onClick'");
        unbinder.subBranchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The caller keeps this and calls unbind once; the bound fields stay set until then.
        return unbinder;
    }
}
