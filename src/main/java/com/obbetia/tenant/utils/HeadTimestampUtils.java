/*
 * Keeps a millisecond offset between the server clock and the local clock, so getServerTimestamp
 * can return server time in seconds. init starts a timer that calls fetchServerTime at once and
 * then every 30 minutes. Each response whose data is non-zero is read as server seconds and
 * replaces offset.
 */
package com.obbetia.tenant.utils;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.util.HttpSubscriber;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.TenantRepository;

/**
 * 【获取服务器时间】
 */
public class HeadTimestampUtils {

    public static long offset = 0;

    /**
     * Fetches the server time now and every 30 minutes after.
     */
    public static void init() {
        startRefreshTimer();
    }

    public static void refresh() {
        fetchServerTime();
    }

    /**
     * Suppose the server returns 100 while the local clock reads 95,000 ms, giving an offset of
     * 5,000; at local 96,000 this returns (96,000 + 5,000) / 1000 = 101. Before any response
     * offset is 0, so this returns local time.
     */
    public static long getServerTimestamp() {
        return (System.currentTimeMillis() + offset) / 1000;
    }

    /**
     * 开启定时,每30分钟更新一次
     */
    public static void startRefreshTimer() {
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                HeadTimestampUtils.refresh();
            }
        };
        timer.schedule(timerTask, 0, 1000 * 60 * 30);
    }

    /**
     * 请求服务器时间并缓存本地
     */
    public static void fetchServerTime() {

        TenantRepository.create().getRemainingCount()
                .subscribe(new HttpSubscriber<BaseBeans<Long>>() {
                    @Override
                    public void onNext(BaseBeans<Long> beans) {
                        if (beans.getData() != 0)
                            setOffset(beans.getData() * 1000 - System.currentTimeMillis());
                    }
                });
    }


    public static long setOffset(long offset) {
        HeadTimestampUtils.offset = offset;
        return offset;
    }

}
