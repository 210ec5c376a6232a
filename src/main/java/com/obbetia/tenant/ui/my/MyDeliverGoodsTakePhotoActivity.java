/*
 * Collects photos of delivered goods for one order and submits their URLs to the server. initView
 * reads the order id from the intent, sets up the title bar, the photo grid and the submit action,
 * then loads any photos already stored for the order. The photos list is the shared state: the
 * server load replaces it, each finished upload appends a remote URL, and the adapter displays it.
 * The emptyText view acts as the submit button; its selected state tracks whether any photos
 * exist. The static start helper passes the order id under the same key that initView reads.
 */
package com.obbetia.tenant.ui.my;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityMyDeliverGoodsTakePhotoBinding;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.insurance.activity.MVVMBaseWithUploadPicActivity;
import com.obbetia.tenant.ui.insurance.adapter.Pic80Adapter;
import com.obbetia.tenant.ui.my.model.DeliverGoodsTakePhotoBean;
import com.obbetia.view.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoPicker;
import unnamed.TenantRepository;
import unnamed.ToastUtil;
import unnamed.PhotoPickCallback;
import unnamed.ActivityNavigator;

public class MyDeliverGoodsTakePhotoActivity extends MVVMBaseWithUploadPicActivity<ActivityMyDeliverGoodsTakePhotoBinding> {
    /**
     * Null if the activity was started without the STRING_PARAMS_ORDER_GUID extra.
     */
    public String orderGuid;
    public Pic80Adapter photoAdapter;
    /**
     * Holds remote URLs, not local paths; the same list is handed to the adapter and sent on
     * submit.
     */
    public final List<String> photos = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_deliver_goods_take_photo;
    }

    @Override
    public void initView() {
        // Must be read before loadPhotos, which sends it in the request.
        orderGuid = getIntent().getStringExtra("STRING_PARAMS_ORDER_GUID");
        initTitleBar();
        initPhotoList();
        bindSubmitClick();
        loadPhotos();
    }

    @Override
    public void onPicUploaded(String remoteUrl) {
        // A null or empty URL is ignored, so the list never gains a blank entry.
        if (TextUtils.isEmpty(remoteUrl)) return;
        photos.add(remoteUrl);
        photoAdapter.setPhotos(photos);
        // The selected state marks the submit view as active once there is at least one photo.
        binding.emptyText.setSelected(photos.size()>0);
    }

    @Override
    public void onFileUploaded(String message) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean useLoadSir() {
        return false;
    }

    @Override
    public void onNetReload(View v) {

    }

    // 初始化

    public final void bindSubmitClick() {
        // Starts unselected; loadPhotos or a finished upload selects it once a photo exists.
        binding.emptyText.setSelected(false);
        binding.emptyText.setOnClickListener(v -> {
            // With no photos, a click shows a toast instead of submitting.
            if(photos.size() > 0){
                uploadPhotos();
            }else{
                ToastUtil.show("请选择照片");
            }
        });
    }

    public final void initPhotoList() {
        // 10 is the grid's photo limit. The picker is offered only the remaining slots: with 3
        // photos already present it allows 7 more.
        photoAdapter = createPicAdapter(10, photos, "货物照片", new PicActionCallback() {
            @Override public void onAddClicked() {
                PhotoPicker.pick(10 - photos.size(), new PhotoPickCallback() {
                    // Each picked local path goes to the base class's uploadFromPath.
                    @Override public void onPicked(String path) { uploadFromPath(path); }
                    @Override public void onCancel() { }
                });
            }

            @Override public void onPicRemoved() {
                // This only refreshes the selected state after a removal; the count comes from the
                // shared photos list.
                binding.emptyText.setSelected(photos.size() > 0);
            }
        });
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        binding.recyclerView.setAdapter(photoAdapter);
    }

    public final void initTitleBar() {
        binding.titleBar.tvTitle.setText("签收货物照片");
        binding.titleBar.tvBack.setOnClickListener(v -> finish());
        binding.titleBar.tvSave.setVisibility(View.GONE);
    }

    // 网络接口

    public final void uploadPhotos() {
        // Sends the order id together with every URL currently in photos.
        TenantRepository.create().submitDeliverGoodsPhotos(orderGuid, photos)
                .subscribe(new HttpSubscriber<BaseBeans<Object>>() {
                    @Override
                    public void onNext(BaseBeans<Object> tBeans) {
                        // Any delivered response shows the success toast and closes the screen.
                        ToastUtil.show("上传成功");
                        finish();
                    }
                });
    }

    public final void loadPhotos() {
        TenantRepository.create().getDeliverGoodsPhotos(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<DeliverGoodsTakePhotoBean>>() {
                    @Override
                    public void onNext(BaseBeans<DeliverGoodsTakePhotoBean> tBeans) {
                        // Photos are replaced only when the server returns a non-empty list;
                        // otherwise the local list and the unselected state stay as they were.
                        if(tBeans != null && tBeans.getData() != null && tBeans.getData().getPics()!= null && tBeans.getData().getPics().size() != 0){
                            photos.clear();
                            photos.addAll(tBeans.getData().getPics());
                            photoAdapter.setPhotos(photos);
                            binding.emptyText.setSelected(photos.size()>0);
                        }
                    }
                });
    }

    public static void start(Activity activity, String orderId) {
        // The key must match the one initView reads, or orderGuid will be null.
        Bundle bnd = new Bundle();
        bnd.putString("STRING_PARAMS_ORDER_GUID", orderId);
        ActivityNavigator.start(activity, MyDeliverGoodsTakePhotoActivity.class, bnd);
    }
}
