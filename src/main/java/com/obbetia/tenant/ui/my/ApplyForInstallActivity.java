/*
 * Screen for applying for an installation. The user scans a code, the scanned text is looked up as
 * an agent code, and the agent details appear in a dialog whose confirm button opens
 * PayOrderActivity with the whole response as JSON. The contact phone is read from tokenManager
 * under platform_contact and fetched and cached only when absent. Tapping the phone opens a
 * contact-service dialog. dialog3 holds whichever dialog was created last and is dismissed in
 * onDestroy. requesting gates the message dialogs in paySuccess to the time after a lookup has
 * started and before it has matched.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.order.PayOrderActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import unnamed.RefreshEvent;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;

public class ApplyForInstallActivity extends BaseActivity {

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

	@BindView(R.id.tv_info)
	public TextView tvInfo;
	@BindView(R.id.tv_desc)
	public TextView tvDesc;
	@BindView(R.id.tv_to_scan)
	public TextView tvToScan;
	@BindView(R.id.iv_logo)
	public ImageView ivLogo;
	@BindView(R.id.tv_phone)
	public TextView tvPhone;

	/**
	 * Shared by the contact, agent and event dialogs. Each new dialog replaces the reference, and
	 * the dismiss handlers read the field at click time.
	 */
	public BaseDialog dialog3;
	/**
	 * Set when an agent lookup starts and cleared only when the response code matches. An error or
	 * any other code leaves it set.
	 */
	public boolean requesting = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_apply_for_install;
	}

	@Override
	public void initView() {
		tvTitle.setText("申请安装");
		tvSave.setVisibility(View.GONE);
		// The cached value avoids a request on later visits. fetchContact fills the cache when it
		// is empty.
		String phone = tokenManager.getString("platform_contact");
		if (!TextUtils.isEmpty(phone)) {
			tvPhone.setText(phone);
		} else {
			fetchContact();
		}
	}

	@Override
	public void loadData() {

	}

	@Override
	public void onNetReload(View view) {
	}

	public final void fetchContact() {
		TenantRepository.create().getContactInfo().subscribe(new HttpSubscriber<BaseBeans<ContactBean>>() {
			@Override
			public void onNext(BaseBeans<ContactBean> response) {
				if (response.code.equals("SYS000000")) {
					// The number is stored before it is shown, so the next initView can skip the
					// request.
					tokenManager.putString("platform_contact", response.getData().contactTel);
					tvPhone.setText(response.getData().contactTel);
				}
			}
		});
	}

	public final void showDialog() {
		// Reuses the existing dialog object whatever it was last used for, such as agent info or
		// an event message.
		if (dialog3 == null) {
			dialog3 = new BaseDialog(this);
		}
		dialog3.showContactService();
	}

	public final void startScan() {
		// The scanner opens only from the granted callback. Request code 100 is matched again in
		// onActivityResult.
		PermissionRequester.request(this, new PermissionCallback() {
			@Override
			public void onGranted() {
				Intent intent = new Intent(ApplyForInstallActivity.this, CaptureActivity.class);
				ZxingConfig config = new ZxingConfig();
				config.setPlayBeep(true);
				config.setShake(true);
				config.setDecodeBarCode(true);
				config.setFullScreenScan(true);
				config.setShowAlbum(false);
				config.setShowFlashLight(false);
				config.setShowbottomLayout(false);
				// The config is passed under the key zxingConfig. Album, flashlight and bottom
				// layout are hidden, and barcodes are decoded as well.
				intent.putExtra("zxingConfig", config);
				startActivityForResult(intent, 100);
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled scan, a different request code or null data is ignored. The decoded text is
		// read from the codedContent extra.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
			String agentCode = data.getStringExtra("codedContent");
			queryAgentInfo(agentCode);
		}
	}

	public final void queryAgentInfo(String agentCode) {
		requesting = true;
		TenantRepository.create().getAgentInfo(agentCode).subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>(ApplyForInstallActivity.this) {
			@Override
			public void onNext(final BaseBeans<AgentInfoBean> response) {
				if (response == null) {
					return;
				}

				String code = response.code;

				if (code.equals("SYS000000")) {
					requesting = false;
					// Any dialog still showing from dialog3 is dismissed before the agent dialog
					// takes its place.
					if (dialog3 != null && dialog3.isShowing()) {
						dialog3.dismiss();
					}
					dialog3 = new BaseDialog(ApplyForInstallActivity.this);
					dialog3.showAgentInfo(true, response, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Bundle bundle = new Bundle();
							// The full response, wrapper included, is serialized with Gson and
							// passed in the bundle under agentInfo.
							bundle.putString("agentInfo", new Gson().toJson(response));
							ActivityNavigator.start(ApplyForInstallActivity.this, PayOrderActivity.class, bundle);
							dialog3.dismiss();
						}
					});
				} else {
					ToastUtil.show(response.msg);
				}
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissing and clearing dialog3 keeps it from being shown or reused after the activity
		// is destroyed.
		if (dialog3 != null) {
			if (dialog3.isShowing()) {
				dialog3.dismiss();
			}
		}
		dialog3 = null;
	}

	@OnClick({R.id.tv_back, R.id.tv_to_scan, R.id.tv_phone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_to_scan:
				startScan();
				break;
			case R.id.tv_phone:
				showDialog();
				break;
			default:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void paySuccess(RefreshEvent event) {
		// closeFlag or exitFlag finishes the screen whether or not a lookup is running. Each check
		// is independent, so one event carrying several message flags creates several dialogs, and
		// dialog3 keeps only the last.
		if (event != null && !TextUtils.isEmpty(event.closeFlag)) {
			finish();
		}
		if (event != null && !TextUtils.isEmpty(event.exitFlag)) {
			finish();
		}
		// Alert and warn messages get an extra line asking the user to contact business staff.
		// Notice and tip messages are shown as received.
		if (event != null && !TextUtils.isEmpty(event.alertFlag) && requesting) {
			dialog3 = new BaseDialog(this);
			dialog3.showSingleButton("提示", event.alertMessage + "\n" + "如有疑问，请联系相关业务人员",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog3.dismiss();
						}
					});
		}

		if (event != null && !TextUtils.isEmpty(event.warnFlag) && requesting) {
			dialog3 = new BaseDialog(this);
			dialog3.showSingleButton("提示", event.warnMessage + "\n" + "如有疑问，请联系相关业务人员",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog3.dismiss();
						}
					});
		}

		if (event != null && !TextUtils.isEmpty(event.noticeFlag) && requesting) {
			dialog3 = new BaseDialog(this);
			dialog3.showSingleButton("提示", event.noticeMessage, view -> dialog3.dismiss());
		}

		if (event != null && !TextUtils.isEmpty(event.tipFlag) && requesting) {
			dialog3 = new BaseDialog(this);
			dialog3.showSingleButton("提示", event.tipMessage, view -> dialog3.dismiss());
		}
	}
}
