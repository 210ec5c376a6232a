/*
 * Shows a full-screen pager of images and closes when the close icon is tapped. The image URLs
 * arrive as a JSON array of strings in the intent extra pci_url_list. initView parses the list,
 * gives it to a banner adapter that loads each page's image, and starts the banner.
 */
package com.obbetia.tenant.ui.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.adapter.BannerBigImgAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.youth.banner.Banner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class PicPreviewActivity extends BaseActivity {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    public List<String> urls;
    public String urlListJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        urlListJson=getIntent().getStringExtra("pci_url_list");
        // With a missing or empty extra the banner gets no adapter and is never started.
        if (TextUtils.isEmpty(urlListJson)) return;
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type for Gson, and
        // malformed JSON makes fromJson throw.
        Type type=new TypeToken<ArrayList<String>>(){}.getType();
        urls = new Gson().fromJson(urlListJson, type);
        banner.addBannerLifecycleObserver(PicPreviewActivity.this).setAdapter(new BannerBigImgAdapter(PicPreviewActivity.this,urls) {
            @Override
            public void onBindView(BannerViewHolder holder, String data, int position, int size) {
                super.onBindView(holder, data, position, size);
                ImageLoader.loadImage(PicPreviewActivity.this,data,holder.image);
            }
        });
        banner.start();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetReload(View v) {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
