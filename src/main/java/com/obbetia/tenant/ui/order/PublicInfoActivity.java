/*
 * Lets the user complete a public resource's details: the contact name and phone, the resource
 * name, an institution type chosen from a dictionary list, a licence image and a credit code.
 * initView marks the required titles and starts loading the type list. The type picker callback
 * fills type and publicType, and the image upload fills businessLicense. submit reads all of
 * these, validates them in a fixed order, shows a confirmation dialog, and uploads only after the
 * user confirms. On success it opens BankCardInfoActivity with "from" set to 2, then finishes.
 */
package com.obbetia.tenant.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.modelbean.PublicInfoUploadBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.ImageLoader;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * @Describe 功能描述:完善公共资源信息
 */
public class PublicInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.tv_title_name)
    public TextView tv_title_name;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.tv_title_phone)
    public TextView tv_title_phone;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.tv_title_public_name)
    public TextView tv_title_public_name;
    @BindView(R.id.et_public_name)
    public EditText et_public_name;
    @BindView(R.id.tv_title_public_type)
    public TextView tv_title_public_type;
    @BindView(R.id.tv_public_type)
    public TextView tv_public_type;
    @BindView(R.id.tv_title_public_pic)
    public TextView tv_title_public_pic;
    @BindView(R.id.rl_pic)
    public RelativeLayout rlPic;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.add_pic)
    public ImageView addPic;
    @BindView(R.id.et_public_num)
    public EditText et_public_num;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    /**
     * Created in initView, and replaced by a fresh dialog each time the licence preview is opened.
     */
    public BaseDialog dialog12;
    /**
     * Shows both the type list and the final confirmation. onDestroy sets it to null, after which
     * neither dialog is shown.
     */
    public ConfirmDialog typePicker;
    /**
     * This is the uri from a successful upload, or empty after a delete. submit refuses to
     * continue while it is empty.
     */
    public String businessLicense;
    /**
     * This is the chosen type's display name, which is passed to the confirmation dialog alongside
     * the bean.
     */
    public String publicType;
    /**
     * Zero doubles as "nothing chosen", so submit rejects any type whose value is 0.
     */
    public int type = 0;
    /**
     * Can be replaced by reference, or even become null, when the dictionary response arrives. The
     * type click handler checks for both null and empty.
     */
    public List<DicInfo.DataBean> typeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_info;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("填写公共资源信息");
        tvSave.setVisibility(View.GONE);
        dialog12 = new BaseDialog(this);
        typePicker=new ConfirmDialog(this);
        // Each required-field title passes its asterisk and the ARGB colour 0xFFFA5555 to SpanUtil
        // before being applied to its label.
        SpanUtil.builder().append("*联系人姓名").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tv_title_name);
        SpanUtil.builder().append("*联系人电话").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tv_title_phone);
        SpanUtil.builder().append("*公共资源名称").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tv_title_public_name);
        SpanUtil.builder().append("*机构类型").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tv_title_public_type);
        SpanUtil.builder().append("*政府机构信息/营业执照").appendColorOfLastIgnoreCase("*", 0xFFFA5555).applyTo(tv_title_public_pic);
        // The type list loads asynchronously. Until it arrives, tapping the type field only shows
        // a toast.
        loadPublicTypes();
    }

    /**
     * 获取机构类型
     */
    public final void loadPublicTypes(){
        // The same dictionary code is both requested here and matched against each entry in the
        // response.
        TenantRepository.create().getDicInfoList("user.hi_common_resource.type").subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo>> dicInfoBaseBeans) {
                if (!ResponseChecker.isSuccess(dicInfoBaseBeans)) return;
                // A missing or empty data list leaves typeList as it was.
                if (dicInfoBaseBeans.getData() == null || dicInfoBaseBeans.getData().size() <= 0) return;
                for (DicInfo beansData : dicInfoBaseBeans.getData()) {
                    if (!TextUtils.isEmpty(beansData.code)&&TextUtils.equals(beansData.code,"user.hi_common_resource.type")){
                        typeList.clear();
                        // The entry's own list is adopted rather than copied, and break keeps only
                        // the first matching entry.
                        typeList=beansData.data;
                        break;
                    }
                }
            }
        });
    }

    /**
     * 确认提交
     */
    public final void submit() {
        // The bean is filled before validation, so each check reads trimmed-free text exactly as
        // typed.
        PublicInfoUploadBean bean=new PublicInfoUploadBean();
        bean.contact=et_name.getText().toString();
        bean.contactPhone=et_phone.getText().toString();
        bean.name=et_public_name.getText().toString();
        bean.type=type;
        bean.businessLicense=businessLicense;
        bean.creditCode=et_public_num.getText().toString();
        // The checks run in screen order, and the first failure shows its prompt and stops the
        // submit.
        if (TextUtils.isEmpty(bean.contact)){
            ToastUtil.show("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(bean.contactPhone)){
            ToastUtil.show("请输入联系人电话");
            return;
        }
        // Only the length is checked here: for example, "12345" is rejected, while any input of 11
        // or more characters passes.
        if (bean.contactPhone.length()<11){
            ToastUtil.show("请输入正确的联系人电话");
            return;
        }
        if (TextUtils.isEmpty(bean.name)){
            ToastUtil.show("请输入公共资源名称");
            return;
        }
        if (bean.type==0){
            ToastUtil.show("请选择机构类型");
            return;
        }
        if (TextUtils.isEmpty(bean.businessLicense)){
            ToastUtil.show("请上传政府机构信息/营业执照");
            return;
        }

        // After onDestroy the picker is null, and submit does nothing further.
        if (typePicker!=null){
            // The lambda captures the validated bean, so the upload sends exactly what the dialog
            // showed.
            typePicker.showPublicInfoDialog(bean, publicType, v -> {
                typePicker.dismiss();
                TenantRepository.create().uploadPublicInfo(bean).subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> objectBaseBeans) {
                        // On a failed response the screen stays open with its inputs kept.
                        if (!ResponseChecker.isSuccess(objectBaseBeans)) return;
                        ToastUtil.show("确认成功");
                        Bundle bundle=new Bundle();
                        bundle.putInt("from",2);
                        ActivityNavigator.start(PublicInfoActivity.this,BankCardInfoActivity.class,bundle);
                        // The next screen is started before this one finishes, so the user cannot
                        // return to this form with back.
                        finish();
                    }
                });
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any showing dialog is dismissed here so it cannot outlive the activity's window.
        if (dialog12 != null && dialog12.isShowing())
            dialog12.dismiss();
        dialog12 = null;
        if (typePicker != null && typePicker.isShowing())
            typePicker.dismiss();
        typePicker = null;
    }

    @Override
    public void onNetReload(View v) {

    }

    /**
     * These ids match the six click listeners that PublicInfoActivity$$ViewBinder attaches.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_public_type, R.id.add_pic, R.id.iv_delete, R.id.rl_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                //点击下一步
                submit();
                break;
            case R.id.tv_public_type:
                //选择机构类型
                if (typeList == null || typeList.isEmpty()) {
                    ToastUtil.show("暂无机构类型可选");
                    return;
                }
                if (typePicker != null)
                    typePicker.showDicListDialog("选择机构类型", typeList,(bean)->{
                        typePicker.dismiss();
                        // Both type and publicType change together, so submit and the confirmation
                        // dialog see the same choice.
                        type=bean.value;
                        publicType=bean.name;
                        tv_public_type.setText(TextUtils.isEmpty(publicType)?"":bean.name);
                    });
                break;
            case R.id.add_pic:
                //上传政府机构信息/营业执照
                PhotoPicker.setQuality(50);
                PhotoPicker.pick(1, new PhotoPickCallback() {
                    @Override
                    public void onPicked(String file) {
                        // The picked path goes straight to uploadLicense. businessLicense changes
                        // only after the server accepts the file.
                        uploadLicense(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.iv_delete:
                //删除政府机构信息/营业执照
                businessLicense = "";
                rlPic.setVisibility(View.GONE);
                addPic.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_pic:
                //查看政府机构信息/营业执照大图
                dialog12 = new BaseDialog(this);
                dialog12.showPhoto(businessLicense);
                break;
            default:
                break;
        }
    }

    /**
     * 上传政府机构信息/营业执照
     */
    public final void uploadLicense(String uri){
        // The argument is used as a file path on the device, not as a URI.
        File file = new File(uri);
        TenantRepository.create().uploadFile(file).subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>() {
            @Override
            public void onNext(BaseBeans<UploadFileBean> uploadFileBeanBaseBeans) {
                if (!ResponseChecker.isSuccess(uploadFileBeanBaseBeans)) return;
                // A failed response, or one with no data or an empty uri, leaves the previous
                // image and licence untouched.
                if (uploadFileBeanBaseBeans.getData()==null || TextUtils.isEmpty(uploadFileBeanBaseBeans.getData().uri)) return;
                businessLicense = uploadFileBeanBaseBeans.getData().uri;
                // The preview replaces the add button until the user deletes it.
                rlPic.setVisibility(View.VISIBLE);
                addPic.setVisibility(View.GONE);
                ImageLoader.loadImage(PublicInfoActivity.this, businessLicense, ivPic);
            }
        });
    }
}
