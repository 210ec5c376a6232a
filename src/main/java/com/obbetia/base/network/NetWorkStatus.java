/*
 * Classifies the device's current connection into an integer code and reports connectivity changes
 * to subclasses. getNetworkType reads the active network from ConnectivityManager, fetching the
 * manager from the context when none is passed, and maps Wi-Fi, mobile subtypes, WiMAX and other
 * types to codes 0 to 6. ConnectivityChangeReceiver checks the Wi-Fi and mobile networks on each
 * broadcast. It calls onConnectivityChanged, with the code from getNetworkType, when either is
 * connected, or onDisconnected when both are down.
 */
package com.obbetia.base.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Function:    判断网络状态的工具类
 */
public class NetWorkStatus {

    public NetWorkStatus() {
    }

    /**
     * 获取当前的网络状态  0：没有网络  1：其他网络  2：未知移动网络或WiMAX  3：WIFI网络  4/5/6：按子类型分组的移动网络
     *
     */
    public static int getNetworkType(Context context, ConnectivityManager manager) {
        // Any exception, such as a failure reading the system service, is swallowed and falls
        // through to the 0 result.
        try {
            // A passed manager takes precedence; with both arguments null the method returns 0.
            if (manager == null && context != null) {
                manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            if (manager != null) {
                //获取NetworkInfo对象
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();

                if(networkInfo != null && networkInfo.isAvailable()){
                    networkInfo.getState();
                }

                //NetworkInfo对象为空 则代表没有网络
                if (networkInfo != null && networkInfo.isAvailable() && networkInfo.getState()==NetworkInfo.State.CONNECTED ) {
                    //Type 类型
                    int type = networkInfo.getType();
                    // Only an available active network in CONNECTED state reaches here. Wi-Fi
                    // gives 3, mobile is split by subtype, WiMAX falls through to 2 and every
                    // other type gives 1.
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        //WIFI
                        return 3;
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        //手机网络
                        switch (networkInfo.getSubtype()) {//获取手机网络类型
                            // Subtypes are grouped in three tiers, 4, 5 and 6; a mobile subtype
                            // not listed, such as NETWORK_TYPE_UNKNOWN, leaves the switch and
                            // returns 2. For example, an LTE connection returns 6.
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                                return 4;
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                return 5;
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return 6;
                        }
                    } else if (type != ConnectivityManager.TYPE_WIMAX) {
                        //其他
                        return 1;
                    }
                    // 未识别的移动网络子类型或WiMAX
                    return 2;
                }
            }
        } catch (Exception e) {

        }
        // Reached when there is no manager, no active network, the network is unavailable or not
        // CONNECTED, or an exception was caught.
        return 0;
    }

    /**
     * Subclasses implement the two callbacks; onReceive is final, so the rules for choosing which
     * callback runs stay fixed.
     */
    public static abstract class ConnectivityChangeReceiver extends BroadcastReceiver
    {
        // 网络变化广播的过滤器，创建后未被保存
        static {
            new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null context returns without any callback.
            if (context == null)
                return;
            try {
                // The Wi-Fi and mobile flags come from per-type queries, while the code passed on
                // comes from the active network through the same manager, so the flags and the
                // code are separate readings.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo conWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo conMobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                boolean isWifiConnected = (conWifi != null && conWifi.isConnected());
                boolean isMobileConnected = (conMobile != null && conMobile.isConnected());

                // Either connection counts as connected; with both up, both flags are true and
                // still only one callback is made.
                if(isWifiConnected || isMobileConnected){
                    onConnectivityChanged(NetWorkStatus.getNetworkType(context, connectivityManager), isWifiConnected, isMobileConnected);
                }else{
                    // A missing NetworkInfo counts as disconnected, and for mobile an UNKNOWN
                    // state does too. If either network is in some other state, such as
                    // CONNECTING, neither callback runs for this broadcast.
                    boolean isWifiDisconnected = (conWifi == null || conWifi.getState() == NetworkInfo.State.DISCONNECTED);
                    boolean isMobileDisconnected = (conMobile == null || conMobile.getState() == NetworkInfo.State.DISCONNECTED || conMobile.getState() == NetworkInfo.State.UNKNOWN);

                    if (isWifiDisconnected && isMobileDisconnected)
                    {
                        onDisconnected();
                    }
                }
            }
            catch (Exception e)
            {
                // Exceptions, including any thrown by the callbacks themselves, are printed and
                // not rethrown.
                e.printStackTrace();
            }
        }

        public abstract void onDisconnected();

        /**
         * netWorkType uses the 0 to 6 codes of getNetworkType.
         */
        public abstract void onConnectivityChanged(int netWorkType, boolean isWifiConnected, boolean isMobileConnected);
    }
}
