/*
 * Shows one gift's details. initView sets up the title bar and picture list, reads the gift id and
 * the price flag from the launching intent, then requests the gift from the repository. An
 * accepted response fills the text views, feeds the main picture URLs to the banner and the other
 * picture URLs to the list adapter. Tapping either one opens the picture preview with the URLs as
 * JSON. The request subscription and both URL lists are fields that onDestroy releases.
 */
package com.obbetia.tenant.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.GiftDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.BannerImageAdapter;
import com.obbetia.tenant.ui.adapter.GiftDetailBottompicAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.PicPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.TenantRepository;
import rx.Subscription;

/**
 * Implements the adapter's picture callback, so tapping a bottom picture previews that one
 * picture.
 */
public class GiftDetailActivity extends BaseActivity implements GiftDetailBottompicAdapter.OnPicClickListener {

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
    @BindView(R.id.banner_title)
    public Banner bannerTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_brand)
    public TextView tvBrand;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_model)
    public TextView tvModel;
    @BindView(R.id.tv_spec)
    public TextView tvSpec;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initView; it receives the other-picture URLs once an accepted response arrives.
     */
    public GiftDetailBottompicAdapter bottomPicAdapter;

    /**
     * Defaults to true when the intent has no isShowPrice extra, and is read on each response to
     * show or hide the price.
     */
    public boolean showPrice = true;

    /**
     * Filled from the response; the banner adapter and the banner click handler both use this
     * list.
     */
    public ArrayList<String> mainPicUrls = new ArrayList<>();
    public ArrayList<String> otherPicUrls = new ArrayList<>();
    /**
     * Null or empty when the intent has no gift_id extra, and then no request is made.
     */
    public String giftId;
    /**
     * Kept so onDestroy can cancel the request; stays null when no request was started.
     */
    public Subscription giftDetailSubscription;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void initView() {
        tvTitle.setText("商品详情");
        // The shared title bar's save action has no use on this screen.
        tvSave.setVisibility(View.GONE);
        bottomPicAdapter = new GiftDetailBottompicAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bottomPicAdapter);
        // The activity gets onPicClick through the listener set on the adapter.
        bottomPicAdapter.setOnItemClickListener(this);
        // The extras are read before loadGiftDetail, which needs giftId.
        showPrice = getIntent().getBooleanExtra("isShowPrice", true);
        giftId = getIntent().getStringExtra("gift_id");
        loadGiftDetail();
    }

    public final void loadGiftDetail() {
        // TextUtils.isEmpty is true for both null and "", so in either case the screen shows only
        // its static title.
        if (TextUtils.isEmpty(giftId)) {
            return;
        }
        giftDetailSubscription = TenantRepository.create()
                .getGiftDetail(giftId)
                .subscribe(new HttpSubscriber<BaseBeans<GiftDetailBean>>() {
                    @Override
                    public void onNext(BaseBeans<GiftDetailBean> t) {
                        // The response is applied only if it exists, its code equals SYS000000
                        // exactly and it carries data. Any other reply changes no view here.
                        if (t != null && !TextUtils.isEmpty(t.code) && t.code.equals("SYS000000")
                                && t.data != null) {
                            GiftDetailBean data = t.data;
                            tvName.setText(data.title);
                            // The price text is set even when it is hidden, so showPrice controls
                            // only visibility: with isShowPrice false the view is GONE but still
                            // holds the text.
                            tvPrice.setText("￥" + data.price);
                            tvPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);
                            tvBrand.setText("品牌：" + data.brandName);
                            tvModel.setText("型号：" + data.model);
                            tvSpec.setText("规格：" + data.specification);
                            // The size line is shown only when length, width and hight are all
                            // non-empty. If any one is missing, tvSize keeps the visibility and
                            // text the layout gave it.
                            if (!TextUtils.isEmpty(data.length) && !TextUtils.isEmpty(data.width) &&
                                    !TextUtils.isEmpty(data.hight)) {
                                tvSize.setVisibility(View.VISIBLE);
                                tvSize.setText("尺寸：长" + data.length + "(mm) x 宽" + data.width + "(mm) x  高" + data.hight + "(mm)");
                            }
                            tvDetail.setText(data.description);

                            // Each picture entry adds its pic string in response order; with three
                            // entries the banner gets three URLs.
                            if (data.mainPicList != null && data.mainPicList.size() > 0) {
                                for (int i = 0; i < data.mainPicList.size(); i++) {
                                    mainPicUrls.add(data.mainPicList.get(i).pic);
                                }
                                if (mainPicUrls != null && mainPicUrls.size() > 0) {
                                    // setAdapter returns the banner, which lets setIndicator
                                    // chain; start runs only after the adapter and click listener
                                    // are set.
                                    bannerTitle.setAdapter(new BannerImageAdapter(GiftDetailActivity.this, mainPicUrls))
                                            .setIndicator(new CircleIndicator(GiftDetailActivity.this));
                                    bannerTitle.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {
                                            // Any banner tap previews the whole main list,
                                            // whatever picture was tapped; position is not used.
                                            showPicPreview(mainPicUrls);
                                        }
                                    });
                                    bannerTitle.start();
                                }
                            }
                            if (data.otherPicList != null && data.otherPicList.size() > 0) {
                                for (int i = 0; i < data.otherPicList.size(); i++) {
                                    otherPicUrls.add(data.otherPicList.get(i).pic);
                                }
                                // setData is called only when there is at least one other picture;
                                // otherwise the adapter keeps what it had.
                                bottomPicAdapter.setData(otherPicUrls);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request is dropped first, so no late response adds to the lists nulled below.
        if (giftDetailSubscription != null) {
            giftDetailSubscription.unsubscribe();
        }
        // Both lists become null here, so no code may use them after onDestroy.
        mainPicUrls.clear();
        mainPicUrls = null;
        otherPicUrls.clear();
        otherPicUrls = null;
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPicClick(String pic) {
        // The tapped picture is wrapped in a one-element list, so it goes through the same preview
        // path as the banner's full list.
        ArrayList<String> picUrls = new ArrayList<>();
        picUrls.add(pic);
        showPicPreview(picUrls);
    }

    public void showPicPreview(List<String> picUrls) {
        Bundle bundle = new Bundle();
        // The list is passed as one JSON array string under the key pci_url_list, for example
        // ["a","b"] for two URLs. The preview screen must read that exact key.
        bundle.putString("pci_url_list", new Gson().toJson(picUrls));
        ActivityNavigator.start(this, PicPreviewActivity.class, bundle);
    }
}
