/*
 * Collects a tenant's ID card details from photos of both card sides and submits them. Tapping a
 * side records it in idCardType and opens the photo picker. The picked file is uploaded, and the
 * returned uri is sent for recognition. The recognition result fills the name, number, address and
 * validity text, and the uri is kept as that side's image path. Submit requires both paths and
 * combines them with the edited text and the stored validity values into an IdCardInfo. On success
 * the screen closes and a RefreshEvent is posted.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityAddIdCardBinding;
import com.obbetia.tenant.http.modelbean.IdCardInfo;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;

import java.io.File;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader;
import unnamed.PhotoPickCallback;
import unnamed.PhotoPicker;
import unnamed.RefreshEvent;
import unnamed.ResponseChecker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;

public class AddIdCardActivity extends BaseBindingActivity<ActivityAddIdCardBinding> {
	/**
	 * Side being captured: 1 means front, 2 means back. The click listeners set it, and
	 * recognizeIdCard reads it twice: once for the request and again when the response arrives to
	 * choose which side to fill.
	 */
	public int idCardType;
	/**
	 * Each holds the uploaded uri of one side and is set only after recognition of that side
	 * succeeds. Submit stops with a toast while either is empty.
	 */
	public String frontImagePath;
	public String backImagePath;
	/**
	 * Copied from the back-side recognition result. validEnd is left out of the submission when
	 * validLongTime is true.
	 */
	public String validStart;
	public String validEnd;
	public boolean validLongTime;

	public static void start(Activity activity) {
		ActivityNavigator.start(activity, AddIdCardActivity.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_id_card;
	}

	@Override
	public void initView() {
		binding.titleBar.tvTitle.setText("个人信息");
		binding.titleBar.tvSave.setVisibility(View.GONE);
		setClickListener();
	}

	@Override
	public void loadData() {
	}

	@Override
	public void onNetReload(View view) {
	}

	private void setClickListener() {
		binding.titleBar.tvBack.setOnClickListener(v -> {
			finish();
		});

		binding.positiveLayout.setOnClickListener(v -> {
			idCardType = 1;
			openImagePicker();
		});

		binding.reverseLayout.setOnClickListener(v -> {
			idCardType = 2;
			openImagePicker();
		});

		binding.positiveButton.setOnClickListener(v -> {
			idCardType = 1;
			openImagePicker();
		});

		binding.reverseButton.setOnClickListener(v -> {
			idCardType = 2;
			openImagePicker();
		});

		binding.tvSubmit.setOnClickListener(v -> {
			// 提交按钮
			if (TextUtils.isEmpty(frontImagePath)) {
				ToastUtil.show("请上传身份证人像面");
				return;
			}

			if (TextUtils.isEmpty(backImagePath)) {
				ToastUtil.show("请上传身份证国徽面");
				return;
			}

			// Name, number and address come from the edit texts, not the recognition result, so
			// any edits the user made are what gets submitted.
			IdCardInfo idCardInfo = new IdCardInfo();
			idCardInfo.idCardPositivePic = frontImagePath;
			idCardInfo.idCardReversePic = backImagePath;
			idCardInfo.idcardValidStart = validStart;
			idCardInfo.idcardValidLongTimeFlag = validLongTime;
			if (!validLongTime) {
				idCardInfo.idcardValidEnd = validEnd;
			}
			idCardInfo.idcardAddress = binding.etAddress.getText().toString().trim();
			idCardInfo.name = binding.etName.getText().toString().trim();
			idCardInfo.idCard = binding.etIdCard.getText().toString().trim();

			submitIdCard(idCardInfo);
		});
	}

	public final void openImagePicker() {
		// The picked path is wrapped in a File for upload. Cancelling does nothing, so earlier
		// images and values stay in place.
		PhotoPicker.pick(1, new PhotoPickCallback() {
			@Override
			public void onPicked(String filePath) {
				File file = new File(filePath);
				uploadFile(file);
			}

			@Override
			public void onCancel() {
			}
		}, 236, 154);
	}

	public final void recognizeIdCard(String path) {
		TenantRepository.create().recognizeIdCard(idCardType, path).subscribe(
				new HttpSubscriber<BaseBeans<IdCardInfo>>() {
					@Override
					public void onNext(BaseBeans<IdCardInfo> baseBeans) {
						// A failed check or null data leaves the images, paths and fields
						// unchanged, so that side still counts as missing.
						if (ResponseChecker.isSuccess(baseBeans)) {
							if (baseBeans.getData() != null) {
								IdCardInfo idCardInfo = baseBeans.getData();
								if (idCardType == 1) {
									// 身份证正面
									ImageLoader.loadImage(AddIdCardActivity.this, path, binding.ivPositive);
									frontImagePath = path;

									binding.etName.setText(TextUtils.isEmpty(idCardInfo.name) ? "" : idCardInfo.name);
									binding.etIdCard.setText(TextUtils.isEmpty(idCardInfo.idCard) ? "" : idCardInfo.idCard);
									binding.etAddress.setText(TextUtils.isEmpty(idCardInfo.idCardAddress) ? "" : idCardInfo.idCardAddress);
								} else if (idCardType == 2) {
									// 身份证反面
									ImageLoader.loadImage(AddIdCardActivity.this, path, binding.ivReverse);
									backImagePath = path;

									// Builds the validity text as start, separator, then end or
									// the long-term label. Start A with end B shows "A - B", and a
									// long-term card with start A shows "A - 长期". An empty start
									// still leaves the separator in front.
									StringBuffer stringBuffer = new StringBuffer();
									stringBuffer.append(TextUtils.isEmpty(idCardInfo.idcardValidStart) ? "" : idCardInfo.idcardValidStart);
									stringBuffer.append(" - ");

									validLongTime = idCardInfo.idcardValidLongTimeFlag;
									validStart = idCardInfo.idcardValidStart;
									validEnd = idCardInfo.idcardValidEnd;
									if (idCardInfo.idcardValidLongTimeFlag) {
										stringBuffer.append("长期");
									} else {
										stringBuffer.append(TextUtils.isEmpty(idCardInfo.idcardValidEnd) ? "" : idCardInfo.idcardValidEnd);
									}
									binding.tvValidDate.setText(stringBuffer.toString());
								}
							}
						}
					}
				}
		);
	}

	public final void submitIdCard(IdCardInfo idCardInfo) {
		TenantRepository.create().submitIdCardInfo(idCardInfo).subscribe(
				new HttpSubscriber<BaseBeans<Object>>(AddIdCardActivity.this) {
					@Override
					public void onNext(BaseBeans<Object> baseBeans) {
						if (ResponseChecker.isSuccess(baseBeans)) {
							// 提交成功
							ToastUtil.show("填写成功");
							// The event, with idCardFilled set to the string "true", is posted
							// through the default EventBus right after finish is requested.
							finish();

							RefreshEvent refreshEvent = new RefreshEvent();
							refreshEvent.idCardFilled = "true";
							EventBus.getDefault().post(refreshEvent);
						}
					}
				}
		);
	}

	public final void uploadFile(File file) {
		TenantRepository.create().uploadFile(file).subscribe(new HttpSubscriber<BaseBeans<UploadFileBean>>(this) {
			@Override
			public void onNext(BaseBeans<UploadFileBean> response) {
				// Recognition starts only when the code equals the literal SYS000000 and a
				// non-empty uri is returned. Otherwise the picked photo is dropped without a
				// message.
				if (response != null && !TextUtils.isEmpty(response.getCode()) &&
						TextUtils.equals(response.getCode(), "SYS000000")) {
					if (response.getData() != null && !TextUtils.isEmpty(response.getData().uri)) {
						String imageUrl = response.getData().uri;
						recognizeIdCard(imageUrl);
					}
				}
			}
		});
	}
}
