/*
 * An activity that supplies only the activity_live_detail layout to BaseActivity; its data, view
 * and reload hooks do nothing.
 */
package com.obbetia.tenant.ui.live;

import android.view.View;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;

public class LiveDetailActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {

    }

    @Override
    public void onNetReload(View v) {

    }
}
