/*
 * Collects a user's identity card details. Tapping the front or back image picks a photo, uploads
 * the file and sends the returned uri for recognition, which fills name, number and address for
 * the front or the validity dates for the back. Dates can also be chosen in a year-month-day
 * picker, or the end can be set to long-term through a dialog. `tv_next` checks both image uris,
 * the address and the validity, asks for confirmation, submits, then opens `BankCardInfoActivity`
 * and closes. Fields carry state across these callbacks: `imageType` says which side a recognition
 * result belongs to, `isStartTime` which date a picked value fills, and
 * `validStart`/`validEnd`/`longTermFlag` what gets submitted.
 */
package com.obbetia.tenant.ui.project_company;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.IdCardInfo;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityNavigator;
import unnamed.ConfirmDialog;
import unnamed.DateFormatUtil;
import unnamed.ImageLoader;
import unnamed.OnTimeSelectListener;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.TimePickerBuilder;
import unnamed.ToastUtil;

/**
 * 描述：填写个人信息
 **/
public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv_front)
    public ImageView ivFront;
    @BindView(R.id.tv_hint_front)
    public TextView tvHintFront;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_hint_back)
    public TextView tvHintBack;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_card)
    public TextView tvIdCard;
    @BindView(R.id.et_address)
    public EditText etAddress;
    @BindView(R.id.tv_time_start)
    public TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    public TextView tvTimeEnd;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    /**
     * Set just before the picker opens, and read in `onTimeSelect` to route the chosen date to the
     * start or the end value.
     */
    public boolean isStartTime = true;
    /**
     * Both calendars stay null until a date is picked; while null, the opposite picker is left
     * without that bound.
     */
    public Calendar startCalendar = null;
    public Calendar endCalendar = null;
    /**
     * Output pattern for picked dates: a four-digit year, then two-digit month and day, joined by
     * hyphens.
     */
    public String dateFormat = "yyyy-MM-dd";
    public ConfirmDialog optionDialog = null;
    public TimePickerBuilder timePicker;
    public BaseDialog previewDialog = null;

    /**
     * Set by `onClick` before `pickImage`, and sent with the uri to recognition so the result can
     * be applied to the front or the back.
     */
    public int imageType;// 1 正面，2 反面
    /**
     * Holds the uploaded uri rather than a local path; it is set only after recognition succeeds
     * for that side.
     */
    public String frontPic;// 正面
    public String backPic;// 反面
    public String validStart;// 有效开始时间
    public String validEnd;// 有效结束时间
    /**
     * When true, `validEnd` is ignored both in the `tv_next` check and in the submitted data.
     */
    public boolean longTermFlag;// 是否为长期

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        tvTitle.setText("填写个人信息");
        // The save action is hidden because this screen proceeds through `tv_next` instead.
        tvSave.setVisibility(View.GONE);
        tvNext.setSelected(true);

        // Builds each hint with its trailing phrase drawn in the given color, then applies it to
        // the hint view under the image.
        SpanUtil.builder().append("点击上传人像面")
                .appendColorOfLastIgnoreCase("人像面", 0xff1e70ff)
                .applyTo(tvHintFront);
        SpanUtil.builder().append("点击上传国徽面")
                .appendColorOfLastIgnoreCase("国徽面", 0xff1e70ff)
                .applyTo(tvHintBack);
    }

    @Override
    public void loadData() {
        // The dialog and picker are created before any click can need them; `onClick` skips those
        // actions while they are null.
        optionDialog = new ConfirmDialog(this);
        initTimePicker();
        loadIdCardInfo();
        previewDialog = new BaseDialog(this);

        // A long press previews the uploaded image, and only once a uri has been stored for that
        // side.
        ivFront.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (previewDialog != null) {
                    if (!TextUtils.isEmpty(frontPic)) {
                        previewDialog.showPhoto(frontPic);
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        ivBack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (previewDialog != null) {
                    if (!TextUtils.isEmpty(backPic)) {
                        previewDialog.showPhoto(backPic);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Prefills the form from a previous submission. It restores text and validity but not
     * `frontPic`/`backPic`, so `tv_next` still requires both images to be uploaded again.
     */
    public final void loadIdCardInfo() {
        TenantRepository.create()
                .getIdCardInfo()
                .subscribe(new HttpSubscriber<BaseBeans<IdCardInfo>>() {
                    @Override
                    public void onNext(BaseBeans<IdCardInfo> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            if (response.getData() != null) {
                                // Only a record with `completeFlag` 1 is applied; any other value
                                // leaves the form empty.
                                if (response.getData().completeFlag == 1) {
                                    IdCardInfo bean = response.getData();
                                    tvName.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                                    tvIdCard.setText(TextUtils.isEmpty(bean.idCard) ? "" : bean.idCard);
                                    etAddress.setText(TextUtils.isEmpty(bean.idCardAddress) ? "" :  bean.idCardAddress);
                                    // Empty server values become "" so the views and the later
                                    // `tv_next` checks see empty text rather than null.
                                    validStart = TextUtils.isEmpty(bean.idcardValidStart) ? "" : bean.idcardValidStart;
                                    tvTimeStart.setText(validStart);
                                    longTermFlag = bean.idcardValidLongTimeFlag;
                                    // For a long-term card the end label is set and `validEnd` is
                                    // left as it was.
                                    if (bean.idcardValidLongTimeFlag) {
                                        tvTimeEnd.setText("长期");
                                    } else {
                                        validEnd = !TextUtils.isEmpty(bean.idcardValidEnd) ? bean.idcardValidEnd : "";
                                        tvTimeEnd.setText(validEnd);
                                    }
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void onNetReload(View v) {
    }

    @OnClick({
            R.id.iv_close,
            R.id.iv_front,
            R.id.iv_back,
            R.id.tv_time_start,
            R.id.tv_time_end,
            R.id.tv_next,
    })
    public void onClick(View view) {
        // Each case handles one of the ids wired in the binder; `iv_close` simply finishes the
        // activity.
        switch (view.getId()) {
            case R.id.iv_close: {
                finish();
                break;
            }
            case R.id.iv_front: {
                // The side must be recorded before picking, because the upload and recognition
                // callbacks read `imageType` later.
                imageType = 1;
                pickImage();
                break;
            }
            case R.id.iv_back: {
                imageType = 2;
                pickImage();
                break;
            }
            case R.id.tv_time_start: {
                isStartTime = true;
                if (timePicker != null) {
                    // The start picker is capped at the chosen end date, if there is one, so the
                    // start cannot fall after the end.
                    timePicker.setRangDate(null, endCalendar == null ? null : endCalendar);
                    timePicker.build().show();
                }
                break;
            }
            case R.id.tv_time_end: {
                //end time
                if(optionDialog != null){
                    // The first listener chooses long-term, and the second opens the picker for a
                    // specific end date.
                    optionDialog.showValidPeriodDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionDialog.dismiss();
                            //长期
                            longTermFlag = true;
                            tvTimeEnd.setText("长期");
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionDialog.dismiss();
                            //自选时间
                            isStartTime = false;
                            if (timePicker != null) {
                                // The end picker starts at the chosen start date, if any, so the
                                // end cannot precede it.
                                timePicker.setRangDate(startCalendar == null ? null : startCalendar, null);
                                timePicker.build().show();
                            }
                        }
                    });
                }
                break;
            }
            case R.id.tv_next: {
                // Both uris come only from a successful upload followed by recognition, so a
                // prefilled form still fails this check until both sides are uploaded.
                if (TextUtils.isEmpty(frontPic) || TextUtils.isEmpty(backPic)) {
                    ToastUtil.show("请先上传身份证正反面");
                    return;
                }
                String address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show("住址不能为空");
                    return;
                }
                // For example, an empty `validEnd` with `longTermFlag` true passes, while the same
                // empty value with `longTermFlag` false shows the toast.
                if (TextUtils.isEmpty(validStart) || (TextUtils.isEmpty(validEnd) && !longTermFlag)) {
                    ToastUtil.show("有效期限不能为空");
                    return;
                }
                IdCardInfo idCardInfo = new IdCardInfo();
                idCardInfo.idCardPositivePic = frontPic;
                idCardInfo.idCardReversePic = backPic;
                idCardInfo.idcardValidStart = validStart;
                idCardInfo.idcardValidLongTimeFlag = longTermFlag;
                // The end date is sent only for a card with a fixed validity period.
                if (!longTermFlag) {
                    idCardInfo.idcardValidEnd = validEnd;
                }
                idCardInfo.idcardAddress = address;//身份证地址
                // Name and number are read from the views, so the submitted values are whatever
                // recognition or prefill last wrote there.
                idCardInfo.name = tvName.getText().toString().trim();//姓名
                idCardInfo.idCard = tvIdCard.getText().toString().trim();//身份证号码
                // Nothing is submitted until the user confirms in the dialog, and nothing happens
                // if the dialog is null.
                if(optionDialog != null){
                    optionDialog.showIdCardDialog(idCardInfo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            optionDialog.dismiss();
                            //确认提交
                            submitIdCardInfo(idCardInfo);
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only a picked path leads anywhere, via upload and then recognition; cancelling does nothing
     * and leaves the current images in place.
     */
    public final void pickImage() {
        PhotoPicker.pick(1, new PhotoPickCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPicked(String path) {
                File mFile = new File(path);
                uploadFile(mFile);
            }
        }, 236,154);
    }

    /**
     * Applies a recognition result to the side given by `imageType`. The thumbnail and the uri are
     * stored only when the response succeeds and has data.
     */
    public final void recognizeIdCard(String url) {
        TenantRepository.create()
                .recognizeIdCard(imageType, url)
                .subscribe(new HttpSubscriber<BaseBeans<IdCardInfo>>() {
                    @Override
                    public void onNext(BaseBeans<IdCardInfo> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            if (response.getData() != null) {
                                IdCardInfo bean = response.getData();
                                // Front results overwrite the name, number and address, including
                                // any address the user has typed.
                                if (imageType == 1) {
                                    ImageLoader.loadImage(UserInfoActivity.this, url, ivFront);
                                    frontPic = url;
                                    //name 姓名, idCard 身份证号码, idCardAddress 身份证地址
                                    tvName.setText(TextUtils.isEmpty(bean.name) ? "" : bean.name);
                                    tvIdCard.setText(TextUtils.isEmpty(bean.idCard) ? "" : bean.idCard);
                                    etAddress.setText(TextUtils.isEmpty(bean.idCardAddress) ? "" : bean.idCardAddress);
                                } else if (imageType ==2 ) {
                                    ImageLoader.loadImage(UserInfoActivity.this, url, ivBack);
                                    backPic = url;
                                    //idcardValidStart 身份证有效开始时间 idcardValidEnd 身份证有效结束时间
                                    validStart = TextUtils.isEmpty(bean.idcardValidStart) ? "" : bean.idcardValidStart;
                                    tvTimeStart.setText(validStart);
                                    // Back results replace the validity. A long-term card keeps
                                    // its old `validEnd`, which is then unused because
                                    // `longTermFlag` is true.
                                    longTermFlag = bean.idcardValidLongTimeFlag;
                                    if (bean.idcardValidLongTimeFlag) {
                                        tvTimeEnd.setText("长期");
                                    } else {
                                        validEnd = !TextUtils.isEmpty(bean.idcardValidEnd) ? bean.idcardValidEnd : "";
                                        tvTimeEnd.setText(validEnd);
                                    }
                                }

                            }
                        }
                    }
                });
    }


    /**
     * On success, the user moves to the bank card step with "from" set to 1, and this screen is
     * finished.
     */
    public final void submitIdCardInfo(IdCardInfo info) {
        TenantRepository.create()
                .submitIdCardInfo(info)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>(this) {
                    @Override
                    public void onNext(BaseBeans<Object> response) {
                        if (ResponseChecker.isSuccess(response)) {
                            ToastUtil.show("确认成功");

                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1);
                            ActivityNavigator.start(UserInfoActivity.this, BankCardInfoActivity.class, bundle);
                            // Finishing after starting the next screen removes this form from the
                            // back stack.
                            finish();
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public final void uploadFile(File file) {
        // The first step after a photo is picked; its result feeds `recognizeIdCard`.
        TenantRepository.create().uploadFile(file)
                .subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
                    @Override
                    public void onNext(BaseBeans<UploadFileBean> resp) {
                        // Success is judged by this exact code string. Any other code, or an empty
                        // uri, stops the flow without a message.
                        if (null != resp && !TextUtils.isEmpty(resp.getCode()) && TextUtils.equals(resp.getCode(), "SYS000000")) {
                            UploadFileBean uploadResult = resp.getData();
                            if (uploadResult != null && !TextUtils.isEmpty(uploadResult.uri)) {
                                recognizeIdCard(uploadResult.uri);
                            }
                        }
                    }
                });
    }

    /**
     * A single picker serves both dates. `isStartTime`, set by `onClick` before showing it,
     * decides which value the listener updates.
     */
    public final void initTimePicker() {
        timePicker = (new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each picked date updates three things together: the calendar used as the
                // opposite picker's bound, the formatted value that is submitted, and the label.
                if (isStartTime) {
                    if (startCalendar == null) {
                        startCalendar = Calendar.getInstance();
                    }
                    startCalendar.setTime(date);
                    validStart = DateFormatUtil.format(date, dateFormat);
                    tvTimeStart.setText(validStart);
                } else {
                    // Picking a concrete end date is what cancels a long-term choice.
                    longTermFlag = false;
                    if (endCalendar == null) {
                        endCalendar = Calendar.getInstance();
                    }
                    endCalendar.setTime(date);
                    validEnd = DateFormatUtil.format(date, dateFormat);
                    tvTimeEnd.setText(validEnd);
                }
            }
        }))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCyclic(true)
                .isCenterLabel(false)
                .setLabel("","","","", "", "");
    }


    @Override
    public void onDestroy() {
        // Open dialogs are dismissed so none stays on screen after the activity is destroyed; the
        // references are then dropped.
        super.onDestroy();
        if (null != optionDialog) {
            if (optionDialog.isShowing()) {
                optionDialog.dismiss();
            }
        }
        optionDialog = null;
        if (null != previewDialog) {
            if (previewDialog.isShowing()) {
                previewDialog.dismiss();
            }
        }
        previewDialog = null;

        if (timePicker != null) {
            // The picker reference is dropped here; after this, `onClick` date handling would skip
            // showing it.
            timePicker = null;
        }
    }
}
