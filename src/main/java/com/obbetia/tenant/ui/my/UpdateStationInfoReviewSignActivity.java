/*
 * Shows the review and contract state of a station-info change from launch extras alone, with no
 * network load, and offers at most one action. initView reads the extras, then updateViewByStatus
 * sets the status text, colours and visibility for changeStatus. The action button sends rejected
 * (2) and voided (5) requests back to UpdateStationInfoActivity, and sends status 3 with contract
 * status 2 or 3 to the signing page. An EventBus RefreshEvent that carries a sign result closes
 * the screen.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityUpdateStationInfoReviewSignBinding;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.SSQSignUrlActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;

public class UpdateStationInfoReviewSignActivity extends BaseBindingActivity<ActivityUpdateStationInfoReviewSignBinding> {

    public int changeStatus;
    public int changeContractStatus;
    public String bsUrl;
    public String rejectReason;
    public String recordId;
    public boolean isCurrentUser;

    /**
     * reviewStatus is stored under "changeStatus", rejectReason under "hxRejectReason" and id
     * under "id"; initView reads these exact keys.
     */
    public static void start(Activity introduce, int reviewStatus, int contractStatus, String bsUrl, String rejectReason, boolean isCurrentUser, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeStatus", reviewStatus);
        bundle.putInt("changeContractStatus", contractStatus);
        bundle.putString("bsUrl", bsUrl);
        bundle.putString("id", id);
        bundle.putString("hxRejectReason", rejectReason);
        bundle.putBoolean("isCurrentUser", isCurrentUser);
        ActivityNavigator.start(introduce, UpdateStationInfoReviewSignActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_station_info_review_sign;
    }

    private void setClickListener() {
        binding.titleBar.tvBack.setOnClickListener(view -> finish());
        binding.actionButton.setOnClickListener(view -> {
            switch (changeStatus) {
                case 2:
                case 5:
                    Bundle bundle = new Bundle();
                    // Rejected (2) reopens the form with source 1, and voided (5) reopens it with
                    // source 2. This screen finishes so it does not stay in the back stack.
                    bundle.putInt("source", changeStatus == 2 ? 1 : 2);
                    ActivityNavigator.start(UpdateStationInfoReviewSignActivity.this, UpdateStationInfoActivity.class, bundle);
                    finish();
                    break;
                case 3:
                    // Repeats the display rule: status 3 goes to signing only for contract status
                    // 2 or 3, with type 3 and recordId; any other value ignores the tap.
                    if (changeContractStatus != 2 && changeContractStatus != 3) return;
                    SSQSignUrlActivity.launch(UpdateStationInfoReviewSignActivity.this, bsUrl, 3, recordId);
                    break;
            }
        });
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText("电站信息变更");
        binding.titleBar.tvSave.setVisibility(View.GONE);

        // Missing extras default to 0 or false; status 0 matches no case in updateViewByStatus, so
        // the layout keeps its default state.
        changeStatus = getIntent().getIntExtra("changeStatus", 0);
        changeContractStatus = getIntent().getIntExtra("changeContractStatus", 0);
        bsUrl = getIntent().getStringExtra("bsUrl");
        rejectReason = getIntent().getStringExtra("hxRejectReason");
        recordId = getIntent().getStringExtra("id");
        isCurrentUser = getIntent().getBooleanExtra("isCurrentUser", false);


        updateViewByStatus();
        setClickListener();

    }

    /**
     * Statuses 1, 6, 7 and 8 all show the in-review state with everything hidden, 2 shows the
     * reject reason, 3 shows signing, and 5 shows voided. Any other value leaves the views
     * unchanged.
     */
    public final void updateViewByStatus() {
        switch (changeStatus) {
            case 1:
            case 6:
            case 7:
            case 8:
                binding.statusText.setText("审核中");
                binding.statusText.setTextColor(getColor(R.color.new_main_color));
                binding.signTipText.setVisibility(View.GONE);
                binding.rejectLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.GONE);
                break;
            case 2:
                binding.statusText.setText("审核驳回");
                binding.statusText.setTextColor(getColor(R.color.main_fail));
                binding.signTipText.setVisibility(View.GONE);
                binding.rejectLayout.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText("修改申请");
                binding.rejectReasonText.setText(rejectReason);
                break;
            case 3:
                // Contract status picks the party that must sign: 2 shows the tip for the new
                // lessee, 3 the one for the original lessee. Example: status 3, contract 2,
                // isCurrentUser false shows the new-lessee tip and hides the button.
                if (changeContractStatus == 2 || changeContractStatus == 3) {
                    binding.statusText.setText("待签署");
                    binding.statusText.setTextColor(getColor(R.color.main_warning));
                    binding.signTipText.setVisibility(View.VISIBLE);
                    binding.signTipText.setText(changeContractStatus == 2 ? "待新承租人签署【承租人转让通知】" : "待原承租人签署【承租人转让通知】");
                    binding.actionButton.setVisibility(!isCurrentUser?View.GONE:View.VISIBLE);
                }
                // These run for every status 3, including contract values outside 2 and 3, where
                // the status text and button visibility keep whatever they held before.
                binding.rejectLayout.setVisibility(View.GONE);
                binding.actionButton.setText("前往签署");
                break;
            case 5:
                binding.statusText.setText("申请作废");
                binding.statusText.setTextColor(getColor(R.color.new_main_color));
                binding.signTipText.setVisibility(View.GONE);
                binding.rejectLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setText("重新申请");
                break;
        }
    }

    /**
     * Any RefreshEvent with a non-empty signResult (the signing page's SIGN_SUCCESS) closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPaySuccess(RefreshEvent event) {
        if (event == null || TextUtils.isEmpty(event.signResult)) return;
        finish();
    }
}
