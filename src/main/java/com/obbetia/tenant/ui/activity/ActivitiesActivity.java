/*
 * Lets the user enter an invitation code and an optional manager code and submit them. loadData
 * puts AddressInputFilter and MaxLengthFilter(50) on the invitation field. Tapping apply runs
 * submitCode, which checks only that the invitation code is non-empty and then sends both codes to
 * bindInvitation. On a successful response it closes this screen and opens
 * ActivitiesSubmitActivity. Back simply finishes.
 */
package com.obbetia.tenant.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.AddressInputFilter;
import unnamed.MaxLengthFilter;
import unnamed.ResponseChecker;
import unnamed.ToastUtil;
import unnamed.TenantRepository;
import unnamed.ActivityNavigator;

/**
 * 活动
 *
 */

public class ActivitiesActivity extends BaseActivity {

    @BindView(R.id.tv_apply)
    public TextView tv_apply;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.et_code_manager)
    public EditText et_code_manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activities;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {
        // Only the invitation field gets these filters; et_code_manager accepts whatever the
        // layout allows.
        et_code.setFilters(new InputFilter[]{new AddressInputFilter(), new MaxLengthFilter(50)});

    }


    @OnClick({R.id.backView, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.tv_apply:
                submitCode();
                break;
            default:
                break;
        }
    }

    public final void submitCode() {
        String invitationCode = et_code.getText().toString();
        // The manager code is not checked and is sent even when empty.
        String managerCode = et_code_manager.getText().toString();

        // An empty invitation code only shows a toast; no request is made.
        if (TextUtils.isEmpty(invitationCode)) {
            ToastUtil.show("激活码失效或不存在，请重新输入");
        } else {//点击申请按钮->访问接口
            TenantRepository.create()
                    .bindInvitation(invitationCode, managerCode)
                    .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                        @Override
                        public void onNext(BaseBeans<Object> rsp) {
                            // On an unsuccessful response the method returns quietly, leaving the
                            // screen open with the entered codes.
                            if (!ResponseChecker.isSuccess(rsp)) {
                                return;
                            }
                            // Finishing first takes this screen off the back stack, so going back
                            // from the submit screen does not return here.
                            ActivitiesActivity.this.finish();
                            ActivityNavigator.start(ActivitiesActivity.this, ActivitiesSubmitActivity.class);
                        }

                    });

        }
    }

}
