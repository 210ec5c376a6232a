/*
 * Plays a fixed video as soon as the screen loads and polls the player's state through a Handler.
 * When the state reaches 5, it reads the video's duration and starts an SmsCountDownTimer for that
 * length, which is handed the submit button. Submit opens ApplyForInstallActivity, and a
 * RefreshEvent carrying either flag closes the screen. The lifecycle methods pause, resume and
 * release the shared Jzvd player and stop polling on destroy.
 */
package com.obbetia.tenant.ui.power;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.BaseActivity;
import com.obbetia.tenant.ui.my.ApplyForInstallActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.SmsCountDownTimer;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;

public class VideoActivity extends BaseActivity {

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
    @BindView(R.id.jz_video)
    public JzvdStd jzVideo;

    @BindView(R.id.tv_submit)
    public Button tvSubmit;

    /**
     * Created at most once, on the first time polling sees state 5. Later matches restart the same
     * instance.
     */
    public SmsCountDownTimer timer;


    //轮询播放状态，开始播放后按视频时长启动倒计时
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg != null && msg.what == 1) {
                if (jzVideo.state == 5) {
                    long duration = jzVideo.getDuration();

                    LogUtil.log("1111111", duration + "---====----");

                    if (null == timer) {
                        timer = new SmsCountDownTimer(duration, 1000L, tvSubmit);
                    }
                    timer.start();

                    // Clears any what-1 messages still queued once the timer has started.
                    handler.removeMessages(1);

                } else {
                    Message msgMessage = new Message();
                    msgMessage.what = 1;
                    handler.sendMessage(msgMessage);
                }

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        tvTitle.setText("视频播放");
        tvSave.setVisibility(View.GONE);
    }

    @Override
    public void onNetReload(View v) {

    }

    @Override
    public void loadData() {

        // Turns off Jzvd's saved progress so the video is not resumed from a stored position.
        Jzvd.SAVE_PROGRESS = false;
        jzVideo.setUp("https://media.example/vedio/xcsp.mp4"
                , "光伏宣传");
        jzVideo.startVideo();

        // Posts the first poll; the handler keeps re-posting until playback reaches state 5.
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);


    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press itself, in which case
        // the screen stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, runs the timer's finish handling, and removes all pending handler
        // messages so polling cannot fire after destroy.
        Jzvd.releaseAllVideos();
        if (timer != null) {
            timer.onFinish();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets Jzvd pause playback while the screen is hidden; onResume hands it back.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }


    /**
     * Either a non-empty finishFlag or a non-empty closeFlag finishes the screen. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(RefreshEvent event) {
        if (event != null && !TextUtils.isEmpty(event.finishFlag)) {
            finish();
        }

        if (event != null && !TextUtils.isEmpty(event.closeFlag)) {
            finish();
        }
    }

    /**
     * Back closes the screen, and submit opens the install application screen.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                ActivityNavigator.start(this, ApplyForInstallActivity.class);
                break;
        }
    }
}
