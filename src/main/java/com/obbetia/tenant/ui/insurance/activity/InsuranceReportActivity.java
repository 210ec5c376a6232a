/*
 * Screen for reporting an insurance accident. The user picks a date from a day-only picker, a
 * reason from a server-loaded dictionary list, up to nine damage photos and an optional remark,
 * then submits the claim. initView builds the reason dialog and then calls setupViews, which
 * creates the date picker, starts the dictionary request and wires the photo adapter. Selections
 * land in shared fields (accidentDate, reasonValue, picUrls, picCount) that submitReport reads
 * later. Each photo URL comes back through onPicUploaded after the inherited uploadFromPath
 * finishes, and a successful submit closes the screen.
 */
package com.obbetia.tenant.ui.insurance.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.view.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DateFormatUtil;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.ToastUtil;

/**
 * @des:出险报备
 */
public class InsuranceReportActivity extends BaseWithUploadPicActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    @BindView(R.id.tv_title_title_accident_time)
    public TextView tvTitleTitleAccidentTime;
    @BindView(R.id.tv_accident_time)
    public TextView tvAccidentTime;
    @BindView(R.id.tv_title_accident_reason)
    public TextView tvTitleAccidentReason;
    @BindView(R.id.tv_accident_reason)
    public TextView tvAccidentReason;
    @BindView(R.id.tv_accident_pic_title)
    public TextView tvAccidentPicTitle;
    @BindView(R.id.rv_accident_pic)
    public RecyclerView rvAccidentPic;
    @BindView(R.id.cl_accident)
    public ConstraintLayout clAccident;
    @BindView(R.id.et_remark)
    public EditText et_remark;

    public TimePickerView datePicker;
    public String accidentDate;//事故发生日期
    public ConfirmDialog reasonDialog = null;

    /**
     * Photos that may still be picked. It starts at 9, drops by one per uploaded photo and rises
     * on removal, capped at 9; after three uploads it is 6, so the next pick asks for at most 6.
     */
    public int picCount = 9;
    public Pic80Adapter picAdapter;
    public List<DicInfo.DataBean> reasonList = new ArrayList<>();
    public List<String> picUrls = new ArrayList<>();
    /**
     * Stays -1 until a reason is chosen; submitReport treats any value of 0 or below as
     * unselected.
     */
    public int reasonValue = -1;

    /**
     * Set to 1001 before picking, so that onPicUploaded adds only results of this photo flow to
     * picUrls.
     */
    public int picRequestType;//照片上传类型
    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }


    @Override
    public void initView() {
        tvTitle.setText("出险报备");
        tvSave.setVisibility(View.GONE);
        // Created before setupViews so it exists before any reason click; onViewClicked still
        // checks it for null because onDestroy clears it.
        reasonDialog = new ConfirmDialog(this);
        setupViews();
    }



    /**
     * The date picker shows only year, month and day (the first three type flags) and can be
     * closed only through its buttons, since outside taps are disabled. The dictionary request is
     * asynchronous, so reasonList stays empty until the server answers.
     */
    public final void setupViews() {
        //事故日期选择
        datePicker = new TimePickerBuilder(this, (date1, v) -> {
            // The date is stored as yyyy-MM-dd text; a non-empty accidentDate is what submitReport
            // accepts as a chosen date.
            accidentDate = DateFormatUtil.format(date1, "yyyy-MM-dd");
            tvAccidentTime.setText(accidentDate);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCyclic(true)
                .setOutSideCancelable(false)
                .setLabel("", "", "", "", "", "")
                .build();

        //获取事故原因
        loadDictionary("oam.claim_report_info.accident_reason", 1);

        // The limit of 9 matches the picCount ceiling; picUrls is handed over as the same list
        // that onPicUploaded appends to.
        picAdapter = createPicAdapter(9, picUrls, "受损照片", new SelectCallback() {
            @Override
            public void onRemove() {
                // Frees one slot but never goes above 9: at 9 it stays 9, and at 6 it becomes 7.
                if (picCount < 9) {
                    picCount++;
                } else {
                    picCount = 9;
                }
            }

            @Override
            public void onAdd() {
                // The tag is set before the picker opens so the upload is recognised in
                // onPicUploaded. At most picCount photos are requested, each picked path is
                // uploaded on its own, and its URL arrives later in onPicUploaded.
                picRequestType = 1001;
                PhotoPicker.pick(picCount, new PhotoPickCallback() {
                    @Override
                    public void onPicked(String path) {
                        uploadFromPath(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }


        });
        rvAccidentPic.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvAccidentPic.setAdapter(picAdapter);
    }



    @Override
    public void loadData() {

    }

    /**
     * Checks the date first, then the reason, shows a toast for the first one missing and sends
     * nothing in that case. Photos and remark are optional: picUrls may be empty, and the remark
     * is sent trimmed. The screen closes only when ResponseChecker reports success; on any other
     * response it stays open.
     */
    public final void submitReport() {

        if (TextUtils.isEmpty(accidentDate)) {
            ToastUtil.show("请选择事故发生日期");
            return;
        }
        if (reasonValue <= 0) {
            ToastUtil.show("请选择事故原因");
            return;
        }
        TenantRepository.create().submitClaim(accidentDate,reasonValue,picUrls,et_remark.getText().toString().trim()).subscribe(new HttpSubscriber<BaseBeans<Object>>(InsuranceReportActivity.this) {
            @Override
            public void onNext(BaseBeans<Object> dataBaseBeans) {
                if (ResponseChecker.isSuccess(dataBaseBeans)) {
                    ToastUtil.show("提交成功");
                    finish();

                }
            }
        });

    }


    @Override
    public void onPicUploaded(String url) {
        // Empty URLs are ignored. picCount is decremented but kept at 0 or above, and then the
        // adapter receives the whole updated list.
        if (TextUtils.isEmpty(url)) return;
        if (picRequestType == 1001) {
            if (picCount > 0) {
                picCount--;
            }
            picUrls.add(url);
            picAdapter.setPhotos(picUrls);

        }


    }

    @Override
    public void onPdfUploaded(String url) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dialogs still on screen are dismissed, and both references are nulled so that later
        // clicks skip them.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        datePicker = null;
        if (reasonDialog != null && reasonDialog.isShowing()) {
            reasonDialog.dismiss();
        }
        reasonDialog = null;
    }


    /**
     * One handler for the four clicks wired by the view binder, told apart by view id. The reason
     * list opens only when the dialog exists and the dictionary returned at least one entry. A
     * picked entry sets reasonValue and the label, and a null name is shown as empty text.
     */
    @OnClick({R.id.tv_cancel,  R.id.tv_accident_time, R.id.tv_accident_reason, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_accident_reason:
                if (reasonDialog != null && reasonList != null && reasonList.size() > 0) {
                    reasonDialog.showDicListDialog("选择事故原因", reasonList, new ConfirmDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(DicInfo.DataBean data) {
                            if (data == null) return;
                            reasonValue = data.value;
                            tvAccidentReason.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
                            reasonDialog.dismiss();
                        }
                    });
                } else {
                    ToastUtil.show("暂无事故原因选项");
                }
                break;

            case R.id.tv_accident_time:
                if (datePicker != null) {
                    datePicker.show();

                }
                break;

            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_submit:
                submitReport();
                break;




        }
    }


    /**
     * Fetches dictionary entries for dicCode and uses the first entry whose code equals dicCode;
     * only dicType 1 is handled, and it replaces reasonList with that entry's data. The old list
     * is cleared before the reference is swapped. The new list can be null, which the null check
     * in onViewClicked covers. Unsuccessful or empty responses leave reasonList as it was.
     */
    public final void loadDictionary(final String dicCode, final int dicType) {

        TenantRepository.create().getDicInfoList(dicCode).subscribe(new HttpSubscriber<BaseBeans<List<DicInfo>>>() {

            @Override
            public void onNext(BaseBeans<List<DicInfo>> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans)) {
                    if (listBaseBeans.getData() == null || listBaseBeans.getData().size() <= 0)
                        return;
                    for (DicInfo tmp : listBaseBeans.getData()) {
                        if (TextUtils.isEmpty(tmp.code) || !TextUtils.equals(dicCode, tmp.code))
                            continue;
                        switch (dicType) {
                            case 1: //处理事故原因

                                reasonList.clear();
                                reasonList = tmp.data;
                                break;

                        }
                        break;
                    }
                }

            }
        });
    }

}
