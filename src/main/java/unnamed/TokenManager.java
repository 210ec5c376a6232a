package unnamed;

import com.obbetia.tenant.CWApplication;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class TokenManager {

    public static Timer timer;

    /**
     * Starts the expiry countdown of a token saved in an earlier run.
     */
    public static void init() {
        scheduleTokenTimer();
    }

    /**
     * Posts the refresh event, on which MainActivity logs out.
     */
    public static void handleTokenExpired() {
        postTokenExpiredEvent();
    }

    public static void postTokenExpiredEvent(){
        RefreshEvent event = new RefreshEvent();
        event.success = "true";
        // Sticky, so that a token found expired at start reaches the main screen once it opens.
        EventBus.getDefault().postSticky(event);
    }

    public static void scheduleTokenTimer(){
        long currentTime = System.currentTimeMillis();
        AccountManager accountManager = AccountManager.getInstance(CWApplication.getAppInstance());
        String tokenTimeStr = accountManager.getString("user_token_time");
        Logger.getInstance().log("UserTokenTime", new Object[]{"updateTokenTimer,tokenTimeStr = " + tokenTimeStr + ",currentTime = " + currentTime});
        try {
            // Expiry is the saved time plus the validity; a missing or non-numeric value is caught
            // and logged.
            long madeTime = Long.parseLong(tokenTimeStr) + accountManager.getTokenValidity();
            //根据失效时间距离当前时间差启动倒计时器
            if (madeTime > currentTime) {
                // Any earlier timer is cancelled so that only one countdown is ever running.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TokenExpireTask(), madeTime - currentTime);
            } else {
                handleTokenExpired();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理令牌失效倒计时器结束事件
    public static class TokenExpireTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer's thread, not on the main thread.
            handleTokenExpired();
            Logger.getInstance().log("UserTokenTime", new Object[]{"令牌失效倒计时结束，跳转到登录界面"});
        }
    }
}
