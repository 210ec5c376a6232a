/*
 * Runs a guide screen whose check mark toggles agreed, which selects and enables tvInto or
 * reverses that. Tapping tvInto while agreed is true opens MainActivity, closes this screen and
 * stores a flag through tokenManager. loadData and onNetReload do nothing here.
 */
package com.obbetia.tenant.ui.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;

public class GuideActivity extends BaseActivity {
  @BindView(R.id.iv_checked) public TextView ivChecked;
  @BindView(R.id.tv_cwgf) public TextView tvCwgf;
  @BindView(R.id.tv_into) public TextView tvInto;
  @BindView(R.id.ll_login) public LinearLayout llLogin;


  @Override public int getLayoutId() {
    return R.layout.activity_guide;
  }


  // Whether the user has ticked the selection that unlocks the "enter" button
  public boolean agreed;

  @Override public void initView() {
    // Tints the status bar with the color_FCAF17 resource.
    StatusBarUtils.setColor(this,getResources().getColor(R.color.color_FCAF17));
  }

  @Override public void loadData() {

  }

  @Override public void onNetReload(View view) {

  }

  public void onViewClicked() {
  }


  /**
   * The check mark and the text beside it flip the same state. From false, a tap selects the mark,
   * selects and enables tvInto, then sets agreed to true; a second tap reverses all three.
   */
  @OnClick({ R.id.iv_checked, R.id.tv_cwgf, R.id.tv_into }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_checked:
      case R.id.tv_cwgf:
        if (!agreed) {
          ivChecked.setSelected(true);
          tvInto.setSelected(true);
          tvInto.setEnabled(true);
        } else {
          ivChecked.setSelected(false);
          tvInto.setSelected(false);
          tvInto.setEnabled(false);
        }
        agreed = !agreed;
        break;
      case R.id.tv_into:
        // finish() only schedules the activity to close, so the tokenManager write after it still
        // runs; the flag is stored as the string "true".
        if (agreed) {
          ActivityNavigator.start(GuideActivity.this, MainActivity.class);
          finish();
          tokenManager.put("is_check_company", "true");
        } else {
          // Taps that arrive while agreed is false only show a toast and stay on this screen.
          ToastUtil.show("请选择示例能源");
        }
        break;
    }

  }


}
