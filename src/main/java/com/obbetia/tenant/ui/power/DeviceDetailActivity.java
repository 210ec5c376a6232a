/*
 * Distribution-order detail screen. loadData sets up the header, attaches a DesignListAdapter and
 * requests the design detail. On the success code the batching list goes to the adapter; any other
 * code shows the server's message. getResources always returns resources reset to a default
 * configuration, and onDestroy dismisses the dialog if it is still showing.
 */
package com.obbetia.tenant.ui.power;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.DesignDetailBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.DesignListAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.widget.BaseDialog;

import java.util.List;

import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * 配货单详情
 */
public class DeviceDetailActivity extends BaseActivity {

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

    @BindView(R.id.recyclerView2)
    public RecyclerView rvInvoice;
    @BindView(R.id.ll_design)
    public LinearLayout llDesign;

    public DesignListAdapter adapter;
    public BaseDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        tvTitle.setText("配货单详情");
        tvSave.setVisibility(View.GONE);

        // The layout manager is set before the adapter, so the list can lay out rows as soon as
        // data arrives.
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DesignListAdapter(this);
        rvInvoice.setAdapter(adapter);
        // The request is sent only after the adapter exists, because the success callback calls
        // adapter.setData.
        loadDesignDetail();
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A default Configuration, including a font scale of 1.0, is applied on every getResources
        // call, so the device font-size setting does not scale this screen's text.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * 设计单详情
     */
    public final void loadDesignDetail() {
        TenantRepository.create().getDesignDetail().subscribe(new HttpSubscriber<BaseBeans<DesignDetailBean>>() {
            @Override
            public void onNext(BaseBeans<DesignDetailBean> response) {
                // A null response is ignored, so the list keeps whatever it already shows.
                if (response == null) {
                    return;
                }
                switch (response.code) {
                    // "SYS000000" is the only code treated as success; every other code shows
                    // response.msg as a toast and leaves the list unchanged.
                    case "SYS000000":
                        List<DesignDetailBean.BathchingBean> invoice = response.getData().batchingList;
                        adapter.setData(invoice);
                        break;
                    default:
                        ToastUtil.show(response.msg);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so it does not outlive the activity's window;
        // nulling it then drops the reference.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked(View view) {
        // Only the back id is handled; clicks from any other id fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }


}
