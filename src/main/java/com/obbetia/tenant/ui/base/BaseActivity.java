package com.obbetia.tenant.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.igexin.sdk.PushManager;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.PageTracker;

/**
 * Base of the app's screens: sets the layout (or lets a data-bound subclass do it), binds the
 * views, wraps the content in LoadSir, registers with the event bus, then runs initView and
 * loadData; subclasses supply the layout, setup steps and reload handler.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public AccountManager tokenManager;

    public LoadService loadService;

    /** Set by data-bound subclasses, which inflate the layout themselves in initWithoutLayout. */
    public boolean skipContentView = false;

    public Unbinder unbinder;

    /**
     * 获取布局文件id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化界面
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * LoadSir 重新加载
     */
    public abstract void onNetReload(View v);

    /**
     * Sets the layout when skipContentView is true.
     */
    public void initWithoutLayout() {
    }

    /**
     * Whether the content is wrapped in LoadSir, whose retry taps go to onNetReload.
     */
    public boolean useLoadSir() {
        return true;
    }

    /**
     * Whether this page is reported to the page statistics.
     */
    public boolean shouldLogPage() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenManager = AccountManager.getInstance(this);
        // skipContentView must already be true here, set in a field initialiser or before
        // super.onCreate. Otherwise the layout is set here too.
        if (skipContentView) {
            initWithoutLayout();
        } else {
            setContentView(getLayoutId());
        }
        // Binds after the layout exists, because the views are looked up in it.
        unbinder = ButterKnife.bind(this);
        if (useLoadSir()) {
            // The first child of the content frame is the layout just set. LoadSir is registered
            // on it so its status pages cover the content.
            View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            loadService = LoadSir.getDefault().register(content, v -> BaseActivity.this.onNetReload(v));
            // The content shows at once; other LoadSir states appear only when a page asks for
            // them.
            loadService.showSuccess();
        }
        // The bus refuses a subscriber without @Subscribe methods, so only those register.
        if (hasSubscriberMethods()) {
            EventBus.getDefault().register(this);
        }
        initView();
        loadData();
    }

    public boolean hasSubscriberMethods() {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计
        if (shouldLogPage()) {
            PageTracker.trackPage(getClass().getSimpleName(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Checked first, because only screens with @Subscribe methods registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Defaults to 1 when the stored value is missing or empty, like BaseFragment.getCompanyType.
     */
    public int getUserType() {
        String company_type = tokenManager.getString("is_company");
        int userType = 1;
        if (!TextUtils.isEmpty(company_type)) {
            // "2" gives 2. A non-numeric value such as "1.0" or " 1" throws NumberFormatException.
            userType = Integer.parseInt(company_type);
        }
        return userType;
    }

    /**
     * 退出登录: clears the account, keeps the first-run flags set, stops push and opens the login
     * page, as the forced logout in HttpSubscriber does.
     */
    public void toLoginOut() {
        tokenManager.clear();
        // clear wipes these flags too, so they are written again right after it. Swapping the
        // order would lose them.
        tokenManager.put("is_first_install", "true");
        tokenManager.put("is_check_company", "true");
        tokenManager.put("is_show_agreement", "true");
        tokenManager.put("is_first_show_policy", "true");
        PushManager.getInstance().turnOffPush(getApplicationContext());
        ActivityNavigator.toLogin(this);
        // Finishing after starting the login page removes this screen from the back stack.
        finish();
    }
}
