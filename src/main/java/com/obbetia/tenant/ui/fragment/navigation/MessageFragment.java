package com.obbetia.tenant.ui.fragment.navigation;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.R;
import com.obbetia.tenant.http.modelbean.UnreadMessageBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.MessageChildAdapter;
import com.obbetia.tenant.ui.fragment.BaseFragment;

import unnamed.ResponseChecker;
import unnamed.TenantRepository;

/**
 * @Description 消息: system and station messages, one MessageChildFragment page each, with the
 * unread count on each title.
 */
public class MessageFragment extends BaseFragment {
    public static final String[] TITLES = {"系统消息", "电站消息"};

    public SlidingTabLayout slidingTablayout;
    public ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        slidingTablayout = rootView.findViewById(R.id.slidingTablayout);
        viewpager = rootView.findViewById(R.id.viewpager);
        viewpager.setAdapter(new MessageChildAdapter(getChildFragmentManager(), TITLES));
        slidingTablayout.setViewPager(viewpager);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible && !TextUtils.isEmpty(prefs.getString("loginFlag"))) {
            loadUnreadCount();
        }
    }

    public void loadUnreadCount() {
        TenantRepository.create().getUnreadMessage()
                .subscribe(new HttpSubscriber<BaseBeans<UnreadMessageBean>>() {
                    @Override
                    public void onNext(BaseBeans<UnreadMessageBean> beans) {
                        if (!ResponseChecker.isSuccess(beans) || beans.getData() == null) return;
                        showCount(0, beans.getData().getSystemCount());
                        showCount(1, beans.getData().getStationCount());
                    }
                });
    }

    public void showCount(int position, int count) {
        if (count > 0) {
            slidingTablayout.showMsg(position, count);
        } else {
            slidingTablayout.hideMsg(position);
        }
    }

    @Override
    public void onNetReload(View v) {
    }
}
