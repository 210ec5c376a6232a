/*
 * Base RxJava subscriber for HTTP calls that ties a loading dialog to an Activity's lifecycle and
 * turns request failures into user feedback. The Activity constructors register with the
 * Activity's lifecycle and show the dialog. onCompleted and onError close it, and the ON_DESTROY
 * callback unsubscribes. onError sorts the failure by exception type or message text into a
 * Chinese toast message. It also reads HTTP error bodies through Gson into BaseBeans, and for
 * certain server codes it posts a RefreshEvent on EventBus or logs the user out instead of
 * toasting. Subclasses still supply onNext.
 */
package com.obbetia.tenant.http.util;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.ui.widget.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import unnamed.AccountManager;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.EventBus;
import rx.Subscriber;
import unnamed.LogUtil;
import unnamed.RefreshEvent;
import unnamed.ActivityNavigator;
import okhttp3.ResponseBody;

public abstract class HttpSubscriber<T> extends Subscriber<T> implements LifecycleObserver {

    /**
     * Held weakly so a pending request does not keep the Activity reachable. dismissLoadingDialog
     * treats null as "nothing to do", and both destroy and a successful dismissal set it to null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Stays null when the Activity was already finishing or destroyed at construction, and is
     * cleared again once dismissed.
     */
    public LoadingDialog loadingDialog;

    /**
     * Holds the event most recently posted by onError; each matching server code replaces it with
     * a fresh instance.
     */
    public RefreshEvent resultEvent;

    /**
     * The cast means the Activity must be a ComponentActivity or construction throws
     * ClassCastException. Registering first lets destroy run on ON_DESTROY even when no dialog is
     * shown, and the dialog is only created for an Activity that is neither finishing nor
     * destroyed.
     */
    public HttpSubscriber(Activity activity) {
        ((ComponentActivity) activity).getLifecycle().addObserver(this);
        this.activityRef = new WeakReference<>(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.loadingDialog =
                    new LoadingDialog(activity);
            this.loadingDialog.show();
        }
    }
    /**
     * Without an Activity both fields stay null and nothing is registered, so dismissLoadingDialog
     * is a no-op and the subscription is not cut on destroy.
     */
    public HttpSubscriber(){

    }

    /**
     * Same as the one-argument constructor, but flag decides whether a touch outside the dialog
     * closes it, and the dialog is also registered as a lifecycle observer of its own.
     */
    public HttpSubscriber(Activity activity, boolean flag) {
        ((ComponentActivity) activity).getLifecycle().addObserver(this);
        this.activityRef = new WeakReference<>(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.loadingDialog = new LoadingDialog(activity);
            this.loadingDialog.setCanceledOnTouchOutside(flag);
            this.loadingDialog.show();
            ((ComponentActivity) activity).getLifecycle().addObserver(this.loadingDialog);
        }

    }

    /**
     * Left empty so nothing happens before the first item is emitted.
     */
    @Override
    public void onStart() {
    }


    /**
     * Invoked by the lifecycle on ON_DESTROY; unsubscribing stops any later onNext, onError or
     * onCompleted from reaching this subscriber.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        LogUtil.log("HANQIU", "销毁");
        unsubscribe();
        //取消网络请求
        activityRef = null;
        dismissLoadingDialog();
    }





    /**
     * 关闭对话框
     */
    public final void dismissLoadingDialog() {
        // With no Activity reference (no-arg constructor, after destroy, or after an earlier
        // dismissal) the method does nothing.
        if (activityRef != null) {
            // For a finishing Activity the dialog and fields are left untouched.
            if (activityRef.get().isFinishing()) {
                return;
            }
            // Clearing both fields makes later calls no-ops, so dismissing from both onError and
            // onCompleted is harmless.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
                activityRef = null;
            }
        }
    }

    @Override
    public void onCompleted() {
        // Success needs only the dialog closed, since results reach the subclass through onNext.
        dismissLoadingDialog();
    }


    @Override
    public void onError(Throwable throwable) {
        boolean alreadyHandle = false;//标记是否已经做过处理，不然会重复弹出吐司
        dismissLoadingDialog();
        //向Bugly上报捕获的异常
        CrashReport.postCatchedException(throwable);
        // Default text. The branches below stop at the first match, so order matters. For example,
        // a SocketTimeoutException is also an IOException, and it gets the timeout text only
        // because its check comes before the IOException branch.
        String msg = "请求错误，请重试";
        if (throwable instanceof JSONException) {
            msg = "数据解析出错";
        } else if ("请求取消".equals(throwable.getMessage())) {
            msg = "请求取消";
        } else if (throwable instanceof ConnectException) {
            msg = "网络连接失败";
        } else if (throwable instanceof TimeoutException
                || throwable instanceof SocketTimeoutException) {
            msg = "连接超时";
        } else if ("HTTP 404 Not Found".equals(throwable.getMessage())) {
            msg = "请求无服务";
        } else if (throwable instanceof UnknownHostException) {
            msg = "网络未连接 ";
        } else if (throwable instanceof IOException) {
            msg = "令牌失效，请重新登录";
        } else if (throwable instanceof NetworkErrorException) {
            msg = "网络未连接 ";
        } else if (throwable.getMessage() != null && throwable.getMessage().contains("404")) {
            msg = "请求无服务";
        } else if (throwable.getMessage() != null && throwable.getMessage().contains("503")) {
            msg = "服务不可用 ";
            // The error body is parsed as BaseBeans<Object>; the TypeToken keeps the generic type
            // for Gson. The server's msg replaces the default only when it is non-empty.
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            try {
                String error = errorBody.string();
                // Cheap substring check so Gson is only run on bodies that look like they carry a
                // message.
                if (!TextUtils.isEmpty(error) && error.contains("msg")) {
                    Type type = new TypeToken<BaseBeans<Object>>() {
                    }.getType();
                    BaseBeans errorBean =
                            new Gson().fromJson(error, type);
                    if (errorBean != null) {
                        if (!TextUtils.isEmpty(errorBean.getMsg())) {
                            msg = errorBean.getMsg();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (throwable.getMessage() != null && (throwable.getMessage().contains("504") || throwable.getMessage().contains("Bad Gateway"))) {
            msg = "连接超时";
        } else if (throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
            try {
                String error = errorBody.string();
                // The body must contain both "code" and "msg" before it is parsed.
                if (!TextUtils.isEmpty(error) && error.contains("code") && error.contains("msg")) {
                    BaseBeans errorBean =
                            new Gson().fromJson(error, BaseBeans.class);
                    // A null parse result shows the generic message and returns, skipping the
                    // final toast.
                    if (errorBean == null) {
                        ToastUtil.show("请求错误，请重试");
                        return;
                    }
                    if (errorBean != null) {
                        if (!TextUtils.isEmpty(errorBean.code)) {
                            // Most listed codes post a RefreshEvent carrying a flag and the server
                            // msg and set alreadyHandle. For GAT000001, HOU000009 and unlisted
                            // codes, alreadyHandle stays false, so the message chosen below is
                            // still toasted.
                            switch (errorBean.code) {
                                case "HOU000004":
                                case "HOU000005":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.hou000004Flag = "true";
                                    resultEvent.hou000004Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                // These codes log the user out: they clear the stored account,
                                // restore four flags, turn off push and open the login screen, all
                                // using the application context.
                                case "AUT000002":
                                case "GAT000004":
                                case "GAT000006":
                                    AccountManager accountManager = AccountManager.getInstance(CWApplication.getAppInstance());
                                    // Clearing first and writing afterwards is what lets the four
                                    // flags survive the clear.
                                    accountManager.clear();
                                    //退出登录的时候设置部分标识符
                                    accountManager.put("is_first_install", "true");
                                    accountManager.put("is_check_company", "true");
                                    accountManager.put("is_show_agreement", "true");
                                    accountManager.put("is_first_show_policy", "true");
                                    //关闭个推推送
                                    PushManager.getInstance().turnOffPush(CWApplication.getAppInstance());
                                    ActivityNavigator.toLogin(CWApplication.getAppInstance());
                                    alreadyHandle = true;
                                    break;
                                case "GAT000001":
                                    // Shown here, and because alreadyHandle stays false the
                                    // message picked below is toasted as well.
                                    ToastUtil.show("服务不可用");
                                    break;
                                case "OPE000001":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000001Flag = "true";
                                    resultEvent.ope000001Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000002":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000002Flag = "true";
                                    resultEvent.ope000002Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000003":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000003Flag = "true";
                                    resultEvent.ope000003Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000005":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000005Flag = "true";
                                    resultEvent.ope000005Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000006":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000006Flag = "true";
                                    resultEvent.ope000006Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000007":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000007Flag = "true";
                                    resultEvent.ope000007Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "OPE000008":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.ope000008Flag = true;
                                    resultEvent.ope000008Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "HOU000006":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.hou000006Flag = "true";
                                    resultEvent.hou000006Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "HOU000007":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.hou000007Flag = "true";
                                    resultEvent.hou000007Msg = errorBean.msg;
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                                case "HOU000009":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.hou000009Flag = true;
                                    EventBus.getDefault().post(resultEvent);
                                    break;
                                case "CAP000002":
                                    resultEvent = new RefreshEvent();
                                    resultEvent.cap000002Flag = "true";
                                    EventBus.getDefault().post(resultEvent);
                                    alreadyHandle = true;
                                    break;
                            }
                        }
                        // Message precedence is server msg, then desc, then the generic text. This
                        // runs for handled codes too, but their toast is suppressed at the end.
                        if (!TextUtils.isEmpty(errorBean.msg)) {
                            msg = errorBean.msg;
                        } else if (!TextUtils.isEmpty(errorBean.desc)) {
                            msg = errorBean.desc;
                        } else msg = "请求错误，请重试";
                    }
                }
            } catch (IOException e) {
                // If the body cannot be read, msg keeps its earlier value.
                e.printStackTrace();
            }
        } else {
            // Any other throwable gets an empty message, so no toast is shown.
            msg = "";
        }
        // A toast appears only when some text was chosen and no event or logout has already dealt
        // with the error.
        if (!TextUtils.isEmpty(msg) && !alreadyHandle) {
            ToastUtil.show(msg);
        }
    }



}
