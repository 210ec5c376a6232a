/*
 * Runs the first step of a post-lease station change request: the user picks a change type, enters
 * the original order number and, depending on the choice, a lease mode or a change reason, then
 * either submits directly or goes on to a file step. loadData fills the lease-mode and reason
 * lists locally and fetches change types from the server. When the intent's source extra is
 * non-zero, it also fetches an existing change record and prefills the form. Picks made through
 * one shared ConfirmDialog are stored in fields that submit later checks, and the visibility of
 * the reason row decides which submit branch runs.
 */
package com.obbetia.tenant.ui.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.obbetia.base.string.SpanUtil;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoBinding;
import com.obbetia.tenant.http.modelbean.ChangeCheckBean;
import com.obbetia.tenant.http.modelbean.ChangeInfoBean;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.my.model.PsBuyBackInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ClickUtil;
import unnamed.ConfirmDialog;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 电站租后信息变更 - 第一步
 */
public class UpdateStationInfoActivity extends BaseBindingActivity<ActivityUpdateStationInfoBinding> {
    /**
     * changeType holds the selected type code; changeId is set only when an existing record is
     * loaded, and it is passed on to the next step.
     */
    public String changeId, changeType;
    /**
     * modelType and changeReason use 0 to mean not chosen, which submit relies on; source comes
     * from the intent extra and defaults to 0.
     */
    public int modelType, source, changeReason;
    public ConfirmDialog noticeDialog;
    public List<DicInfo.DataBean> changeTypes = new ArrayList<>();  // 变更类型
    public List<DicInfo.DataBean> leaseModes = new ArrayList<>();  // 租赁模式
    public List<DicInfo.DataBean> changeReasons = new ArrayList<>();  // 变更原因
    /**
     * Each entry's position plus one becomes its reason value, so reordering or inserting entries
     * changes what getChangeCheck receives; for example, the third entry is sent as 3.
     */
    public String[] reasonNames = {"承租人去世", "丧失民事行为能力", "承租人被依法限制人身自由", "承租人因涉诉、信用卡欠款等原因导致结算卡无法正常使用", "承租人离异", "房屋买卖", "纠纷", "其他"};
    /**
     * Created lazily and shared by the three pickers and the tip dialog in refresh, so these
     * dialogs all reuse one instance.
     */
    public ConfirmDialog selectDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_station_info;
    }

    @Override
    public void initView() {
        binding.layoutTitle.tvSave.setVisibility(View.GONE);
        binding.layoutTitle.tvTitle.setText("电站租后信息变更");
        // Read before any request; loadData later uses it to decide whether to prefill, and the
        // type picker uses it to decide whether to clear the reason.
        source = getIntent().getIntExtra("source", 0);
        noticeDialog = new ConfirmDialog(this);
        setClickListener();
    }

    private void setClickListener() {
        binding.layoutTitle.tvBack.setOnClickListener(view -> finish());
        // Hides the soft keyboard when a view has focus, then looks up the typed order number;
        // unlike the editor action, this path has no fast-click guard.
        binding.tvSearch.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            queryOrder(binding.etOrderNo.getText().toString());
        });

        binding.tvChangeType.setOnClickListener(view -> {
            if (selectDialog == null) {
                selectDialog = new ConfirmDialog(this);
            }
            if (changeTypes == null || changeTypes.isEmpty()) {
                ToastUtil.show("暂无选项~");
                return;
            }
            // Picking a type toggles the reason row and the button label: only the lessee-change
            // code shows the reason row and the label 下一步, and every other type shows 提交.
            selectDialog.showDicListDialog("选择类型", changeTypes, data -> {
                selectDialog.dismiss();
                if (data == null) {
                    return;
                }
                changeType = data.code;
                binding.tvChangeType.setText(TextUtils.isEmpty(data.name) ? "" : data.name);

                binding.tvChangeReasonTitle.setVisibility(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? View.VISIBLE : View.GONE);
                binding.tvChangeReason.setVisibility(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? View.VISIBLE : View.GONE);
                binding.tvSubmit.setText(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? "下一步" : "提交");
                // With source 1 the reason came from the server and its row is locked, so it is
                // kept; otherwise any earlier reason resets to 0, and submit then asks for a new
                // one while the row is visible.
                if (source != 1) {
                    changeReason = 0;
                    binding.tvChangeReason.setText("");
                }
            });
        });

        binding.tvLeaseMode.setOnClickListener(view -> {
            if (selectDialog == null) {
                selectDialog = new ConfirmDialog(this);
            }
            if (leaseModes == null || leaseModes.isEmpty()) {
                ToastUtil.show("暂无选项~");
                return;
            }
            // leaseModes holds a single local entry with value 1, so any pick here sets modelType
            // to 1.
            selectDialog.showDicListDialog("选择租赁模式", leaseModes, data -> {
                selectDialog.dismiss();
                if (data == null) {
                    return;
                }
                modelType = data.value;
                binding.tvLeaseMode.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
            });
        });

        binding.tvChangeReason.setOnClickListener(view -> {
            if (selectDialog == null) {
                selectDialog = new ConfirmDialog(this);
            }
            if (changeReasons == null || changeReasons.isEmpty()) {
                ToastUtil.show("暂无选项~");
                return;
            }
            // Stores the reason value, which is the 1-based index into reasonNames that submit
            // passes to getChangeCheck.
            selectDialog.showDicListDialog("选择更换原因", changeReasons, data -> {
                selectDialog.dismiss();
                if (data == null) {
                    return;
                }
                changeReason = data.value;
                binding.tvChangeReason.setText(TextUtils.isEmpty(data.name) ? "" : data.name);
            });
        });

        binding.tvSubmit.setOnClickListener(view -> {
            // Drops taps that ClickUtil reports as too fast, so one burst of taps starts at most
            // one submit.
            if (ClickUtil.isFastClick()) {
                return;
            }
            submit();
        });
    }

    /**
     * Handles RefreshEvent on the main thread; finishPage, showTip and showAccountNotice are
     * checked in that order, and only the first true flag acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        if (event != null) {
            if (event.finishPage) {
                finish();
            } else if (event.showTip) {
                if (selectDialog == null) {
                    selectDialog = new ConfirmDialog(this);
                }
                selectDialog.showTextDialog(event.tipMessage, "确认");
            } else if (event.showAccountNotice) {
                showNoticeDialog();
            }
        }
    }

    @Override
    public void loadData() {
        // Clearing before adding leaves exactly one lease-mode entry, however often loadData runs.
        leaseModes.clear();
        DicInfo.DataBean bean = new DicInfo.DataBean();
        bean.value = 1;
        bean.name = "融资租赁";
        leaseModes.add(bean);

        // Change types arrive asynchronously; until the response lands, tapping the type row shows
        // the no-options toast.
        loadChangeTypes();

        // Search, send and Enter all start the same lookup as the search button; returning true
        // consumes the action, while false leaves other actions to default handling.
        binding.etOrderNo.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (ClickUtil.isFastClick()) {
                    return true;
                }
                queryOrder(binding.etOrderNo.getText().toString());
                return true;
            }
            return false;
        });

        // Cleared first because loadChangeReasons appends; without the clear, a second load would
        // duplicate all eight reasons.
        changeReasons.clear();
        loadChangeReasons();

        // A non-zero source loads an existing change record to prefill the form.
        if (source != 0) {
            loadChangeInfo();
        }
    }

    public final void showNoticeDialog() {
        if (noticeDialog == null) {
            noticeDialog = new ConfirmDialog(this);
        }
        // The action button opens MyAccountNewActivity and then dismisses the dialog, leaving this
        // page open behind it.
        noticeDialog.showTripleTextDialog("提示", "请前往我的页-我的账户入口，上传身份证和银行卡",
                "立刻前往", view -> {
                    //去我的账户
                    ActivityNavigator.start(this, MyAccountNewActivity.class);
                    noticeDialog.dismiss();
                });
    }

    public final void loadChangeTypes() {
        TenantRepository.create().getDicData().subscribe(new HttpSubscriber<BaseBeans<List<DicInfo.DataBean>>>() {
            @Override
            public void onNext(BaseBeans<List<DicInfo.DataBean>> listBaseBeans) {
                if (ResponseChecker.isSuccess(listBaseBeans)) {
                    // A null or empty list leaves the previous changeTypes untouched.
                    if (listBaseBeans.getData() == null || listBaseBeans.getData().isEmpty()) {
                        return;
                    }
                    changeTypes.clear();
                    // The field now points at the response list, so the clear above only emptied
                    // the old list object.
                    changeTypes = listBaseBeans.getData();
                    // Where a reason text exists, it overwrites name, so the picker shows the
                    // reason text instead.
                    for (DicInfo.DataBean bean : changeTypes) {
                        if (bean != null && !TextUtils.isEmpty(bean.reason)) {
                            bean.name = bean.reason;
                        }
                    }
                }
            }
        });
    }

    public final void loadChangeReasons() {
        for (int i = 0; i < reasonNames.length; i++) {
            DicInfo.DataBean bean = new DicInfo.DataBean();
            bean.name = reasonNames[i];
            bean.value = i + 1;
            changeReasons.add(bean);
        }
    }

    public final void loadChangeInfo() {
        TenantRepository.create().getChangeInfo().subscribe(new HttpSubscriber<BaseBeans<ChangeInfoBean>>(this) {
            @Override
            public void onNext(BaseBeans<ChangeInfoBean> bean) {
                if (ResponseChecker.isSuccess(bean)) {
                    if (bean.getData() == null) {
                        return;
                    }
                    ChangeInfoBean data = bean.getData();
                    changeId = data.id;
                    // The prefill mirrors the type picker: the lessee-change code shows the reason
                    // row and relabels the button.
                    changeType = data.changeType;
                    binding.tvChangeType.setText(TextUtils.isEmpty(data.changeTypeName) ? "" : data.changeTypeName);

                    binding.tvChangeReasonTitle.setVisibility(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? View.VISIBLE : View.GONE);
                    binding.tvChangeReason.setVisibility(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? View.VISIBLE : View.GONE);
                    binding.tvSubmit.setText(changeType.equals("PC_ORDER_CHANGE_LESSEE") ? "下一步" : "提交");

                    // When isPush is true, the type and the order number are locked; the reason
                    // row is also locked whenever source is 1.
                    binding.tvChangeType.setClickable(!data.isPush);
                    binding.tvChangeType.setFocusable(!data.isPush);
                    binding.etOrderNo.setEnabled(!data.isPush);
                    binding.tvChangeReason.setClickable(source != 1 && !data.isPush);
                    binding.tvChangeReason.setFocusable(source != 1 && !data.isPush);

                    // Restores the server's reason so that submit's non-zero check passes without
                    // a new pick.
                    changeReason = data.changeReasonType;
                    binding.tvChangeReason.setText(TextUtils.isEmpty(data.changeReasonTypeName) ? "" : data.changeReasonTypeName);

                    // The order number is filled in but queryOrder is not called, so the
                    // lease-mode row is not updated and modelType keeps its current value until
                    // the user searches.
                    binding.etOrderNo.setText(data.orderGuid);

                    binding.tvLesseeInfo.setVisibility(View.VISIBLE);
                    // Builds a bold heading, then the name, the phone, and province, city,
                    // district and address joined; each empty part adds an empty string, and name
                    // and phone get a trailing newline only when present.
                    SpanUtil.builder().appendBold("原承租人及地址：\n", 1).append(TextUtils.isEmpty(data.mainLesseeName) ? "" : data.mainLesseeName + "\n").append(TextUtils.isEmpty(data.mainLesseePhone) ? "" : data.mainLesseePhone + "\n").append((TextUtils.isEmpty(data.provinceName) ? "" : data.provinceName) + (TextUtils.isEmpty(data.cityName) ? "" : data.cityName) + (TextUtils.isEmpty(data.districtName) ? "" : data.districtName) + (TextUtils.isEmpty(data.address) ? "" : data.address)).applyTo(binding.tvLesseeInfo);
                }
            }
        });
    }

    public final void queryOrder(String orderGuid) {
        // Empty input only shows a toast; no request is sent.
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtil.show("订单号不能为空，请输入");
            return;
        }
        TenantRepository.create().getBuyBackInfo(orderGuid).subscribe(new HttpSubscriber<BaseBeans<PsBuyBackInfo>>() {
            @Override
            public void onNext(BaseBeans<PsBuyBackInfo> bean) {
                if (ResponseChecker.isSuccess(bean)) {
                    if (bean.getData() == null) {
                        return;
                    }
                    // The lease-mode row shows only for modelType 1; the label reads 经营租赁 for 2
                    // and 融资租赁 for any other value, so 3 gives 融资租赁 with the row hidden.
                    binding.tvLeaseModeTitle.setVisibility(bean.getData().modelType == 1 ? View.VISIBLE : View.GONE);
                    binding.tvLeaseMode.setVisibility(bean.getData().modelType == 1 ? View.VISIBLE : View.GONE);
                    binding.tvLeaseMode.setText(bean.getData().modelType == 2 ? "经营租赁" : "融资租赁");
                    // Saved so that submit can send it and, when the row is visible, check it
                    // against 0.
                    modelType = bean.getData().modelType;
                    binding.tvLesseeInfo.setVisibility(View.VISIBLE);
                    SpanUtil.builder().appendBold("原承租人及地址：\n", 1).append(TextUtils.isEmpty(bean.getData().mainLesseeName) ? "" : bean.getData().mainLesseeName + "\n").append(TextUtils.isEmpty(bean.getData().mainLesseePhone) ? "" : bean.getData().mainLesseePhone + "\n").append((TextUtils.isEmpty(bean.getData().provinceName) ? "" : bean.getData().provinceName) + (TextUtils.isEmpty(bean.getData().cityName) ? "" : bean.getData().cityName) + (TextUtils.isEmpty(bean.getData().districtName) ? "" : bean.getData().districtName) + (TextUtils.isEmpty(bean.getData().address) ? "" : bean.getData().address)).applyTo(binding.tvLesseeInfo);
                }
            }
        });
    }

    public final void submit() {
        // Checks run in order and stop at the first failure: type, order number, lease mode if its
        // row is visible, then reason if its row is visible.
        if (TextUtils.isEmpty(changeType)) {
            ToastUtil.show("请先选择更换类型");
            return;
        }
        if (TextUtils.isEmpty(binding.etOrderNo.getText().toString())) {
            ToastUtil.show("请先输入原订单号");
            return;
        }
        if (binding.tvLeaseMode.getVisibility() == View.VISIBLE && modelType == 0) {
            ToastUtil.show("请先选择租赁模式");
            return;
        }
        if (binding.tvChangeReason.getVisibility() == View.VISIBLE && changeReason == 0) {
            ToastUtil.show("请先选择更换原因");
            return;
        }
        // The reason row's visibility, not changeType, picks the branch, so the lessee-change path
        // depends on the visibility set by the picker or the prefill.
        if (binding.tvChangeReason.getVisibility() == View.VISIBLE) { // 更换承租人
            TenantRepository.create().getChangeCheck(changeReason).subscribe(new HttpSubscriber<BaseBeans<ChangeCheckBean>>(this) {
                @Override
                public void onNext(BaseBeans<ChangeCheckBean> data) {
                    if (ResponseChecker.isSuccess(data)) {
                        if (data.getData() == null) {
                            return;
                        }
                        // Passes the order number, 2 when source is 1 and otherwise 1, the reason
                        // type returned by the check, and changeId, which stays null unless a
                        // record was loaded.
                        UpdateStationInfoFileActivity.start(UpdateStationInfoActivity.this, binding.etOrderNo.getText().toString(), source == 1 ? 2 : 1, data.getData().changeReasonType, changeId);
                    }
                }
            });
        } else {
            // Other types submit directly with the type, the order number and modelType; on
            // success this page finishes and MainActivity is started.
            TenantRepository.create().submitBuyBack(changeType, binding.etOrderNo.getText().toString(), modelType)
                    .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                        @Override
                        public void onNext(BaseBeans<Object> data) {
                            if (ResponseChecker.isSuccess(data)) {
                                UpdateStationInfoActivity.this.finish();
                                ActivityNavigator.start(UpdateStationInfoActivity.this, MainActivity.class);
                            }
                        }
                    });
        }
    }

    /**
     * Does nothing on reload; data is loaded only through loadData.
     */
    @Override
    public void onNetReload(View v) {
    }
}
