/*
 * Collects the details of a station order and hands it on. The screen starts from an agent passed
 * as JSON in the intent, and the user may replace that agent by scanning a code, pick a region,
 * type a house number, upload a picture and choose a payment option with two radio buttons.
 * onViewClicked dispatches the bound clicks, and submitOrder validates the shared fields
 * (agentInfo, regionCode/regionParts, picUri, payType) before calling checkStationTypes, which
 * either opens SelectStationTypesActivity or shows a notice. Repository calls report through
 * HttpSubscriber callbacks that act on the code SYS000000. A payment result message delivered to
 * payHandler is submitted to the server, and on success a dialog shows, a RefreshEvent is posted
 * and the screen closes.
 */
package com.obbetia.tenant.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.http.modelbean.CreateOrderBean;
import com.obbetia.tenant.http.modelbean.PayResultBean;
import com.obbetia.tenant.http.modelbean.ShareBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;
import com.obbetia.tenant.ui.widget.AddressSelectDialog;
import com.obbetia.tenant.ui.widget.BaseDialog;
import com.obbetia.view.loadsir.LoadingCallback;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.AddressInputFilter;
import unnamed.AlipayResult;
import unnamed.ImageLoader;
import unnamed.LogUtil;
import unnamed.PermissionCallback;
import unnamed.PermissionRequester;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.TextFormatter;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayOrderActivity extends BaseActivity {
	/**
	 * These view fields are public so the generated binder can assign them; they are null again
	 * after its unbinder runs.
	 */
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
	@BindView(R.id.tv_address)
	public TextView tvAddress;
	@BindView(R.id.tv_name)
	public TextView tvName;
	@BindView(R.id.tv_c_name)
	public TextView tvCName;
	@BindView(R.id.tv_phone)
	public TextView tvPhone;
	@BindView(R.id.tv_change_fuwushang)
	public TextView tvChangeFuwushang;
	@BindView(R.id.ll_fuwushang)
	public LinearLayout llFuwushang;
	@BindView(R.id.tv2)
	public TextView tv2;
	@BindView(R.id.tv_order_desc)
	public TextView tvOrderDesc;
	@BindView(R.id.tv_price_desc)
	public TextView tvPriceDesc;
	@BindView(R.id.tv_pay_type)
	public TextView tvPayType;
	@BindView(R.id.ll_dingjing)
	public LinearLayout llDingjing;
	@BindView(R.id.tv3)
	public TextView tv3;
	@BindView(R.id.tv_alipay)
	public TextView tvAlipay;
	@BindView(R.id.tv_wechat)
	public TextView tvWechat;
	@BindView(R.id.ll_pay)
	public LinearLayout llPay;
	@BindView(R.id.tv_to_pay)
	public TextView tvToPay;
	@BindView(R.id.select_address)
	public TextView selectAddress;
	@BindView(R.id.et_all_address)
	public EditText etAllAddress;
	@BindView(R.id.tv_price)
	public TextView tvPrice;
	@BindView(R.id.iv_pic)
	public ImageView ivPic;
	@BindView(R.id.iv_delete)
	public ImageView ivDelete;
	@BindView(R.id.rl_pic)
	public RelativeLayout rlPic;
	@BindView(R.id.add_pic)
	public ImageView addPic;
	@BindView(R.id.tv_price_title_desc)
	public TextView tvPriceTitleDesc;
	@BindView(R.id.radio_chengzu)
	public RadioButton radioChengzu;
	@BindView(R.id.radio_danbao)
	public RadioButton radioDanbao;

	/**
	 * 订单生成需要上传的基本信息
	 * 1.代理商id 2.服务商id 3.详细地址(省市区+门牌号) 4.知识收益 （上传之后，返回图片路径） 5.知识收益支付方式（1:租金抵扣 2:担保交易）
	 */
	public BaseBeans<AgentInfoBean> agentInfo;
	/**
	 * Set only by submitOrder, from the edit text after TextFormatter has processed it.
	 */
	public String houseNumber;
	/**
	 * Null until an upload succeeds and an empty string after a delete; submitOrder sends
	 * whichever value it holds as knowProfit.
	 */
	public String picUri;
	/**
	 * Raw JSON taken from the intent extra "agentInfo"; it is parsed into agentInfo once, in
	 * initView.
	 */
	public String agentInfoJson;

	public String regionCode;//所在地区code以-分割
	/**
	 * Holds either the parts of regionCode split on "-", which must number at least five, or the
	 * three parts taken from a scanned agent.
	 */
	public String[] regionParts;
	public int payType = 1; //知识收益支付方式：1-租金抵扣 2-担保交易
	/**
	 * Replaced only by a successful loadStationPoints response.
	 */
	public BaseBeans<StationPointBean> stationPoint;

	// 是否有未完成的订单
	public boolean hasOrder;

	public AddressSelectDialog addressDialog; // 地址选择对话框

	/**
	 * One field is shared by every dialog this screen opens, so each new dialog replaces the
	 * reference and onDestroy can dismiss only the latest one.
	 */
	public BaseDialog dialog;  //当前显示的对话框
	/**
	 * The four drawables are loaded lazily by updatePayTypeIcons and then reused.
	 */
	public Drawable checkedIcon;
	public Drawable uncheckedIcon;
	public Drawable alipayLogo;
	public Drawable wechatLogo;

	@SuppressLint("HandlerLeak")
	public Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only what == 0x1 is handled; any other message is ignored.
			switch (msg.what) {
				case 0x1:   //支付宝购买返回结果
					// msg.obj must be a Map of String to String; the cast is unchecked, so another
					// object type fails only here at runtime.
					Map<String, String> resultMap = (Map<String, String>) msg.obj;
					AlipayResult payResult = new AlipayResult(resultMap);
					// 判断resultStatus 为“9000”则代表支付成功
					String resultInfo = payResult.getResult();
					String resultStatus = payResult.getResultStatus();

					LogUtil.log("zhifu", resultStatus + "-------" + resultInfo);

					if (TextUtils.equals(resultStatus, "9000")) {

						//支付成功后提交支付结果
						submitPayResult(resultInfo);

					} else {
						// 非“9000”视为支付失败
						ToastUtil.show("支付失败");

						//重新加载数据
						loadStationPoints();
					}

					break;
				default:
					break;
			}
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.activity_order_pay_agent;
	}

	@Override
	public void loadData() {
	}

	@Override
	public void initView() {
		tvTitle.setText("填写电站地址");
		tvSave.setVisibility(View.GONE);

		etAllAddress.setFilters(new InputFilter[]{new AddressInputFilter()});

		agentInfoJson = getIntent().getStringExtra("agentInfo");

		// The default check on this button matches the initial payType of 1.
		radioChengzu.setChecked(true);
		// The two buttons are kept mutually exclusive by hand: each click sets payType and
		// unchecks the other button.
		radioChengzu.setOnClickListener(view -> {
			payType = 1;
			radioDanbao.setChecked(false);
		});
		radioDanbao.setOnClickListener(view -> {
			payType = 2;
			radioChengzu.setChecked(false);
		});

		if (!TextUtils.isEmpty(agentInfoJson)) {
			// The anonymous TypeToken subclass keeps the generic BaseBeans<AgentInfoBean> type so
			// that Gson can fill the nested data.
			agentInfo = new Gson().fromJson(agentInfoJson, new TypeToken<BaseBeans<AgentInfoBean>>() {
			}.getType());

			if (agentInfo != null) {
				tvName.setText(agentInfo.getData().name);
				tvPhone.setText(agentInfo.getData().phone);
				tvCName.setText(agentInfo.getData().acName);
			}

		} else {
			// The toast is the only effect here; agentInfo stays null, so submitOrder later stops
			// at its agent check.
			ToastUtil.show("代理商信息不正确");
		}

	}

	// 加载电站信息
	public final void loadStationPoints() {
		TenantRepository.create().getStationPoints()
				.subscribe(new HttpSubscriber<BaseBeans<StationPointBean>>() {

					@Override
					public void onNext(BaseBeans<StationPointBean> stationPointBeans) {
						if (stationPointBeans == null) {
							return;
						}
						// Any code other than SYS000000 leaves every field and the load state
						// unchanged.
						switch (stationPointBeans.getCode()) {
							case "SYS000000":
								stationPoint = stationPointBeans;

								loadService.showSuccess();

								hasOrder = stationPointBeans.getData().isHasOrder();
								break;
							default:
								break;
						}
					}
				});
	}

	public final void showSuccessDialog() {
		dialog = new BaseDialog(PayOrderActivity.this);
		dialog.showPasswordResult(1);
		// 一秒后通知并关闭当前页面
		payHandler.postDelayed(() -> {
			RefreshEvent event = new RefreshEvent();
			event.paySuccess = "true";
			EventBus.getDefault().post(event);
			finish();
		}, 1000);
	}

	public final void showExitConfirm() {
		dialog = new BaseDialog(PayOrderActivity.this);
		// The first listener only dismisses the dialog; the second also finishes the activity.
		dialog.showTwoActions("提示", "退出将不能保存当前操作，是否继续", (View v) -> {
			dialog.dismiss();
		}, (View v) -> {
			dialog.dismiss();
			finish();

		});
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				// Request code 100 is the one startScan uses, and the scanned text is used
				// directly as the agent id for queryAgentInfo.
				case 100: //扫描回显
					queryAgentInfo(data.getStringExtra("codedContent"));
					break;
			}
		}
	}
	@Override public void onDestroy() {
		super.onDestroy();
		// A dialog still showing is dismissed so that it does not outlive the activity's window.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

		dialog = null;
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {

		//按下的如果是BACK，同时没有重复
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			showExitConfirm();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override public void onNetReload(View v) {
		// Only switches the page to its loading state; no request is started here.
		loadService.showCallback(LoadingCallback.class);
	}

	@OnClick({
					R.id.tv_back, R.id.tv_alipay, R.id.tv_wechat, R.id.tv_to_pay, R.id.select_address,
					R.id.tv_change_fuwushang, R.id.add_pic, R.id.iv_delete, R.id.rl_pic
	})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				showExitConfirm();
				break;
			case R.id.tv_wechat:
				//支付方式为微信
				updatePayTypeIcons(2);
				break;
			case R.id.tv_alipay:
				//支付方式为支付宝
				updatePayTypeIcons(1);
				break;
			case R.id.tv_to_pay: //提交订单
				submitOrder();

				break;
			case R.id.select_address: // 选择电站地址
				addressDialog = new AddressSelectDialog(this);
				addressDialog.show();
				// An empty name puts the prompt text back, while an empty code keeps the
				// previously chosen regionCode.
				addressDialog.setOnAddressSelectListener((addressName, addressCode) -> {
					if (TextUtils.isEmpty(addressName)) {
						selectAddress.setText("请选择电站安装地址");
					} else {
						selectAddress.setText(addressName);
					}

					if (!TextUtils.isEmpty(addressCode)) {
						regionCode = addressCode;
					}
				});
				break;
			case R.id.tv_change_fuwushang: //更换服务商

				// Scanning starts only once the permission callback reports that it was granted.
				PermissionRequester.request(this, new PermissionCallback() {
					@Override public void onGranted() {
						startScan();
					}
				});
				break;
			case R.id.add_pic:
				// 选择图片
				PhotoPicker.setQuality(50);
				PhotoPicker.pick(1, new PhotoPickCallback() {
					@Override
					public void onPicked(String paths) {
						uploadPicture(paths);
					}

					@Override
					public void onCancel() {

					}
				});

				break;
			case R.id.iv_delete: // 删除图片，重新选择
				// Clearing picUri and swapping visibility returns the screen to its no-picture
				// state.
				picUri = "";
				rlPic.setVisibility(View.GONE);
				addPic.setVisibility(View.VISIBLE);
				break;
			case R.id.rl_pic:
				dialog = new BaseDialog(PayOrderActivity.this);
				dialog.showPhoto(picUri);
				break;
		}
	}

	public final void submitOrder() {
		// The checks run in order: house number, then region, then region depth, then agent, and
		// the first one to fail shows a toast and returns.
		houseNumber = TextFormatter.format(etAllAddress.getText().toString());
		if (TextUtils.isEmpty(houseNumber)) {
			ToastUtil.show("请输入详细地址");
			return;
		}

		// When regionCode is empty, regionParts keeps any earlier value, including the three-part
		// array set after a scan.
		if (!TextUtils.isEmpty(regionCode)) {
			regionParts = regionCode.split("-");
		}

		if (regionParts == null) {
			ToastUtil.show("请选择电站安装地址");
			return;
		}

		// For example, "a-b-c-d-e" splits into five parts and passes, while "a-b-c", or the three
		// parts from a scan, stops here; this check is what makes regionParts[4] below safe to
		// read.
		if (regionParts != null && regionParts.length < 5) {
			ToastUtil.show("电站安装地址请选择到村");
			return;
		}

		if (agentInfo == null || agentInfo.getData() == null) {
			ToastUtil.show("代理商信息不正确");
			return;
		}

		CreateOrderBean stationInfo = new CreateOrderBean();
		// acId is turned into a String by concatenation, while aeId takes the agent's id field as
		// it is.
		stationInfo.agentId = agentInfo.getData().acId + "";
		stationInfo.aeId = agentInfo.getData().id;
		stationInfo.houseNumber = houseNumber;
		stationInfo.province = regionParts[0];
		stationInfo.city = regionParts[1];
		stationInfo.district = regionParts[2];
		stationInfo.town = regionParts[3];
		stationInfo.village = regionParts[4];

		stationInfo.knowProfit = picUri;
		stationInfo.knowProfitType = payType;

		// The district part, regionParts[2], is what gets passed as the type code.
		checkStationTypes(stationInfo, agentInfo.getData().acId+"", regionParts[2]);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void paySuccess(RefreshEvent event) {
		// Either a non-empty paySuccess or a non-empty closePage closes this screen.
		if (event != null && !TextUtils.isEmpty(event.paySuccess)) // 关闭自己
			finish();
		if (event != null && !TextUtils.isEmpty(event.closePage)) // 关闭自己
			finish();
	}

	/**
	 * 上传图片
	 *
	 * @param pathsStr 图片地址
	 */
	public final void uploadPicture(String pathsStr) {
		File file = new File(pathsStr);

		// Only the SYS000000 code stores the uri and shows the preview; any other code shows the
		// server message as a toast.
		TenantRepository.create().uploadFile(file).subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>() {
			@Override
			public void onNext(BaseBeans<UploadFileBean> baseBeans) {
				if (baseBeans == null) {
					return;
				}

				switch (baseBeans.getCode()) {
					case "SYS000000":

						picUri = baseBeans.getData().uri;
						rlPic.setVisibility(View.VISIBLE);
						addPic.setVisibility(View.GONE);

						ImageLoader.loadImage(PayOrderActivity.this, picUri, ivPic);
						break;
					default:
						// 上传失败
						ToastUtil.show(baseBeans.getMsg());
						break;
				}
			}
		});
	}
	/**
	 * 提交支付的结果
	 */
	public final void submitPayResult(String result) {

		if(TextUtils.isEmpty(result)) {
			return;
		}

		// The payment result string is parsed as JSON into a PayResultBean before it is sent.
		PayResultBean resultBean =  new Gson().fromJson(result, PayResultBean.class);
		TenantRepository.create().getAlipayShare(resultBean).subscribe(new HttpSubscriber<BaseBeans<ShareBean>>() {
			@Override
			public void onNext(BaseBeans<ShareBean> baseBeans) {
				if (baseBeans == null) {
					return;
				}
				switch (baseBeans.getCode()) {
					case "SYS000000": // 成功

						showSuccessDialog();

						break;
					default:
						// 提交失败
						ToastUtil.show(baseBeans.getMsg());
						break;
				}
			}
		});
	}
	public final void startScan() {
		Intent intent = new Intent(PayOrderActivity.this, CaptureActivity.class);
		ZxingConfig config = new ZxingConfig();
		config.setPlayBeep(true); config.setShake(true);
		config.setDecodeBarCode(true); config.setFullScreenScan(true);
		config.setShowAlbum(false); config.setShowFlashLight(false);
		config.setShowbottomLayout(false);
		intent.putExtra("zxingConfig", config);
		// Request code 100 routes the scanned result back to onActivityResult.
		startActivityForResult(intent, 100);
	}
	public final void queryAgentInfo(String agentInfoId) {
		TenantRepository.create().getAgentInfo(agentInfoId).subscribe(new HttpSubscriber<BaseBeans<AgentInfoBean>>() {
			@Override
			public void onNext(BaseBeans<AgentInfoBean> baseBeans) {
				if (baseBeans == null) {
					return;
				}

				switch (baseBeans.getCode()) {
					case "SYS000000":

						// agentInfo is replaced as soon as the lookup succeeds, before the
						// dialog's listener runs, while the labels and regionParts change only
						// inside that listener.
						agentInfo = baseBeans;

						dialog = new BaseDialog(PayOrderActivity.this);
						dialog.showAgentInfo(true, baseBeans, (View v) -> {
							dialog.dismiss();

							tvName.setText(baseBeans.getData().name);
							tvPhone.setText(baseBeans.getData().phone);
							tvCName.setText(baseBeans.getData().acName);

							// Only province, city and district are filled, which is too few for
							// submitOrder unless a region is chosen afterwards and its code
							// overrides these parts.
							regionParts = new String[3];
							regionParts[0] = baseBeans.getData().province;
							regionParts[1] = baseBeans.getData().city;
							regionParts[2] = baseBeans.getData().district;
						});
						break;

					default:

						ToastUtil.show(baseBeans.getMsg());
						break;
				}
			}
		});
	}
	/**
	 * Loads each drawable once and sets its bounds, because setCompoundDrawables draws using the
	 * bounds already set. A type of 1 marks Alipay as checked and any other value marks WeChat;
	 * payType is not changed here.
	 */
	public final void updatePayTypeIcons(int type) {
		if (checkedIcon ==null) {
			checkedIcon = getResources().getDrawable(R.drawable.checked_icon);
			checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
		}
		if (uncheckedIcon == null){
			uncheckedIcon = getResources().getDrawable(R.drawable.uncheck_icon);
			uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
		}
		if (alipayLogo == null) {
			alipayLogo = getResources().getDrawable(R.drawable.pay_alipay_logo); //支付宝logo
			alipayLogo.setBounds(0, 0, alipayLogo.getMinimumWidth(), alipayLogo.getMinimumHeight());
		}

		if (wechatLogo == null) {
			wechatLogo = getResources().getDrawable(R.drawable.pay_wechat_logo); //微信logo
			wechatLogo.setBounds(0, 0, wechatLogo.getMinimumWidth(), wechatLogo.getMinimumHeight());
		}

		if (type == 1) { // 支付宝
			tvAlipay.setCompoundDrawables(alipayLogo, null, checkedIcon, null);
			tvWechat.setCompoundDrawables(wechatLogo, null, uncheckedIcon, null);
		} else { // 微信
			tvWechat.setCompoundDrawables(wechatLogo, null, checkedIcon, null);
			tvAlipay.setCompoundDrawables(alipayLogo, null, uncheckedIcon, null);
		}
	}

	/**
	 * 验证售卖电站类型
 	 * @param stationInfo
	 */
	public final void checkStationTypes(CreateOrderBean stationInfo, String acId, String typeCode) {
		TenantRepository.create().getStationTypeConfig(acId, typeCode).subscribe(new HttpSubscriber<BaseBeans<StationTypeConfig>>() {
			@Override
			public void onNext(BaseBeans<StationTypeConfig> baseBeans) {
				// Success is judged by ResponseChecker.isSuccess, not by comparing the code
				// directly as the other callbacks do.
				if (ResponseChecker.isSuccess(baseBeans)) {
					StationTypeConfig data = baseBeans.getData();
					// Navigation needs a non-null, non-empty allConfigCompound list; an empty list
					// falls through to the notice below.
					if (data != null && data.allConfigCompound != null && data.allConfigCompound.size() > 0) {

						// 跳转电站类型选择界面
						Bundle bundle = new Bundle();
						bundle.putString("acId", acId);
						// stationInfo is put into the bundle as a Parcelable, so the next screen
						// receives the assembled order.
						bundle.putParcelable("stationInfo", stationInfo);
						ActivityNavigator.start(PayOrderActivity.this, SelectStationTypesActivity.class, bundle);

						// Returning here skips the fallback notice below.
						return; // 操作完成
					}
				}

				// 数据有误或异常，需要提示之类的

				dialog = new BaseDialog(PayOrderActivity.this);
				// Both a failed response and an empty configuration reach this single-button
				// notice, which adds the number stored under "platform_contact" in tokenManager.
				dialog.showSingleButton("提示", "此县区暂无销售产品，请联系业务人员解决\n或致电客服  "+tokenManager.getString("platform_contact"), (View v) -> dialog.dismiss());
			}
		});
	}
}
