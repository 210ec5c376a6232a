package com.obbetia.tenant.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbetia.tenant.R;
import com.obbetia.tenant.databinding.ActivityMainBinding;
import com.obbetia.tenant.mvvm.ui.activity.BaseBindingActivity;
import com.obbetia.tenant.ui.fragment.navigation.HomeFragment;
import com.obbetia.tenant.ui.fragment.navigation.LiveFragment;
import com.obbetia.tenant.ui.fragment.navigation.MessageFragment;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.login.OtherLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.RefreshEvent;

/**
 * The bottom-tab shell: Home, news, messages and Me, one fragment each in the container; a
 * third-party login request goes on to OtherLoginActivity, through LoginActivity when nobody is
 * logged in.
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    /**
     * fragments and tabs share indexes: entry i of one belongs to entry i of the other.
     */
    public Fragment[] fragments;
    public TextView[] tabs;
    /**
     * -1 means no tab shown yet, so the first showTab hides nothing.
     */
    public int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // This order sets the tab indexes and must match the order of the tabs array below.
        fragments = new Fragment[]{new HomeFragment(), new LiveFragment(), new MessageFragment(), new MyFragment()};
        tabs = new TextView[]{binding.bottomLayout.tabHome, binding.bottomLayout.tabLive,
                binding.bottomLayout.tabMessage, binding.bottomLayout.tabMy};
        for (int i = 0; i < tabs.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /**
     * Shows the fragment of one tab (adding it the first time) and hides the one shown before.
     */
    public void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        // Each fragment is added once, then only shown or hidden, so its state survives tab
        // switches.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(binding.container.getId(), fragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true on the next call.
        transaction.commitNow();
        tabs[index].setSelected(true);
        current = index;
    }

    @Override
    public void loadData() {
        // 第三方应用登录: LoginActivity hands on the extras it was started with.
        String loginType = getIntent().getStringExtra("loginType");
        // Only a start that carries loginType is a third-party request; a plain launch skips all
        // of this.
        if (!TextUtils.isEmpty(loginType)) {
            // Nobody logged in: the login screen takes the request and hands it back after the login.
            if (TextUtils.isEmpty(tokenManager.getString("loginFlag"))) {
                ActivityNavigator.start(this, LoginActivity.class, getIntent().getExtras());
                return;
            }
            // The caller's details go into the account store; only appType travels with the
            // Intent.
            tokenManager.put("pakeagename", getIntent().getStringExtra("pakeagename"));
            tokenManager.put("intentActivity", getIntent().getStringExtra("intentActivity"));
            tokenManager.put("param", getIntent().getStringExtra("param"));
            tokenManager.put("paramMobile", getIntent().getStringExtra("paramMobile"));
            tokenManager.put("thirdPackageName", getIntent().getStringExtra("thirdPackageName"));
            tokenManager.put("thirdIntentActivity", getIntent().getStringExtra("thirdIntentActivity"));
            // appType is 0 when the caller sent none.
            startActivity(new Intent(this, OtherLoginActivity.class).putExtra("appType", getIntent().getIntExtra("appType", 0)));
        }
    }

    /**
     * 令牌失效: the token timer's event logs out onto the login page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTokenExpired(RefreshEvent event) {
        // The event is sticky, so one posted before this screen subscribed still arrives. It is
        // removed once acted on, so it does not fire again.
        if ("true".equals(event.success)) {
            EventBus.getDefault().removeStickyEvent(event);
            toLoginOut();
        }
    }

    @Override
    public void onNetReload(View v) {

    }
}
