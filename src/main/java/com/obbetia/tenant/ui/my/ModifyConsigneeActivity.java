/*
 * Lets the user edit the logistics consignee of one order. initView reads the order guid and a
 * second-contact flag from the launching intent, and shows the second-contact block only when that
 * flag is set. onclick routes the three bound clicks: the address selector opens a dialog whose
 * callback stores the chosen region code, back closes the screen, and commit runs validation.
 * commit checks the inputs in a fixed order, splits the region code into five levels, fills a
 * ModifyConsigneeBean and sends it through one of two repository calls. On a successful reply it
 * posts a RefreshEvent and finishes.
 */
package com.obbetia.tenant.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.ModifyConsigneeBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.AddressSelectDialog;

import unnamed.ClickUtil;
import unnamed.CryptoUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 修改物流收货人
 */
public class ModifyConsigneeActivity extends BaseActivity {


    @BindView(R.id.et_modify_name)
    public EditText etModifyName;
    @BindView(R.id.et_modify_phone)
    public EditText etModifyPhone;
    @BindView(R.id.et_address_select)
    public EditText etAddressSelect;
    @BindView(R.id.et_modify_address)
    public EditText etModifyAddress;
    @BindView(R.id.et_modify_name_second)
    public EditText etModifyNameSecond;
    @BindView(R.id.et_modify_phone_second)
    public EditText etModifyPhoneSecond;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.ll_second_info)
    public LinearLayout ll_second_info;
    /**
     * Order id taken from the intent; commit does nothing at all while it is empty.
     */
    public String orderGuid;
    /**
     * Set once in initView; it decides whether the second-contact fields are checked and sent, and
     * which request commit uses.
     */
    public boolean isSecond = false;
    public String[] addressParts;
    /**
     * Dash-separated region code from the address dialog. It stays null until a non-empty code is
     * picked, and a later empty code keeps the previous value.
     */
    public String addressCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_consignee;
    }

    @Override
    public void initView() {
        tvTitle.setText("修改物流收货人");
        // The header's save text is hidden; submission goes through tv_commit instead.
        tvSave.setVisibility(View.GONE);
        orderGuid = getIntent().getStringExtra("orderGuid");
        isSecond = getIntent().getBooleanExtra("isSecond", false);
        ll_second_info.setVisibility(isSecond ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.iv_back, R.id.et_address_select, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.et_address_select:
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog(this);
                addressSelectDialog.show();
                addressSelectDialog.setOnAddressSelectListener((addressName, code) -> {

                    // An empty name shows a five-level placeholder instead of clearing the field;
                    // only the displayed text changes here, not addressCode.
                    if (TextUtils.isEmpty(addressName)) {
                        etAddressSelect.setText("省-市-县-镇-村");
                    } else {
                        etAddressSelect.setText(addressName);
                    }
                    if (!TextUtils.isEmpty(code)) {
                        addressCode = code;
                    }


                });
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_commit:
                // commit runs only when ClickUtil.isFastClick returns false, so a tap it reports
                // as too quick is ignored.
                if (!ClickUtil.isFastClick()) {
                    commit();
                }
                break;
        }
    }

    public final void commit() {
        ModifyConsigneeBean bean = new ModifyConsigneeBean();
        String name = etModifyName.getText().toString().trim();
        String phone = etModifyPhone.getText().toString().trim();
        String address = etModifyAddress.getText().toString().trim();
        String nameSecond = etModifyNameSecond.getText().toString().trim();
        String phoneSecond = etModifyPhoneSecond.getText().toString().trim();
        // A missing order id returns silently, with no toast.
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        // Checks stop at the first failure, so each tap shows at most one toast: name, phone,
        // region code and detailed address are checked for emptiness first, then the phone format,
        // then the second contact.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(addressCode)) {
            ToastUtil.show("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show("请输入详细地址");
            return;
        }
        if (!CryptoUtils.isMobileNumber(phone)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        if (isSecond) {
            if (TextUtils.isEmpty(nameSecond)) {
                ToastUtil.show("请输入第二联系人姓名");
                return;
            }
            if (TextUtils.isEmpty(phoneSecond)) {
                ToastUtil.show("请输入第二联系人手机号");
                return;
            }
            if (!CryptoUtils.isMobileNumber(phoneSecond)) {
                ToastUtil.show("请输入正确的第二联系人手机号");
                return;
            }
        }

        // For a code shaped "a-b-c-d-e", the five parts map to province, city, district, town and
        // village. A code with fewer parts, such as "a-b", stops at the length check below with an
        // error toast, and parts beyond the fifth are ignored.
        addressParts = addressCode.split("-");
        if (addressParts == null) {
            ToastUtil.show("请选择电站安装地址");
            return;
        }
        if (addressParts != null && addressParts.length < 5) {

            ToastUtil.show("地址信息错误");
            return;
        }

        bean.orderGuid = orderGuid;
        bean.consigneeName = name;
        bean.phone = phone;
        bean.province = addressParts[0];
        bean.city = addressParts[1];
        bean.district = addressParts[2];
        bean.town = addressParts[3];
        bean.village = addressParts[4];
        // houseNumber carries the free-text detailed address typed by the user.
        bean.houseNumber = address;
        // When isSecond is false, the second-contact fields are left unset on the bean.
        if (isSecond) {
            bean.secondContactName = nameSecond;
            bean.secondContactPhone = phoneSecond;
        }
        // With a second contact the bean goes to modifyConsignee, otherwise to updateConsignee;
        // both replies are handled identically.
        if (isSecond) {
            TenantRepository.create().modifyConsignee(bean).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                @Override
                public void onNext(BaseBeans<Object> objectBaseBeans) {
                    // Only a reply that ResponseChecker accepts leads to the toast, the refresh
                    // event and closing. Otherwise the screen stays open with its inputs kept, so
                    // the user can submit again.
                    if (ResponseChecker.isSuccess(objectBaseBeans)) {
                        ToastUtil.show("修改成功");
                        RefreshEvent event = new RefreshEvent();
                        event.refresh = "true";
                        EventBus.getDefault().post(event);
                        finish();
                    }
                }
            });
        } else {
            TenantRepository.create().updateConsignee(bean).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                @Override
                public void onNext(BaseBeans<Object> objectBaseBeans) {
                    if (ResponseChecker.isSuccess(objectBaseBeans)) {
                        ToastUtil.show("修改成功");
                        RefreshEvent event = new RefreshEvent();
                        event.refresh = "true";
                        EventBus.getDefault().post(event);
                        finish();
                    }
                }
            });
        }

    }

    /**
     * Nothing is fetched when the screen opens; the form starts from the intent extras and user
     * input alone.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View view) {

    }

}
