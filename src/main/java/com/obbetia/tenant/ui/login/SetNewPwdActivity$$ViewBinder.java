/*
 * Binds every view of the new-password screen into the activity's public fields. It routes clicks
 * on four of those views to the activity's single onViewClicked handler. bind looks up each id in
 * source through the Finder, casts the view to the field's type and stores it on target. For the
 * four clickable views it also keeps the raw View on an unbinder so their listeners can be removed
 * later. The returned unbinder can be used only once: unbind clears the listeners and nulls every
 * bound field, and a second call throws.
 */
package com.obbetia.tenant.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.obbetia.tenant.R;

/**
 * ButterKnife 视图绑定类，绑定控件并注册点击事件
 */
public class SetNewPwdActivity$$ViewBinder<T extends SetNewPwdActivity> implements ViewBinder<T> {

    /**
     * Creates the unbinder in one place and returns a fresh one holding target; its four listener
     * views stay null until bind fills them in.
     */
    public SetNewPwdUnbinder<T> createUnbinder(T target) {
        return new SetNewPwdUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as it
        // is bound, and releaseViews later needs all four of those fields to be set.
        SetNewPwdUnbinder<T> unbinder = createUnbinder(target);

        // 返回
        View view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view does not match the field's declared type; the quoted description names the field in
        // that error.
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Kept as a plain View so releaseViews can remove the listener through the unbinder,
        // independent of the activity field it nulls.
        unbinder.backView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread, so a quick double tap runs the handler once. All four listeners forward
        // to the same method, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // 标题
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // 保存
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        //  ivMore
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        //  llTitleView
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        //  llTitleBar
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        //  tvInfo3
        target.tvInfo3 = finder.castView(finder.findRequiredView(source, R.id.tv_info3, "field 'tvInfo3'"), R.id.tv_info3, "field 'tvInfo3'");
        //  etFirstPwd
        target.etFirstPwd = finder.castView(finder.findRequiredView(source, R.id.et_first_pwd, "field 'etFirstPwd'"), R.id.et_first_pwd, "field 'etFirstPwd'");
        //  tvInfo4
        target.tvInfo4 = finder.castView(finder.findRequiredView(source, R.id.tv_info4, "field 'tvInfo4'"), R.id.tv_info4, "field 'tvInfo4'");
        //  etSecondPwd
        target.etSecondPwd = finder.castView(finder.findRequiredView(source, R.id.et_second_pwd, "field 'etSecondPwd'"), R.id.et_second_pwd, "field 'etSecondPwd'");
        //  tvToCommit
        view = finder.findRequiredView(source, R.id.tv_to_commit, "field 'tvToCommit' and method 'onViewClicked'");
        // The local view variable is reused for every clickable view, so it must be stored on the
        // unbinder before the next lookup overwrites it.
        target.tvToCommit = finder.castView(view, R.id.tv_to_commit, "field 'tvToCommit'");
        unbinder.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  ivFirstPwdType
        view = finder.findRequiredView(source, R.id.iv_first_pwd_type, "field 'ivFirstPwdType' and method 'onViewClicked'");
        // The cast target type comes from the activity field, which is declared as a TextView
        // despite its name.
        target.ivFirstPwdType = finder.castView(view, R.id.iv_first_pwd_type, "field 'ivFirstPwdType'");
        unbinder.firstTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  ivSecondPwdType
        view = finder.findRequiredView(source, R.id.iv_second_pwd_type, "field 'ivSecondPwdType' and method 'onViewClicked'");
        target.ivSecondPwdType = finder.castView(view, R.id.iv_second_pwd_type, "field 'ivSecondPwdType'");
        unbinder.secondTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        //  tvFirstPwdeError
        target.tvFirstPwdeError = finder.castView(finder.findRequiredView(source, R.id.tv_first_pwde_error, "field 'tvFirstPwdeError'"), R.id.tv_first_pwde_error, "field 'tvFirstPwdeError'");
        //  tvSecondPwdeError
        target.tvSecondPwdeError = finder.castView(finder.findRequiredView(source, R.id.tv_second_pwde_error, "field 'tvSecondPwdeError'"), R.id.tv_second_pwde_error, "field 'tvSecondPwdeError'");
        // The caller keeps this and calls unbind when the screen is torn down.
        return unbinder;
    }

    /**
     * 解绑时释放控件引用和点击监听
     */
    public static class SetNewPwdUnbinder<T extends SetNewPwdActivity> implements Unbinder {
        /**
         * 目标 Activity
         */
        public T target;

        /**
         * 事件监听界面
         */
        public View backView;
        public View commitView;
        public View firstTypeView;
        public View secondTypeView;

        /**
         * Only target is set here; the four listener views are filled in later by bind.
         */
        public SetNewPwdUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: null means already unbound, so a second call
            // throws instead of running releaseViews again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Must run before target is cleared, because releaseViews writes to the activity
            // through its parameter.
            releaseViews(target);
            target = null;
        }

        /**
         * Removes each stored listener and then nulls the matching field, in the same order bind
         * set them. It fails on a null listener view if called before bind has recorded all four.
         */
        public void releaseViews(T target) {
            // 返回
            backView.setOnClickListener(null);
            target.tvBack = null;
            // 标题
            target.tvTitle = null;
            // 保存
            target.tvSave = null;
            //  ivMore
            target.ivMore = null;
            //  llTitleView
            target.llTitleView = null;
            //  llTitleBar
            target.llTitleBar = null;
            //  tvInfo3
            target.tvInfo3 = null;
            //  etFirstPwd
            target.etFirstPwd = null;
            //  tvInfo4
            target.tvInfo4 = null;
            //  etSecondPwd
            target.etSecondPwd = null;
            //  tvToCommit
            commitView.setOnClickListener(null);
            target.tvToCommit = null;
            //  ivFirstPwdType
            firstTypeView.setOnClickListener(null);
            target.ivFirstPwdType = null;
            //  ivSecondPwdType
            secondTypeView.setOnClickListener(null);
            target.ivSecondPwdType = null;
            //  tvFirstPwdeError
            target.tvFirstPwdeError = null;
            //  tvSecondPwdeError
            target.tvSecondPwdeError = null;
        }
    }
}
