/*
 * Screen where the user types a new password twice and submits it. initView sets the title and
 * attaches watchers that show or hide a per-field format error while the user types.
 * onViewClicked, wired by the view binder, either closes the screen, submits, or toggles a field
 * between hidden and plain text. Submit requires both fields to be filled, both to pass
 * CryptoUtils.isValidPassword, and both to match. Only then does it send the first field's text
 * through TenantRepository.setPassword. The two visibility flags are the only state kept between
 * clicks.
 */
package com.obbetia.tenant.ui.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.CryptoUtils;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class SetNewPwdActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.ll_title_view)
    public RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.tv_info3)
    public TextView tvInfo3;
    @BindView(R.id.et_first_pwd)
    public EditText etFirstPwd;
    @BindView(R.id.tv_info4)
    public TextView tvInfo4;
    @BindView(R.id.et_second_pwd)
    public EditText etSecondPwd;
    @BindView(R.id.tv_to_commit)
    public TextView tvToCommit;
    @BindView(R.id.iv_first_pwd_type)
    public TextView ivFirstPwdType;
    @BindView(R.id.iv_second_pwd_type)
    public TextView ivSecondPwdType;

    // 标记密码可见状态
    public boolean firstPwdVisible;
    /**
     * Each flag is flipped in onViewClicked just before updateInputType is called, so it holds the
     * state most recently applied to its field.
     */
    public boolean secondPwdVisible;
    @BindView(R.id.tv_first_pwde_error)
    public TextView tvFirstPwdeError;
    @BindView(R.id.tv_second_pwde_error)
    public TextView tvSecondPwdeError;

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("设置登录密码");
        // The title bar's save action is hidden, so submitting goes only through tv_to_commit.
        tvSave.setVisibility(View.GONE);

        etFirstPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the error rather than flagging it, so clearing the field
                // removes the message; an empty entry is reported only at submit time.
                if (s.toString().length() > 0) {
                    // The format is rechecked after every edit, so the message appears or
                    // disappears as each character is typed or deleted.
                    if (CryptoUtils.isValidPassword(s.toString())) {
                        tvFirstPwdeError.setVisibility(View.GONE);
                    } else {
                        tvFirstPwdeError.setText("密码格式错误");
                        tvFirstPwdeError.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvFirstPwdeError.setVisibility(View.GONE);
                }
            }
        });

        // Applies the same per-field format rule as the first watcher; whether the two entries
        // match is checked only in submitPasswords.
        etSecondPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (CryptoUtils.isValidPassword(s.toString())) {
                        tvSecondPwdeError.setVisibility(View.GONE);
                    } else {
                        tvSecondPwdeError.setText("密码格式错误");
                        tvSecondPwdeError.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvSecondPwdeError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both branches keep TYPE_CLASS_TEXT and change only the password variation, switching between
     * masked and visible text. The cursor is then placed after the last character, for example at
     * position 4 for "abc1". Selecting iconView while the text is shown lets state-based styling
     * display the matching icon.
     */
    public final void updateInputType(boolean visible, EditText editText, TextView iconView) {
        // 设置输入类型
        if (visible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // 光标移动到末尾
        editText.setSelection(editText.getText().toString().length());

        // 切换图标的状态
        iconView.setSelected(visible);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_pwd;
    }

    @OnClick({R.id.tv_back, R.id.tv_to_commit, R.id.iv_first_pwd_type, R.id.iv_second_pwd_type})
    public void onViewClicked(View view) {
        // Ids other than the four listed cases fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_to_commit:
                submitNewPassword();
                break;
            case R.id.iv_first_pwd_type:
                firstPwdVisible = !firstPwdVisible;
                updateInputType(firstPwdVisible, etFirstPwd, ivFirstPwdType);
                break;

            case R.id.iv_second_pwd_type:
                secondPwdVisible = !secondPwdVisible;
                updateInputType(secondPwdVisible, etSecondPwd, ivSecondPwdType);
                break;
        }
    }

    public final void submitNewPassword() {
        // Checks run in order and stop at the first failure with a single toast: first field
        // empty, second field empty, format of each field, then equality. For example, "abc" with
        // an empty second field reports the missing second entry before any format check.
        if (TextUtils.isEmpty(etFirstPwd.getText().toString())) {
            ToastUtil.show("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(etSecondPwd.getText().toString())) {
            ToastUtil.show("请再次输入密码");
            return;
        }
        // 密码类型校验
        if (!CryptoUtils.isValidPassword(etFirstPwd.getText().toString())) {
            ToastUtil.show("密码格式错误");
            return;
        }
        if (!CryptoUtils.isValidPassword(etSecondPwd.getText().toString())) {
            ToastUtil.show("密码格式错误");
            return;
        }
        // Uses an exact string comparison, so "abc123" and "abc123 " count as different.
        if (!etFirstPwd.getText().toString().equals(etSecondPwd.getText().toString())) {
            ToastUtil.show("两次密码不一致");
            return;
        }
        // Only the first field's text is sent; at this point it equals the second.
        TenantRepository.create().setPassword(etFirstPwd.getText().toString()).subscribe(new HttpSubscriber<GetPolicy>() {
            @Override
            public void onNext(GetPolicy baseBeans) {

            }
        });
    }

    @Override
    public void onNetReload(View v) {
    }

}
