/*
 * Shows survey or design pictures depending on the type extra of the launching intent. loadData
 * picks the mode: type "1" shows one overhead picture in a zoomable PhotoView through
 * loadOverlookPic, and any other value shows a banner of design pictures through loadDesignPics.
 * Both loaders treat the response code SYS000000 as success and show the message in a toast
 * otherwise. Tapping the single picture opens it in a dialog, using the URL saved by
 * loadOverlookPic, and onDestroy dismisses that dialog.
 */
package com.obbetia.tenant.ui.power;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DesignDetailBean;
import com.obbetia.tenant.http.modelbean.KancePicBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import unnamed.ActivityNavigator;
import unnamed.BannerHolderCreator;
import unnamed.ImageLoader;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

public class PreviewPicActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.iv)
    public PhotoView iv;
    @BindView(R.id.banner)
    public ConvenientBanner banner;
    @BindView(R.id.tvPicTitle)
    public TextView tvPicTitle;
    @BindView(R.id.llDesign)
    public LinearLayout llDesign;

    /**
     * Holds the latest photo dialog so that onDestroy can dismiss it if it is still showing.
     */
    public BaseDialog dialog15;
    /**
     * Set only when the overhead picture loads with a non-empty URL; a tap on the image passes it
     * to the photo dialog.
     */
    public String pictureUrl;

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialog15 != null && dialog15.isShowing())
            dialog15.dismiss();
        dialog15 = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_pic;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        // All view setup for both modes happens here. Both modes hide llDesign; they differ in
        // which of iv and banner is visible and which loader runs.
        tvSave.setVisibility(View.GONE);
        if (getIntent().getStringExtra("type").equals("1")) {
            tvTitle.setText("查看勘测");
            tvPicTitle.setText("屋顶俯视图");
            llDesign.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
            loadOverlookPic();
        } else {
            tvTitle.setText("查看设计配单");
            tvPicTitle.setText("电站主排布图");
            llDesign.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            loadDesignPics();
        }
    }

    public final void loadDesignPics() {
        TenantRepository.create()
                .getDesignDetail()
                .subscribe(new HttpSubscriber<BaseBeans<DesignDetailBean>>() {
                    @Override
                    public void onNext(BaseBeans<DesignDetailBean> response) {
                        // A null response is ignored without a message, a non-success code shows
                        // msg in a toast, and a success with no pictures leaves the banner unset.
                        if (response == null) return;
                        switch (response.code) {
                            case "SYS000000":
                                if (response.getData() != null && response.getData().pics != null && response.getData().pics.size() > 0) {
                                    // Each string in pics becomes one page drawn by PictureHolder.
                                    // The chained calls then pass 0 with true, and the left and
                                    // right arrow drawables, to the banner.
                                    banner.a(new BannerHolderCreator() {
                                        @Override
                                        public PictureHolder createHolder(View itemView) {
                                            return new PictureHolder(itemView);
                                        }

                                        @Override
                                        public int getCount() {
                                            return R.layout.item_view_pager;
                                        }
                                    }, response.getData().pics).a(0, true).a(new int[]{R.drawable.ic_arrow_left, R.drawable.ic_arrow_right});
                                }
                                break;
                            default:
                                ToastUtil.show(response.msg);
                                break;
                        }
                    }
                });
    }

    public final void loadOverlookPic() {
        TenantRepository.create().getKancePic()
                .subscribe(new HttpSubscriber<BaseBeans<KancePicBean>>() {
                    @Override
                    public void onNext(BaseBeans<KancePicBean> response) {
                        if (response == null) return;
                        switch (response.code) {
                            case "SYS000000":
                                // The URL is kept as the picture loads so that a later tap shows
                                // the same image full-size; an empty URL leaves pictureUrl
                                // unchanged.
                                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getOverlookPic())) {
                                    pictureUrl = response.getData().getOverlookPic();
                                    ImageLoader.loadImage(PreviewPicActivity.this, response.getData().getOverlookPic(), iv);
                                }
                                break;
                            default:
                                ToastUtil.show(response.msg);
                                break;
                        }
                    }
                });
    }


    @OnClick({R.id.tv_back, R.id.iv, R.id.view_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv:
                // Each tap creates a new dialog and replaces the stored reference, so onDestroy
                // dismisses only the latest one.
                dialog15 = new BaseDialog(this);
                dialog15.showPhoto(pictureUrl);
                break;
            case R.id.view_detail:
                ActivityNavigator.start(this, DeviceDetailActivity.class);
                break;
        }
    }

    /**
     * Page holder for the design banner: initView finds the zoomable image and the title view in
     * each page, and a(String) binds one picture URL to them.
     */
    public class PictureHolder extends Holder<String> {

        public PhotoView photoView;
        public TextView titleView;

        public PictureHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            photoView = itemView.findViewById(R.id.photoView);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        @Override
        public void a(String data) {
            // Null data returns before the views are touched. An empty string still hides the
            // title and sets the zoom limit, but loads no image.
            if (data == null) return;
            titleView.setVisibility(View.GONE);
            photoView.setMaximumScale(10);
            if (!TextUtils.isEmpty(data)) {
                ImageLoader.loadImage(PreviewPicActivity.this, data, photoView);
            }
        }

    }
}
