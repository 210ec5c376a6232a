/*
 * Receives Getui push SDK callbacks, mostly only logging them. A pass-through message is
 * acknowledged to the SDK with a feedback call, then its payload, when present, is posted as a
 * RefreshEvent on the default EventBus. The service registers itself with EventBus on creation and
 * unregisters on destruction; its own subscriber method is empty.
 */
package com.obbetia.tenant.receiver;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import org.greenrobot.eventbus.Subscribe;

public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus.register throws unless the class has at least one @Subscribe method, which
        // OnEventMainThread provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to a service instance that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        LogUtil.debug("intentSer", "onReceiveServicePid -> " + i);
    }

    /**
     * 透传消息数据
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        String taskid = gtTransmitMessage.getTaskId();
        String messageid = gtTransmitMessage.getMessageId();
        // May be null; it is checked separately for logging and for posting.
        byte[] payload = gtTransmitMessage.getPayload();
        String pkg = gtTransmitMessage.getPkgName();
        String cid = gtTransmitMessage.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtil.debug("intentSer", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        LogUtil.debug("intentSer", "在接收消息数据时 -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A null payload is only logged and posts no event.
        if (payload == null) {
            LogUtil.info("intentSer", "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            LogUtil.debug("intentSer", "receiver payload = " + new String(payload));
        }
        LogUtil.debug("intentSer", "----------------------------------------------------------------------------------------------");

        if (payload != null) {
            RefreshEvent event = new RefreshEvent();
            event.payload = new String(payload);
            // Every RefreshEvent subscriber receives this, including this service, whose handler
            // runs on the main thread and does nothing.
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 收到客户端id时
     */
    @Override
    public void onReceiveClientId(Context context, String s) {
        // The client id is only logged here, not stored.
        LogUtil.info("intentSer", "onReceiveClientId -> clientid = " + s);
    }

    /**
     * 收到在线状态时
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtil.debug("intentSer", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    /**
     * 收到命令结果时
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtil.debug("intentSer", "收到命令结果时 -> " + gtCmdMessage);
    }

    /**
     * 通知消息到达时
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.debug("intentSer", "通知消息到达时 -> " + gtNotificationMessage);
    }

    /**
     * 通知消息点击时
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtil.debug("intentSer", "通知消息点击时 -> " + gtNotificationMessage);
    }

    /**
     * Runs on the main thread for each RefreshEvent, including those this service posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(RefreshEvent event) {

    }
}
