/*
 * Screen with a title bar, an amount and description area, and two tabs paged by a ViewPager.
 * initView fills in the title bar and connects a RentbackChildAdapter to the ViewPager and the
 * SlidingTabLayout. onViewClicked dispatches clicks by view id, either closing the screen or
 * opening the income explanation screen.
 */
package com.obbetia.tenant.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.adapter.RentbackChildAdapter;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.power.ShouyiDescActivity;

import unnamed.ActivityNavigator;

/**
 * 类描述：支出计划
 */
public class RentBackActivity extends BaseActivity {
    /**
     * These fields are public and non-final because the binder assigns them directly and nulls
     * them again on unbind.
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
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_huigou)
    public TextView tvHuigou;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.ll_desc)
    public LinearLayout llDesc;
    @BindView(R.id.slidingTablayout)
    public SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @Override
    public void onNetReload(View v) {
    }

    @Override
    public void initView() {
        tvTitle.setText("支出计划");
        tvSave.setText("收入");
        ivMore.setVisibility(View.VISIBLE);
        ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.wenhao));
        // The titles array fixes the tab count, since the adapter receives it.
        // setOffscreenPageLimit(titles.length), here 2, keeps both pages created while the other
        // one is shown.
        String[] titles = {"近期应还", "历史账单",};
        RentbackChildAdapter pagerAdapter = new RentbackChildAdapter(getSupportFragmentManager(),titles);
        //ViewPage加载的条目数量
        viewpager.setOffscreenPageLimit(titles.length);
        //默认选中第一个条目
        viewpager.setCurrentItem(0);
        // SlidingTabLayout builds its tabs from the pager's adapter, so setViewPager has to come
        // after setAdapter.
        viewpager.setAdapter(pagerAdapter);
        slidingTablayout.setViewPager(viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rentback_page;


    }

    @Override
    public void loadData() {
    }

    @OnClick({R.id.tv_back, R.id.tv_save, R.id.iv_more, R.id.tv_huigou})
    public void onViewClicked(View view) {
        // tv_save and iv_more share the branch that opens ShouyiDescActivity. Ids with no case
        // here do nothing when clicked.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
            case R.id.iv_more:
                ActivityNavigator.start(this, ShouyiDescActivity.class);
                //跳转收入说明
                break;
        }
    }
}
