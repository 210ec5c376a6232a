/*
 * Lets the user pick a region from a dialog, type a detail address and submit both to the server.
 * The dialog callback stores the chosen address string in a field, and submitAddress later splits
 * it on "-" and checks it. The detail text is checked as well before the request is made. On a
 * successful response, the activity returns RESULT_OK with a "refreshData" extra to its caller and
 * closes.
 */
package com.obbetia.tenant.ui.my;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.AddressSelectDialog;

import unnamed.AddressInputFilter;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class ChangeAddressActivity extends BaseActivity {

    public String address;
    public AddressSelectDialog addressDialog;
    public String[] addressParts;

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
    @BindView(R.id.select_address)
    public TextView selectAddress;
    @BindView(R.id.et_all_address)
    public EditText etAllAddress;
    @BindView(R.id.tv_to_pay)
    public TextView tvToPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_address;
    }

    @Override
    public void initView() {
        tvTitle.setText("更换地址");
        tvSave.setVisibility(View.GONE);
        // 地址编辑框设置自定义的输入过滤
        etAllAddress.setFilters(new InputFilter[]{new AddressInputFilter()});

        // 按钮可用
        tvToPay.setSelected(true);
        // Set both selected and enabled, so the submit button appears active and accepts clicks
        // from the start.
        tvToPay.setEnabled(true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick({R.id.tv_back, R.id.select_address, R.id.tv_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.select_address:
                // Each tap creates a fresh dialog and registers it as a lifecycle observer of this
                // activity, so it receives the activity's lifecycle events.
                addressDialog = new AddressSelectDialog(this);
                getLifecycle().addObserver(addressDialog);
                addressDialog.show();
                addressDialog.setOnAddressSelectListener(new AddressSelectDialog.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelected(String intintPid, String address) {
                        // The first argument is the display text for the picker. When it is empty,
                        // the placeholder prompt is restored instead.
                        if (TextUtils.isEmpty(intintPid))
                            selectAddress.setText("请选择电站安装地址");
                        else
                            selectAddress.setText(intintPid);
                        // The address is overwritten only by a non-empty value, so an earlier
                        // choice survives an empty callback.
                        if (!TextUtils.isEmpty(address))
                            ChangeAddressActivity.this.address = address;
                    }
                });
                break;
            case R.id.tv_to_pay:
                submitAddress();
                break;
        }
    }

    /**
     * 提交更换的地址
     */
    public final void submitAddress() {
        String detailAddress = null;
        // The checks run in order, region first and detail text second, and each failure shows its
        // own message and stops.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(etAllAddress.getText().toString())) {
            ToastUtil.show("请输入详细地址");
            return;
        }

        addressParts = address.split("-");
        if (addressParts == null) {
            ToastUtil.show("请选择电站安装地址");
            return;
        }
        // At least five "-"-separated parts are required. For example, "a-b-c-d" splits into four
        // parts and is rejected with "地址信息错误".
        if (addressParts != null && addressParts.length < 5) {
            ToastUtil.show("地址信息错误");
            return;
        }
        detailAddress = etAllAddress.getText().toString();
        // Trims the ends, then removes every space and newline inside. For example, "  No. 5
        // Road\n" becomes "No.5Road".
        detailAddress = detailAddress.trim()
                .replace(" ", "")
                .replace("\n", "");
        // 把地址传给服务器
        TenantRepository.create().submitAddress(addressParts, detailAddress).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
            @Override
            public void onNext(BaseBeans<Object> baseBeans) {
                // Only the code "SYS000000" counts as success. On any other code, the server
                // message is shown if present; otherwise nothing is shown and the screen stays
                // open.
                if (baseBeans != null && !TextUtils.isEmpty(baseBeans.code) && baseBeans.code.equals("SYS000000")) {
                    ToastUtil.show("更换成功");
                    Intent intent = new Intent();
                    intent.putExtra("refreshData", "refreshData");
                    //设置返回数据
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (baseBeans != null && !TextUtils.isEmpty(baseBeans.msg))
                    ToastUtil.show(baseBeans.msg);
            }
        });
    }
}
