/*
 * Builds and shows many different pop-ups from one Dialog subclass. Each show method swaps in its
 * own layout with setContentView, fills it from a response bean or from caller listeners, then
 * displays it in one of two ways: as a full-screen centred window (initCenterWindow, then show) or
 * anchored to the bottom (showWindow, which shows and then applies the bottom layout). The dialog
 * observes the host activity's lifecycle, and when that activity is destroyed it drops its context
 * and dismisses itself. bindTitleViews fills the shared titleView, statusView, guidView and
 * createTimeView fields, which the calling show method then writes to, so it has to run after
 * setContentView. The update flow downloads an APK, streams progress into the progress fields,
 * then asks for install permission and installs the file.
 */
package com.obbetia.tenant.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.luck.picture.lib.photoview.PhotoView;
import com.obbetia.tenant.R;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.CWApplication;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.http.modelbean.DayShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.LoadDetailBean;
import com.obbetia.tenant.http.modelbean.MessageBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.util.HttpSubscriber;
import com.obbetia.tenant.ui.adapter.ShouyiDescListChildAdapter;
import com.obbetia.tenant.ui.adapter.ShouyiDescSeletcTimeAdapter;
import com.obbetia.tenant.ui.adapter.YearSeletcTimeAdapter;
import com.obbetia.tenant.ui.my.MyGoodsListActivity;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.my.MySureGoodsListActivity;
import com.obbetia.tenant.ui.order.PayInstallMoneyActivity;
import com.obbetia.tenant.ui.order.TaocanListActivity;
import com.obbetia.tenant.ui.power.DeviceDetailActivity;
import com.obbetia.tenant.ui.power.GFProductActivity;
import com.obbetia.tenant.ui.power.PreviewPicActivity;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.AccountManager;
import unnamed.ActivityNavigator;
import unnamed.ActivityStack;
import unnamed.ApkDownloader;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import unnamed.ContactUtil;
import unnamed.ImageLoader;
import unnamed.LogUtil;
import unnamed.NotificationPermissionUtils;
import unnamed.DateFormatUtil;
import unnamed.TenantRepository;
import unnamed.ToastUtil;

/**
 * Every show method replaces the whole content view, so a second show call on the same instance
 * discards the views and click handlers the first call set up, while the shared fields below keep
 * whatever the last call stored.
 */
public class BaseDialog extends Dialog implements LifecycleObserver {

    /**
     * The host screen. The constructor casts it to ComponentActivity, and several handlers cast it
     * to Activity, so it has to be an activity. It becomes null once that activity is destroyed.
     */
    public Context context;
    /**
     * The year last tapped in showYearPicker's grid, reported when the user commits. It stays null
     * until a tap, and it survives between calls on the same instance.
     */
    public String selectedYear;
    /**
     * Assigned by initCenterWindow and initBottomWindow just before they change the window's
     * layout attributes.
     */
    public Window window;
    /**
     * Looked up by bindTitleViews in the current layout; show methods that skip bindTitleViews
     * leave it pointing at an earlier layout's view or null.
     */
    public TextView titleView;
    /**
     * Status line of the current step card. Set by bindTitleViews and, in some show methods,
     * looked up again with the same id.
     */
    public TextView statusView;
    /**
     * Order id field of the current layout, filled from order.getGuid() by the step dialogs that
     * use it.
     */
    public TextView guidView;
    /**
     * Creation time field of the current layout, filled from order.getCreateTime().
     */
    public TextView createTimeView;
    /**
     * Order id that submitOrder sends with the after-sale record. Set it through setOrderGuid
     * before the contact row in showCopyable is tapped, or the request carries null.
     */
    public String orderGuid;
    /**
     * Percentage label on the update page. Assigned in showUpdateProgress and rewritten by every
     * onProgress callback.
     */
    public TextView progressView;
    /**
     * Bar on the update page, driven by the same integer as progressView.
     */
    public ProgressBar progressBar;
    /**
     * Last whole-number download percentage. It is truncated before being stored, so both progress
     * views show the same integer.
     */
    public int progress;
    /**
     * Stored by showPolicyAgreement so the link spans and buttons read the current listener when
     * they are clicked, not when they are built.
     */
    public PolicyListener listener;

    /**
     * Uses the dialog_default_style theme and subscribes this dialog to the host's lifecycle. A
     * context that is not a ComponentActivity makes the cast throw ClassCastException, so no
     * dialog is created.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog_default_style);
        this.context = context;
        ((ComponentActivity)context).getLifecycle().addObserver(this);
    }

    /**
     * Runs on the host's ON_DESTROY event. Clearing context first means callbacks that arrive
     * later, such as a finished download, see null and skip the steps that need an activity.
     * Dismissing removes the window together with its activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy(){
        context = null;
        this.dismiss();
    }

    /**
     * Install-step card. buildPoint.status 1 shows the in-progress text in grey on the default
     * background, and any other status shows the done text, colour and background. When info, its
     * data or the order is null, the guid and time keep the layout's defaults.
     */
    public void showInstallStatus(BaseBeans<StationPointBean> info){
        setContentView(R.layout.dialog_show_kance);
        // Both ids only get a dismiss listener, so swapping the arguments changes nothing. The
        // call also fills the shared title, status, guid and time fields from this layout.
        bindTitleViews(2131231886,2131231201);
        LinearLayout layout = findViewById(R.id.llContent);
        // Looks up the same id bindTitleViews just stored, so statusView ends up pointing at the
        // same view.
        statusView = findViewById(2131232121);
        titleView.setText("安装电站");
        if(info!=null && info.getData()!=null && info.getData().getOrder()!=null){
            StationPointBean.OrderBean order = info.getData().getOrder();
            StationPointBean.OrderBean.BuildPoint buildPoint = order.buildPoint;
            // With no buildPoint the card keeps its layout defaults and only the guid and creation
            // time are filled.
            if(buildPoint!=null)
            {
                if(buildPoint.status==1)
                {
                    statusView.setText(R.string.install_step_doing);
                    statusView.setTextColor(context.getResources().getColor(R.color.text_666));
                }
                else
                {
                    statusView.setText(R.string.install_step_done);
                    layout.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                    statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                }
            }
            // Concatenating with an empty string turns a null guid into the text null instead of
            // throwing.
            guidView.setText(""+order.getGuid());
            createTimeView.setText(order.getCreateTime());
        }
        showWindow();

    }

    //跳转第三方app
    public final void launchApp(){
        // Opens another installed app by a fixed package name. The cast needs a live activity, so
        // this has to run before the host is destroyed.
        ActivityNavigator.openApp((Activity) context,"com.leiming.jinzu");
    }

    /**
     * 提示密码成功页面
     */
    public void showPasswordResult(int type) {
        // Centred full-screen result screen that ignores outside touches but still closes on back.
        // Only type 3 swaps in the success icon and title; any other type keeps the layout's
        // defaults.
        initCenterWindow();
        setContentView(R.layout.dialog_show_basic_info);
        findViewById(2131231201).setOnClickListener(v -> {
            dismiss();
        });
        TextView textView = findViewById(R.id.tvTitle);
        ImageView imageView = findViewById(2131231196);
        if (type == 3) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pwd_success));
            textView.setText("密码设置成功");
        }
        show();
    }

    /**
     * Stretches the window to fill the screen in both directions and centres its content. Outside
     * touches are ignored but back still cancels. Window attributes belong to the window and not
     * to the content view, so callers can run this before or after setContentView.
     */
    public final void initCenterWindow() {
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }

    /**
     * Deposit-payment card. The agent section and the deposit section are filled independently: if
     * either bean is null its rows keep their defaults, while the guid and time are still set
     * whenever the order exists.
     */
    public void showOrderDetail(BaseBeans<StationPointBean> orderInfo){
        setContentView(R.layout.dialog_show_node_pay_detail);
        bindTitleViews(2131231201,2131231886);
        TextView provicenView = findViewById(R.id.tv_desc);
        TextView name = findViewById(R.id.tvToNext);
        TextView phone = findViewById(R.id.tv_phone);
        TextView buildNumber = findViewById(2131231905);
        TextView zhifuStatus = findViewById(2131232051);
        TextView amount = findViewById(2131232049);
        TextView zhifuDate = findViewById(R.id.tv_time);
        TextView guid = findViewById(2131232048);
        TextView date = findViewById(2131232050);
        if(orderInfo !=null && orderInfo.getData()!=null && orderInfo.getData().getOrder()!=null) {
            if(orderInfo.getData().getOrder().getAgentEmp()!=null){
                StationPointBean.OrderBean.AgentEmpBean agentEmpBean = orderInfo.getData().getOrder().getAgentEmp();
                // Province, city and district are joined with no separator, so parts A, B and C
                // read ABC, and a null part appears as the text null.
                provicenView.setText(agentEmpBean.provinceName+ agentEmpBean.cityName+agentEmpBean.districtName);
                name.setText(agentEmpBean.name);
                phone.setText(agentEmpBean.phone);
                buildNumber.setText(agentEmpBean.acName);
            }
            if(orderInfo.getData().getOrder().getOrderDeposit()!=null){
                StationPointBean.OrderBean.OrderDepositBean orderDepositBean = orderInfo.getData().getOrder().getOrderDeposit();
                zhifuStatus.setText(orderDepositBean.title);
                // The amount and pay time are converted by plain concatenation rather than
                // formatMoney, so they appear in their default string form.
                amount.setText(orderDepositBean.getAmount()+"");
                zhifuDate.setText(orderDepositBean.getPayTime()+"");
            }

            // Fetched again here because the two section beans above are optional, while the guid
            // and time depend only on the order.
            StationPointBean.OrderBean order = orderInfo.getData().getOrder();
            guid.setText(order.getGuid()+"");
            date.setText(order.getCreateTime());
        }
        showWindow();
    }

    /**
     * 版本更新
     */
    public void showUpdateProgress(String url, int Type) {
        // Version-update prompt. Type 1 makes the dialog non-cancelable and hides the close icon,
        // so the only ways out are updating or exiting the app. Other types allow closing. It uses
        // show() directly, so the cancel flags set here are not reset by initBottomWindow.
        setContentView(R.layout.dialog_show_update_apk);
        ImageView closeImg = findViewById(2131231201);
        closeImg.setOnClickListener(v->{
            dismiss();
        });
        LinearLayout allPageLayout = findViewById(2131231359);
        LinearLayout updateLayout = findViewById(2131231345);
        TextView updateTitle = findViewById(R.id.tvTitle);
        TextView versionName = findViewById(R.id.tvToNext);
        TextView exitView = findViewById(2131231886);
        TextView updateNow = findViewById(2131232224);
        progressView = findViewById(2131232083);
        progressBar = findViewById(2131231528);
        if (Type == 1) {
            setCancelable(false);
            closeImg.setVisibility(View.GONE);
        } else {
            setCancelable(true);
            closeImg.setVisibility(View.VISIBLE);
        }
        // The exit button finishes every activity held by ActivityStack, not just this dialog.
        exitView.setOnClickListener(v -> ActivityStack.getInstance().finishAll());
        // If notifications are off, only the settings screen opens and no download starts; the
        // user taps again after enabling them. Otherwise the prompt page is swapped for the
        // progress page before the download begins, so progressView and progressBar are on screen
        // when callbacks arrive.
        updateNow.setOnClickListener(v->{
            // Read once into a local variable. A null context makes the condition false, so the
            // handler goes straight to the download branch.
            Context hostContext = context;
            if(hostContext!=null && !NotificationPermissionUtils.isNotificationEnabled(hostContext)){
                NotificationPermissionUtils.openNotificationSettings((Activity) context);
            } else {
                allPageLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
                updateTitle.setText("更新下载中");
                downloadAndInstall(url);
            }
        });
        show();

    }

    /**
     * Repayment-detail card. When beans is null every field keeps its layout text. Otherwise the
     * four values come straight from beans.data without formatMoney, so numbers keep their default
     * string form.
     */
    public void showLoanDetail(BaseBeans<LoadDetailBean> beans) {
        setContentView(R.layout.dialog_show_zhichu_detail);
        TextView titleText = findViewById(R.id.tvTitle);
        TextView totalAmount = findViewById(2131231870);
        TextView latestDate = findViewById(R.id.tv_time);
        TextView latestAmount = findViewById(2131232006);
        TextView feeDetail = findViewById(2131232247);
        if (beans != null) {
            totalAmount.setText("" + beans.data.totalAmount);
            // The date gets a fixed due-date label prefix; the amounts next to it carry no unit.
            latestDate.setText("应还日期：" + beans.data.latestDate);
            latestAmount.setText("" + beans.data.latestAmount);
            // Rent and maintenance fee go into one bracketed breakdown line that follows the
            // total.
            feeDetail.setText("（含租金" + beans.data.rent + "元，运维费" + beans.data.maintenanceFee + "元）");
        }
        // The close icon and the bottom button both only dismiss; this card has no other action.
        findViewById(2131231201).setOnClickListener(v -> dismiss());
        findViewById(2131231886).setOnClickListener(v -> dismiss());
        showWindow();
    }

    /**
     * Installation-fee card. Its header line joins the stored user_name with a fixed system-name
     * suffix. When the installation bean exists, the price, capacity, finance and earnings rows
     * are filled, then status 1 shows the unpaid state with the pay button and the amount due, and
     * any other status shows the paid state with its time. The pay handler is registered whatever
     * the state; it is only hidden when the fee is paid.
     */
    public void showInstallPayment(BaseBeans<StationPointBean> info) {
        setContentView(R.layout.dialog_show_node_pay_money_detail);
        bindTitleViews(2131231886, 2131231201);
        LinearLayout layout = findViewById(R.id.llContent);
        TextView orderStatus = findViewById(2131232121);
        TextView tvContent = findViewById(R.id.tv_desc);
        TextView depositView = findViewById(2131232120);
        TextView installFeeView = findViewById(2131232240);
        TextView bailView = findViewById(2131231871);
        ((TextView) findViewById(2131232143)).setText(
                AccountManager.getInstance(CWApplication.getAppInstance()).getString("user_name") + "民居光伏发电系统");
        TextView totalPrice = findViewById(2131232144);
        TextView installed = findViewById(2131232139);
        TextView installFee = findViewById(2131232138);
        TextView financeAmount = findViewById(2131232140);
        TextView year = findViewById(2131232145);
        TextView interest = findViewById(2131232136);
        TextView earnings = findViewById(2131232141);
        TextView guid = findViewById(2131232048);
        TextView createTime = findViewById(2131232050);
        TextView payStatus = findViewById(R.id.tv_pay_type);
        TextView payTime = findViewById(2131232062);
        TextView payButton = findViewById(R.id.tvToNext);
        LinearLayout earningsLayout = findViewById(2131231367);
        // Guid and time below are set whenever the order exists, even if the installation bean is
        // missing.
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            if (info.getData().getOrder().getOrderInstallation() != null) {
                StationPointBean.OrderBean.OrderInstallation installation = info.getData().getOrder().getOrderInstallation();
                totalPrice.setText(formatMoney(installation.totalPrice) + "元");
                // The estimated-earnings row appears only for fpType 1; every other type hides it.
                earningsLayout.setVisibility(info.getData().getOrder().fpType == 1 ? View.VISIBLE : View.GONE);
                // The raw installed value is divided by 1000 and formatted with three decimals
                // before the kilowatt label, so 5500 becomes 5.500. Floating division keeps 500 as
                // 0.500 instead of 0.
                installed.setText(DateFormatUtil.format(installation.surveyInstalled / 1000.0, "0.000") + "千瓦");
                installFee.setText(formatMoney(installation.installFee) + "元");
                financeAmount.setText(formatMoney(installation.financeAmount) + "元");
                year.setText(installation.year + "年");
                interest.setText(formatMoney(installation.estimatedInterest) + "元");
                earnings.setText(formatMoney(installation.estimatedEarnings15) + "元");
                // The in-progress background is applied first; the paid branch below replaces it
                // with the done background.
                layout.setBackground(context.getResources().getDrawable(R.drawable.step_doing_bg));
                depositView.setText("(已扣意向金" + formatMoney(installation.deposit) + "元)");
                depositView.setVisibility(View.GONE);
                installFeeView.setText(formatMoney(installation.installFee) + "元");
                bailView.setText(formatMoney(installation.householdBail) + "元");
                // Status 1 is the unpaid state; any other value is shown as paid.
                if (installation.status == 1) {
                    orderStatus.setText("民居光伏发电系统");
                    payStatus.setText("未支付");
                    payButton.setVisibility(View.VISIBLE);
                    payTime.setVisibility(View.GONE);
                    payStatus.setTextColor(context.getResources().getColor(R.color.unpaid_returned_text));
                    // The amount due uses formatMoney, so 1200 reads 1200.00 before the currency
                    // unit.
                    tvContent.setText("待支付费用" + formatMoney(installation.amount) + "元");
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    orderStatus.setText("支付已完成");
                    layout.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                    orderStatus.setTextColor(context.getResources().getColor(R.color.step_done_text));
                    payTime.setVisibility(View.VISIBLE);
                    // Pay time is shown as received, after a fixed label.
                    payTime.setText("支付时间:" + installation.payTime);
                    payButton.setVisibility(View.GONE);
                    payStatus.setText("已支付");
                    payStatus.setTextColor(context.getResources().getColor(R.color.step_confirmed_text));
                    tvContent.setVisibility(View.GONE);
                }
            }
            StationPointBean.OrderBean order = info.getData().getOrder();
            guid.setText("" + order.getGuid());
            createTime.setText(order.getCreateTime());
        }
        // Same view as payButton. The whole response is serialised with Gson under
        // install_orderinfo for the payment screen; if info is null Gson writes the text null. The
        // dialog is dismissed after the navigation call.
        findViewById(R.id.tvToNext).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("install_orderinfo", new Gson().toJson(info));
            ActivityNavigator.start(context, PayInstallMoneyActivity.class, bundle);
            dismiss();
        });
        showWindow();
    }

    /**
     * Static accessors let the anonymous callbacks in downloadAndInstall and showPolicyAgreement
     * read this dialog's fields through BaseDialog.this.
     */
    public static Context getHostContext(BaseDialog dialog) {
        return dialog.context;
    }

    public static TextView getProgressView(BaseDialog dialog) {
        return dialog.progressView;
    }

    public static ProgressBar getProgressBar(BaseDialog dialog) {
        return dialog.progressBar;
    }

    public static int getProgress(BaseDialog dialog) {
        return dialog.progress;
    }

    /**
     * Stores the new percentage and returns it, so a caller can set and read it in one expression.
     */
    public static int setProgress2(BaseDialog dialog, int i) {
        dialog.progress = i;
        return dialog.progress;
    }

    /**
     * Builds a downloader bound to the current context, wires its callbacks to this dialog's
     * progress views, and starts it. The callbacks touch views directly, which assumes the
     * downloader delivers them on the main thread.
     */
    public final void downloadAndInstall(String url) {
        ApkDownloader.with(context)
                .setUrl(url)
                .setListener(new ApkDownloader.DownloadListener() {
                    @Override
                    public void onStart() {
                        ToastUtil.show("开始下载");
                    }

                    @Override
                    public void onProgress(long total,long current) {
                        // Casting current to float before dividing makes this floating division;
                        // long division would give 0 until the download finished. For total 2000
                        // and current 500 it gives 25.0. A total of 0 produces infinity or NaN,
                        // which the int cast below turns into Integer.MAX_VALUE or 0.
                        float progress = (float)current/total*100.0F;
                        LogUtil.debug("111",total+"---"+current+"---"+progress);
                        // Truncates before storing, so 33.9 is stored and shown as 33 in both the
                        // label and the bar.
                        setProgress2(BaseDialog.this,(int)progress);
                        getProgressView(BaseDialog.this).setText(getProgress(BaseDialog.this) +"%");
                        getProgressBar(BaseDialog.this).setProgress(getProgress(BaseDialog.this));
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtil.show("错误");
                        BaseDialog.this.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        // Cancellation only shows a toast; the dialog stays open on the progress
                        // page.
                        ToastUtil.show("取消");
                    }

                    @Override
                    public void onComplete(String filePath) {
                        // Dismisses first so the progress page is gone before any settings or
                        // install screens open.
                        BaseDialog.this.dismiss();
                        // If the host was destroyed during the download, context is null and the
                        // downloaded file is not installed.
                        if(getHostContext(BaseDialog.this)!=null){
                            // Notifications are checked again because they may have been turned
                            // off since the download started; if they are off, only the settings
                            // screen opens and installation does not continue.
                            if(!NotificationPermissionUtils.isNotificationEnabled(getHostContext(BaseDialog.this))) {
                                NotificationPermissionUtils.openNotificationSettings((Activity) getHostContext(BaseDialog.this));
                            } else {
                                // Asks for permission to install packages; only onGranted
                                // continues to installing the file at filePath.
                                ApkDownloader.requestInstallPermission((Activity) getHostContext(BaseDialog.this),new ApkDownloader.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        ApkDownloader.install((Activity) getHostContext(BaseDialog.this),filePath,new ApkDownloader.InstallListener() {
                                            @Override
                                            public void onFailure(Exception e) {
                                                // Install failures and successes are reported only
                                                // by toast; neither changes any state here.
                                                ToastUtil.show("安装失败");
                                            }

                                            @Override
                                            public void onSuccess() {
                                                ToastUtil.show("正在安装程序");
                                            }
                                        });
                                    }

                                    // A denied permission is ignored without feedback, and the
                                    // downloaded file is left as it is.
                                    @Override
                                    public void onDenied() {
                                    }
                                });
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * Bottom sheet with two caller actions and a close control. The caller's listeners are
     * attached as given and do not dismiss the dialog themselves.
     */
    public void showConfirmButtons(View.OnClickListener listener1,View.OnClickListener listener2) {
        setContentView(R.layout.dialog_show_shar);
        findViewById(2131231886).setOnClickListener(v->{
            dismiss();
        });
        findViewById(2131231962).setOnClickListener(listener1);
        findViewById(2131231894).setOnClickListener(listener2);
        showWindow();
    }

    /**
     * Has to run after setContentView, because it looks ids up in the current layout.
     * Dialog.findViewById returns null for ids the layout lacks, so those fields become null. Both
     * given ids receive a plain dismiss listener.
     */
    public final void bindTitleViews(int closeId, int backId) {
        findViewById(closeId).setOnClickListener(v->dismiss());
        findViewById(backId).setOnClickListener(v->dismiss());
        titleView = findViewById(R.id.tvTitle);
        statusView = findViewById(2131232121);
        guidView = findViewById(2131232048);
        createTimeView = findViewById(2131232050);
    }

    /**
     * Only stores the id. submitOrder reads it when the contact row in showCopyable is tapped.
     */
    public void setOrderGuid(String orderGuid){
        this.orderGuid = orderGuid;
    }


    /**
     * Contact sheet filled from the stored platform_contact value; an empty or missing value
     * leaves the layout's default text. Tapping the row dismisses first, then passes the trimmed
     * displayed text to ContactUtil, so the default text is used when nothing was stored.
     */
    public void showContactService(){
        setContentView(R.layout.dialog_call_phone);
        TextView kfText = findViewById(2131231884);
        LinearLayout qqLayout = findViewById(2131231311);
        AccountManager manager = AccountManager.getInstance(CWApplication.getAppInstance());
        String contact = manager.getString("platform_contact");
        if (!TextUtils.isEmpty(contact)) {
            kfText.setText(contact);
        }
        qqLayout.setOnClickListener(v->{
            dismiss();
            ContactUtil.contact(context, kfText.getText().toString().trim());
        });
        findViewById(2131231886).setOnClickListener(v->{
            dismiss();
        });
        showWindow();
    }

    /**
     * Same sheet as showContactService, but the caller supplies the contact; an empty or null
     * argument keeps the layout's default text.
     */
    public void showContact(String contact){
        setContentView(R.layout.dialog_call_phone);
        TextView kfText = findViewById(2131231884);
        LinearLayout qqLayout = findViewById(2131231311);
        if (!TextUtils.isEmpty(contact)) {
            kfText.setText(contact);
        }
        qqLayout.setOnClickListener(v->{
            dismiss();
            ContactUtil.contact(context, kfText.getText().toString().trim());
        });
        findViewById(2131231886).setOnClickListener(v->{
            dismiss();
        });
        showWindow();
    }

    /**
     * Filing-step card with three cases chosen by the order. When fpType, userAttribute and
     * filingMethod are all 1 it shows credit review; with fpType 2 and the other two still 1 it
     * shows account binding in another app; every other order gets the apply-install title with
     * the content block hidden. The action button opens the other app whichever case applies.
     */
    public void showFilingStatus(BaseBeans<StationPointBean> info) {
        setContentView(R.layout.dialog_show_node_detail);
        LinearLayout layout = findViewById(R.id.llContent);
        bindTitleViews(2131231886, 2131231201);
        TextView orderStatus = findViewById(2131232121);
        TextView tvContent = findViewById(R.id.tv_desc);
        TextView tvMenu1 = findViewById(R.id.tvToNext);
        tvMenu1.setOnClickListener(v->{
            launchApp();
        });
        TextView guid = findViewById(2131232048);
        TextView createTime = findViewById(2131232050);
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            // All three flags have to equal 1; changing any one of them moves the order to another
            // case.
            if (info.getData().getOrder().fpType == 1 && info.getData().getOrder().userAttribute == 1 && info.getData().getOrder().filingMethod == 1) {
                titleView.setText(context.getResources().getString(R.string.credit_review_title));
                if (info.getData().getOrder().getCreditReview() != null) {
                    int status = info.getData().getOrder().getCreditReview().status;
                    // Review status 1 and 2 share the in-progress state. 3 and 5 are both
                    // failures, but only 3 offers the button, and 4 is done. Any other value keeps
                    // the layout's defaults.
                    switch (status) {
                        case 1:
                        case 2:
                            orderStatus.setText(context.getResources().getString(R.string.credit_review_doing));
                            tvContent.setVisibility(View.GONE);
                            tvMenu1.setVisibility(View.VISIBLE);
                            tvMenu1.setText("立即前往");
                            break;
                        // Status 3 sets the orange colour twice with the same value, then shows
                        // the change hint and a button that opens the other app.
                        case 3:
                            layout.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            orderStatus.setText(context.getResources().getString(R.string.credit_review_failed));
                            orderStatus.setTextColor(context.getResources().getColor(R.color.state_orange));
                            orderStatus.setTextColor(context.getResources().getColor(R.color.state_orange));
                            tvContent.setText(context.getResources().getString(R.string.credit_review_change_hint));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            tvMenu1.setText("前往更换");
                            tvMenu1.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            layout.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                            orderStatus.setText(context.getResources().getString(R.string.credit_review_done));
                            orderStatus.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            tvContent.setVisibility(View.GONE);
                            tvMenu1.setVisibility(View.GONE);
                            break;
                        // Status 5 shows the re-upload hint and hides the button, so the user has
                        // no action from this card.
                        case 5:
                            layout.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            orderStatus.setText(context.getResources().getString(R.string.credit_review_failed));
                            orderStatus.setTextColor(context.getResources().getColor(R.color.state_orange));
                            tvContent.setText(context.getResources().getString(R.string.credit_review_reupload_hint));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            tvMenu1.setVisibility(View.GONE);
                            break;
                    }
                }
            }else if (info.getData().getOrder().fpType == 2 && info.getData().getOrder().userAttribute == 1 && info.getData().getOrder().filingMethod == 1) {
                titleView.setText("华夏金租绑定结算账户");
                orderStatus.setText("（您)下载华夏金租app进行绑定结算账户");
                tvContent.setVisibility(View.GONE);
                tvMenu1.setVisibility(View.VISIBLE);
                tvMenu1.setText("立即前往");
            }else {
                titleView.setText("申请安装");
                layout.setVisibility(View.GONE);
            }
            // Guid and time are filled in all three cases as long as the order exists.
            StationPointBean.OrderBean order = info.getData().getOrder();
            guid.setText(""+order.getGuid());
            createTime.setText(order.getCreateTime());
        }
        showWindow();
    }

    /**
     * Loading overlay. Outside touches do not close it, but whether back closes it depends on what
     * an earlier call on this instance set, because this method leaves setCancelable alone.
     */
    public void showLoading(){
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        show();
    }

    /**
     * Grid-connection card. The description and action button are hidden before any data is read.
     * gridPoint.status 1 shows the in-progress text, and any other value shows done with the done
     * background.
     */
    public void showGridPoint(BaseBeans<StationPointBean> info) {
        setContentView(R.layout.dialog_show_node_detail);
        bindTitleViews(2131231886, 2131231201);
        LinearLayout llRoot = findViewById(R.id.llContent);
        titleView.setText("电站并网"); //设置标题
        TextView tvContent = findViewById(R.id.tv_desc);
        TextView tvMenu1 = findViewById(R.id.tvToNext);
        tvContent.setVisibility(View.GONE);
        tvMenu1.setVisibility(View.GONE);
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            StationPointBean.OrderBean order = info.getData().getOrder();
            StationPointBean.OrderBean.GridPoint gridPoint = order.gridPoint;
            if(gridPoint!=null)
            {
                if(gridPoint.status==1)
                {
                    statusView.setText(R.string.grid_step_doing);
                }
                else
                {
                    statusView.setText(R.string.grid_step_done);
                    llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                }
            }
            guidView.setText(""+order.getGuid());
            createTimeView.setText(order.getCreateTime());
        }
        showWindow();
    }

    /**
     * Makes the window as wide as the display in pixels and anchors it to the bottom. It forces
     * both cancel flags on, so any show method that needs a non-cancelable dialog has to avoid
     * showWindow and call show() itself.
     */
    public final void initBottomWindow() {
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    /**
     * Shows first, then applies the bottom attributes to the window that is already visible; the
     * cancel flags set in initBottomWindow replace any set earlier.
     */
    public final void showWindow() {
        this.show();
        initBottomWindow();
    }

    /**
     * Contact sheet that also records an after-sale request. A tap first posts the record with the
     * given type and the stored orderGuid, then dismisses and opens the contact, without waiting
     * for the request to finish.
     */
    public void showCopyable(int type, String contact){
        setContentView(R.layout.dialog_call_phone);
        TextView kfText = findViewById(2131231884);
        LinearLayout qqLayout = findViewById(2131231311);
        if (!TextUtils.isEmpty(contact)) {
            kfText.setText(contact);
        }
        qqLayout.setOnClickListener(v->{
            submitOrder(type);
            dismiss();
            ContactUtil.contact(context, kfText.getText().toString().trim());
        });
        findViewById(2131231886).setOnClickListener(v->{
            dismiss();
        });
        showWindow();
    }

    /**
     * Fire-and-forget request. The reply is ignored in onNext, and errors go only to
     * HttpSubscriber's default handling, so the caller is never told the outcome.
     */
    public final void submitOrder(int type){
        TenantRepository.create().submitAfterSaleRecord(orderGuid,type).subscribe(new HttpSubscriber<BaseBeans<Object>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseBeans<Object> objectBaseBeans) {

            }
        });
    }

    /**
     * Centred two-button prompt. Neither button dismisses on its own, so each listener has to
     * close the dialog if that is wanted.
     */
    public void showTwoActions(String title, String content, View.OnClickListener listener1, View.OnClickListener listener2){
        initCenterWindow();
        setContentView(R.layout.dialog_show_back);
        TextView titleText = findViewById(R.id.tvTitle);
        TextView contentView = findViewById(R.id.tv_info);
        titleText.setText(title);
        contentView.setText(content);
        findViewById(2131231886).setOnClickListener(listener1);
        findViewById(2131232045).setOnClickListener(listener2);
        show();

    }

    //消息详情页
    public void showMessage(MessageBean.DataBeanX.DataBean bean) {
        // Message-detail sheet; bean has to be non-null because every field is read from it. The
        // title view from bindTitleViews is looked up again under the same id, while the status
        // text goes to a separate id, not to the shared statusView.
        setContentView(R.layout.dialog_show_message_info);
        bindTitleViews(2131231886, 2131231201);
        TextView titleView1 = findViewById(R.id.tvTitle);
        TextView statusView1 = findViewById(2131231931);
        TextView createTime = findViewById(2131231930);
        TextView message = findViewById(2131231909);
        titleView1.setText(bean.getTitle());
        createTime.setText(bean.getCreateTime());
        message.setText(bean.getMessage());
        statusView1.setText(bean.getStatusName());
        showWindow();
    }

    /**
     * Each call builds a new bridge web view on the application context, applies configureWebView,
     * starts loading path, and only then adds it to the scroll view, so the page can begin loading
     * before it is attached.
     */
    public void showWebPage(String title, String path){
        setContentView(R.layout.dialog_show_uri_view);
        bindTitleViews(2131231886,2131231201);
        NestedScrollView scrollView = findViewById(2131231465);
        BridgeWebView webView = new BridgeWebView(CWApplication.getAppInstance());
        configureWebView(webView);
        webView.loadUrl(path);
        scrollView.addView(webView);
        TextView titleText = findViewById(R.id.tvTitle);
        titleText.setText(title);
        showWindow();
    }

    /**
     * 展示代理商信息页面
     */
    public void showAgentInfo(boolean isShowFukuanxinxi, BaseBeans<AgentInfoBean> beans,View.OnClickListener listener1){
        // Centred result screen with two layouts chosen by the flag. The success layout reads
        // beans.data directly, so beans has to be non-null in that case. The error layout shows
        // the stored platform contact and opens it when tapped, without dismissing.
        initCenterWindow();
        if(isShowFukuanxinxi) {
            setContentView(R.layout.dialog_show_scan_success);
            findViewById(2131232045).setOnClickListener(listener1);
            findViewById(2131231886).setOnClickListener(v->{
                dismiss();
            });
            TextView provicenView = findViewById(R.id.tv_address);
            TextView buildNumber = findViewById(2131231905);
            TextView name = findViewById(R.id.tv_name);
            TextView phone = findViewById(R.id.tv_phone);
            // Region parts are joined with no separator, the same way as in showOrderDetail.
            provicenView.setText(beans.data.provinceName + beans.data.cityName + beans.data.districtName);
            buildNumber.setText(beans.data.acName);
            name.setText(beans.data.name);
            phone.setText(beans.data.phone);
        }else{
            setContentView(R.layout.dialog_show_scan_error);
            TextView phoneView = findViewById(R.id.tv_name);
            phoneView.setText(AccountManager.getInstance(CWApplication.getAppInstance()).getString("platform_contact"));
            findViewById(2131232045).setOnClickListener(listener1);
            phoneView.setOnClickListener(v->{
                ContactUtil.contact(context,phoneView.getText().toString().trim());
            });
        }
        show();
    }

    /**
     * Uses the same layout as showConfirmButtons but makes a third, normally hidden, action
     * visible and wires it to listener3.
     */
    public void showPaymentConfirm(View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener listener3){
        setContentView(R.layout.dialog_show_shar);
        findViewById(2131231915).setVisibility(View.VISIBLE);
        findViewById(2131231886).setOnClickListener(v -> dismiss());
        findViewById(2131231962).setOnClickListener(listener1);
        findViewById(2131231894).setOnClickListener(listener2);
        findViewById(2131231915).setOnClickListener(listener3);
        showWindow();
    }

    /**
     * 签约状态
     */
    public void showSignStatus(BaseBeans<StationPointBean> info, int statusCode,String productName,View.OnClickListener listener){
        // Signing-step card. statusCode picks the initial section: 1 shows the signing block,
        // anything else the payment block. The order's signPoint status and fee data then show or
        // hide parts again, so the final layout comes from both. When info, its data, its order or
        // signPoint is missing, only the initial section and the header lines are set.
        setContentView(R.layout.dialog_show_qianyue_detail);
        bindTitleViews(2131231886,2131231201);
        RelativeLayout signLayout = findViewById(2131231594);
        TextView stillView = findViewById(2131231982);
        LinearLayout llRoot = findViewById(R.id.llContent);
        LinearLayout payLayout = findViewById(R.id.llPayContent);
        LinearLayout comboLayout = findViewById(R.id.ll_taocan);
        LinearLayout bailLayout = findViewById(2131231376);
        LinearLayout psComboLayout = findViewById(2131231355);
        LinearLayout payBailLayout = findViewById(2131231356);
        LinearLayout productLayout = findViewById(2131231354);
        LinearLayout applianceLayout = findViewById(2131231327);
        TextView applianceStatus = findViewById(2131231974);
        TextView applianceButton = findViewById(2131232203);
        TextView productTitle = findViewById(2131232135);
        TextView title = findViewById(R.id.tvTitle);
        LinearLayout earningsLayout = findViewById(2131231367);
        if (statusCode == 1) {
            title.setText("华夏金租签约");
            llRoot.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.GONE);
        } else {
            title.setText("支付费用");
            llRoot.setVisibility(View.GONE);
            payLayout.setVisibility(View.VISIBLE);
        }
        TextView tvMenu = findViewById(R.id.tvToNext);
        TextView tvContent = findViewById(R.id.tv_desc);
        TextView guid = findViewById(2131232048);
        TextView createTime = findViewById(2131232050);
        TextView systemName = findViewById(2131232143);
        TextView payAmount = findViewById(2131232137);
        TextView paySystemName = findViewById(2131232063);
        // Both system-name lines are built from the stored user_name followed by the same fixed
        // suffix.
        String userName = AccountManager.getInstance(CWApplication.getAppInstance()).getString("user_name");
        paySystemName.setText(userName + "民居光伏发电系统");
        systemName.setText(userName + "民居光伏发电系统");
        TextView totalPrice = findViewById(2131232144);
        TextView installed = findViewById(2131232139);
        TextView psServiceFeeView = findViewById(2131232138);
        TextView financeAmount = findViewById(2131232140);
        TextView year = findViewById(2131232145);
        TextView interest = findViewById(2131232136);
        TextView earnings = findViewById(2131232141);
        TextView payStatus = findViewById(R.id.tv_pay_type);
        TextView payTime = findViewById(2131232062);
        TextView comboFeeView = findViewById(R.id.tvTaocan);
        TextView psComboFeeView = findViewById(2131232142);
        TextView payBailView = findViewById(2131232146);
        TextView serviceFeeView = findViewById(2131232240);
        TextView bailView = findViewById(2131231871);
        TextView payButton = findViewById(R.id.tv_to_pay);
        // The pay button serialises the whole response for the payment screen, the same way
        // showInstallPayment does, and dismisses after navigating.
        payButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("install_orderinfo", new Gson().toJson(info));
            ActivityNavigator.start(context, PayInstallMoneyActivity.class, bundle);
            dismiss();
        });
        // An empty listener makes the overlay take taps, so touches on it do not reach the views
        // underneath.
        signLayout.setOnClickListener(v -> {});
        findViewById(2131231983).setOnClickListener(v -> signLayout.setVisibility(View.GONE));
        // Hides the overlay, then opens the goods list with Type 2 when the order has a non-empty
        // bacId and Type 1 otherwise, including when info is missing.
        stillView.setOnClickListener(v -> {
            signLayout.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            if (info != null && info.getData() != null && info.getData().getOrder() != null
                    && !TextUtils.isEmpty(info.getData().getOrder().bacId)) {
                bundle.putInt("Type", 2);
            } else {
                bundle.putInt("Type", 1);
            }
            ActivityNavigator.start(context, MyGoodsListActivity.class, bundle);
        });
        // Reads the guid without null checks, so it assumes info and its order were present when
        // the card was built.
        findViewById(R.id.ivTaocan).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderGuid", info.getData().getOrder().getGuid());
            ActivityNavigator.start(context, TaocanListActivity.class, bundle);
        });
        if(info !=null && info.getData()!=null && info.getData().getOrder()!=null)
        {
            productLayout.setVisibility(View.VISIBLE);
            productTitle.setVisibility(View.VISIBLE);
            StationPointBean.OrderBean order = info.getData().getOrder();
            StationPointBean.OrderBean.SignPoint signPoint = order.signPoint;
            if (signPoint != null) {
                // fpType 1 gets the appliance, fee and package sections; every other type goes to
                // the roof-lease branch further down.
                if (order.fpType == 1) {
                    // The appliance row appears only when isPvPlus is set. offlineGiftStatus 2 and
                    // 3 take priority, then isAffirmAppliance, and the last case is appliances not
                    // yet confirmed.
                    if (signPoint.isPvPlus) {
                        applianceLayout.setVisibility(View.VISIBLE);
                        int offlineGiftStatus = order.offlineGiftStatus;
                        if (offlineGiftStatus == 2) {
                            applianceStatus.setText("待确认家电变更线下礼品");
                            applianceStatus.setTextColor(context.getResources().getColor(R.color.step_todo_text));
                            applianceButton.setVisibility(View.VISIBLE);
                            applianceButton.setOnClickListener(v -> {
                                ActivityNavigator.start(context, MyOrderListActivity.class);
                                dismiss();
                            });
                        } else if (offlineGiftStatus == 3) {
                            applianceStatus.setText("已确认家电变更线下礼品");
                            applianceStatus.setTextColor(context.getResources().getColor(R.color.step_confirmed_text));
                            applianceButton.setVisibility(View.GONE);
                        } else if (order.signPoint.isAffirmAppliance) {
                            applianceStatus.setText("家电信息确认已完成");
                            applianceStatus.setTextColor(context.getResources().getColor(R.color.step_confirmed_text));
                            applianceButton.setVisibility(View.GONE);
                        } else {
                            applianceStatus.setText("待进行家电确认");
                            applianceStatus.setTextColor(context.getResources().getColor(R.color.step_todo_text));
                            applianceButton.setVisibility(View.VISIBLE);
                            // Orders that have already chosen appliances go to the confirmation
                            // list and the dialog closes; otherwise the overlay opens in place and
                            // the dialog stays.
                            applianceButton.setOnClickListener(v -> {
                                if (order.signPoint.isSelectAppliance) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderGuid", info.getData().getOrder().getGuid());
                                    ActivityNavigator.start(context, MySureGoodsListActivity.class, bundle);
                                    dismiss();
                                } else {
                                    signLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } else {
                        applianceLayout.setVisibility(View.GONE);
                    }
                    int status = order.signPoint.status;
                    // Sign status 1 prepares, 2 waits for signing in the other app, 3 and 5 show a
                    // failure with the reason, and 4 is complete. Any other value leaves the
                    // initial visibility untouched.
                    switch (status) {
                        case 1:
                            statusView.setText("华夏金租签约准备中");
                            tvContent.setVisibility(View.GONE);
                            tvMenu.setVisibility(View.GONE);
                            payLayout.setVisibility(View.GONE);
                            productLayout.setVisibility(View.GONE);
                            productTitle.setVisibility(View.GONE);
                            // Only the preparing state fills the lease-type row here.
                            showRentType(order);
                            break;
                        case 2:
                            statusView.setText("待前往华夏金租APP进行签约");
                            tvContent.setVisibility(View.GONE);
                            // A missing serviceFee is treated as no amount due, here and in status 4.
                            if (order.serviceFee != null && order.serviceFee.amount > 0.0) {
                                payLayout.setVisibility(View.VISIBLE);
                                productLayout.setVisibility(View.GONE);
                                productTitle.setVisibility(View.GONE);
                            } else {
                                payLayout.setVisibility(View.GONE);
                                productLayout.setVisibility(View.GONE);
                                productTitle.setVisibility(View.GONE);
                            }
                            // In status 2 the action button keeps its layout visibility and opens
                            // the other app.
                            tvMenu.setOnClickListener(v -> launchApp());
                            break;
                        case 3:
                            statusView.setText("签约审核失败");
                            statusView.setTextColor(context.getResources().getColor(R.color.state_orange));
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            payLayout.setVisibility(View.GONE);
                            tvMenu.setVisibility(View.GONE);
                            tvContent.setVisibility(View.VISIBLE);
                            // A missing or empty reason leaves only the label, so the line never
                            // shows the text null.
                            tvContent.setText("原因：" + (TextUtils.isEmpty(order.signPoint.reason) ? "" : order.signPoint.reason));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            productLayout.setVisibility(View.GONE);
                            productTitle.setVisibility(View.GONE);
                            break;
                        case 4:
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                            // Household point 6 changes the completed card. With an amount due it
                            // shows signing done and the payment block. Otherwise it asks the user
                            // to sign the product document, shown as pending while
                            // serviceFee.signStatus is 1 and as signed otherwise.
                            if (order.getHouseholdPoint() == 6) {
                                if (order.serviceFee != null && order.serviceFee.amount > 0.0) {
                                    statusView.setText("华夏金租签约已完成");
                                    statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                                    tvMenu.setVisibility(View.GONE);
                                    payLayout.setVisibility(View.VISIBLE);
                                } else {
                                    tvMenu.setText("立即签署");
                                    if (order.serviceFee != null && order.serviceFee.signStatus == 1) {
                                        statusView.setText("待签署《" + productName + "》");
                                        tvMenu.setVisibility(View.VISIBLE);
                                    } else {
                                        statusView.setText("已签署《" + productName + "》");
                                        tvMenu.setVisibility(View.GONE);
                                    }
                                    statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                                    // The caller's listener is attached even when the button is
                                    // hidden, so it only fires in the pending-signature case.
                                    tvMenu.setOnClickListener(listener);
                                    payLayout.setVisibility(View.GONE);
                                    productLayout.setVisibility(View.GONE);
                                    productTitle.setVisibility(View.GONE);
                                }
                                tvContent.setVisibility(View.GONE);
                            } else {
                                statusView.setText("华夏金租签约已完成");
                                statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                                tvMenu.setVisibility(View.GONE);
                                tvContent.setVisibility(View.GONE);
                                if (order.serviceFee != null && order.serviceFee.amount > 0.0) {
                                    payLayout.setVisibility(View.VISIBLE);
                                } else {
                                    payLayout.setVisibility(View.GONE);
                                    productLayout.setVisibility(View.GONE);
                                    productTitle.setVisibility(View.GONE);
                                }
                            }
                            break;
                        case 5:
                            statusView.setText("签约审核驳回");
                            statusView.setTextColor(context.getResources().getColor(R.color.state_orange));
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            payLayout.setVisibility(View.GONE);
                            tvMenu.setVisibility(View.GONE);
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText("原因：" + (TextUtils.isEmpty(order.signPoint.reason) ? "" : order.signPoint.reason));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            productLayout.setVisibility(View.GONE);
                            productTitle.setVisibility(View.GONE);
                            break;
                    }
                    // These fee rows are filled whatever the sign status was, so a hidden payment
                    // block still holds current values if a later state shows it.
                    if (order.serviceFee != null) {
                        serviceFeeView.setText(formatMoney(order.serviceFee.serviceFee) + "元");
                        if (order.serviceFee.householdBail > 0.0) {
                            bailLayout.setVisibility(View.VISIBLE);
                            bailView.setText(formatMoney(order.serviceFee.householdBail) + "元");
                        } else {
                            bailLayout.setVisibility(View.GONE);
                        }
                        // serviceFeeStatus 1 is unpaid: the amount due and pay button appear only
                        // when the amount is above 0. Any other value shows the paid state with
                        // its time and done colours.
                        if (order.serviceFee.serviceFeeStatus == 1) {
                            payTime.setVisibility(View.GONE);
                            payStatus.setVisibility(View.GONE);
                            payAmount.setText("待支付费用：" + formatMoney(order.serviceFee.amount) + "元");
                            if (order.serviceFee.amount > 0.0) {
                                payAmount.setVisibility(View.VISIBLE);
                                payButton.setVisibility(View.VISIBLE);
                            } else {
                                payAmount.setVisibility(View.GONE);
                                payButton.setVisibility(View.GONE);
                            }
                        } else {
                            payTime.setVisibility(View.VISIBLE);
                            payTime.setText("支付时间：" + (TextUtils.isEmpty(order.serviceFee.payTime) ? "" : order.serviceFee.payTime));
                            payTime.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            payStatus.setVisibility(View.VISIBLE);
                            payStatus.setText("已支付");
                            payStatus.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            payButton.setVisibility(View.GONE);
                            payAmount.setText("已支付费用：" + formatMoney(order.serviceFee.amount) + "元");
                            payAmount.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            comboFeeView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            payLayout.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                        }
                        // The package and deposit rows are hidden when their value is 0 or
                        // negative, so only charges that exist are listed.
                        if (order.serviceFee.comboFee > 0.0) {
                            comboLayout.setVisibility(View.VISIBLE);
                            comboFeeView.setText(formatMoney(order.serviceFee.comboFee) + "元");
                        } else {
                            comboLayout.setVisibility(View.GONE);
                        }
                        if (order.serviceFee.householdBail > 0.0) {
                            payBailLayout.setVisibility(View.VISIBLE);
                            payBailView.setText(formatMoney(order.serviceFee.householdBail) + "元");
                        } else {
                            payBailLayout.setVisibility(View.GONE);
                        }
                    }
                    // Capacity is divided by 1000 as in showInstallPayment. year goes through
                    // formatMoney, so 15 reads 15.00 before the year unit.
                    if (order.psAmount != null) {
                        totalPrice.setText(formatMoney(order.psAmount.totalPrice) + "元");
                        earningsLayout.setVisibility(order.fpType == 1 ? View.VISIBLE : View.GONE);
                        installed.setText(DateFormatUtil.format(order.psAmount.designInstalled / 1000.0, "0.000") + "千瓦");
                        psServiceFeeView.setText(formatMoney(order.psAmount.serviceFee) + "元");
                        financeAmount.setText(formatMoney(order.psAmount.financeAmount) + "元");
                        year.setText(formatMoney((double) order.psAmount.year) + "年");
                        interest.setText(formatMoney(order.psAmount.estimatedInterest) + "元");
                        earnings.setText(formatMoney(order.psAmount.estimatedEarnings15) + "元");
                        if (order.psAmount.comboFee > 0.0) {
                            psComboLayout.setVisibility(View.VISIBLE);
                            psComboFeeView.setText(formatMoney(order.psAmount.comboFee) + "元");
                        } else {
                            psComboLayout.setVisibility(View.GONE);
                        }
                    }
                    guid.setText("" + order.getGuid());
                    createTime.setText(order.getCreateTime());
                } else {
                    // Roof-lease branch. Statuses 1 to 5 mirror the leasing ones, with 2 handing
                    // the action to the caller's listener. After the switch the payment, product
                    // and appliance sections are hidden in every case.
                    title.setText("屋顶租赁协议签约");
                    int status = order.signPoint.status;
                    switch (status) {
                        case 1:
                            statusView.setText("屋顶租赁协议签约准备中");
                            tvContent.setVisibility(View.GONE);
                            tvMenu.setVisibility(View.GONE);
                            break;
                        case 2:
                            statusView.setText("屋顶租赁协议待签约");
                            tvContent.setVisibility(View.GONE);
                            tvMenu.setVisibility(View.VISIBLE);
                            tvMenu.setOnClickListener(listener);
                            break;
                        case 3:
                            statusView.setText("屋顶租赁协议签约审核失败");
                            statusView.setTextColor(context.getResources().getColor(R.color.state_orange));
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            tvMenu.setVisibility(View.GONE);
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText("原因：" + (TextUtils.isEmpty(order.signPoint.reason) ? "" : order.signPoint.reason));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            break;
                        case 4:
                            statusView.setText("屋顶租赁协议签约已完成");
                            statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                            tvMenu.setVisibility(View.GONE);
                            tvContent.setVisibility(View.GONE);
                            break;
                        case 5:
                            statusView.setText("屋顶租赁协议签约审核驳回");
                            statusView.setTextColor(context.getResources().getColor(R.color.state_orange));
                            llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_failed_bg));
                            tvMenu.setVisibility(View.GONE);
                            tvContent.setVisibility(View.VISIBLE);
                            tvContent.setText("原因：" + (TextUtils.isEmpty(order.signPoint.reason) ? "" : order.signPoint.reason));
                            tvContent.setTextColor(context.getResources().getColor(R.color.state_orange));
                            break;
                    }
                    payLayout.setVisibility(View.GONE);
                    productLayout.setVisibility(View.GONE);
                    productTitle.setVisibility(View.GONE);
                    applianceLayout.setVisibility(View.GONE);
                    guid.setText("" + order.getGuid());
                    createTime.setText(order.getCreateTime());
                }
            }
        }
        showWindow();
    }

    public void showLogistics(BaseBeans<StationPointBean> info, View.OnClickListener listener) {
        // Logistics card. Status 1 waits for dispatch, 2 is in transit with the tip hidden, 3 is
        // in transit with a confirm-arrival button that runs the caller's listener, and 4 is
        // completed. Any other value keeps the layout's defaults.
        setContentView(R.layout.dialog_show_node_wuliu_detail);
        bindTitleViews(2131231886, 2131231201);
        TextView tvMenu = findViewById(R.id.tvToNext);
        TextView tvTip = findViewById(2131232165);
        LinearLayout llRoot = findViewById(R.id.llContent);
        titleView.setText("货物运输");
        // Same view bindTitleViews already stored, looked up again.
        statusView = findViewById(2131232121);
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            if (info.getData().getOrder().logisticsPoint != null) {
                int status = info.getData().getOrder().logisticsPoint.status;
                switch (status) {
                    case 1:
                        statusView.setText("等待仓库发货");
                        tvMenu.setVisibility(View.GONE);
                        break;
                    case 2:
                        statusView.setText("货物运输中");
                        tvTip.setVisibility(View.GONE);
                        tvMenu.setVisibility(View.GONE);
                        break;
                    case 3:
                        statusView.setText("货物运输中");
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setTextColor(context.getResources().getColor(R.color.text_666));
                        tvMenu.setVisibility(View.VISIBLE);
                        tvMenu.setText("确认到货");
                        tvMenu.setBackground(context.getResources().getDrawable(R.drawable.step_menu_confirm_bg));
                        tvMenu.setOnClickListener(listener);
                        break;
                    case 4:
                        statusView.setText("货物运输已完成");
                        statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                        llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                        tvTip.setVisibility(View.VISIBLE);
                        tvTip.setTextColor(context.getResources().getColor(R.color.step_done_text));
                        tvMenu.setVisibility(View.VISIBLE);
                        tvMenu.setText("已确认到货");
                        tvMenu.setBackground(context.getResources().getDrawable(R.drawable.step_menu_confirmed_bg));
                        // The done background is set a second time with the same drawable, which
                        // leaves the result unchanged.
                        llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                        tvMenu.setTextColor(context.getResources().getColor(R.color.step_menu_confirmed_text));
                        // An empty listener replaces any earlier one, so tapping the
                        // confirmed-arrival button does nothing.
                        tvMenu.setOnClickListener(v -> {});
                        break;
                }
            }
            StationPointBean.OrderBean order = info.getData().getOrder();
            guidView.setText("" + order.getGuid());
            createTimeView.setText(order.getCreateTime());
        }
        showWindow();
    }

    // 屋顶勘测
    public void showRoofSurvey(BaseBeans<StationPointBean> info, View.OnClickListener listener, View.OnClickListener listener1,
                               View.OnClickListener listener2, int operateFlag, int secondMenuFlag, int thirdMenuFlag,
                               int entryFlag, int menuModeFlag) {
        // Roof-survey card. The operate area appears only when entryFlag and operateFlag are both
        // 1. menuModeFlag 1 shows the button row, where thirdMenuFlag controls the first button
        // and secondMenuFlag the second; any other mode shows the single button, controlled by
        // secondMenuFlag. For example, entry 1, operate 1, mode 0 and second 1 show the operate
        // area and the single button but hide the row.
        setContentView(R.layout.dialog_show_kance);
        LinearLayout layout = findViewById(R.id.llContent);
        bindTitleViews(2131231886, 2131231201);
        TextView guid = findViewById(2131232048);
        TextView createTime = findViewById(2131232050);
        titleView.setText("屋顶勘测");
        LinearLayout operateLayout = findViewById(2131231346);
        LinearLayout menuLayout = findViewById(2131231375);
        LinearLayout firstMenuLayout = findViewById(2131231373);
        LinearLayout secondMenuLayout = findViewById(2131231374);
        LinearLayout singleMenuLayout = findViewById(2131231328);
        if (entryFlag == 1 && operateFlag == 1) {
            operateLayout.setVisibility(View.VISIBLE);
            if (menuModeFlag == 1) {
                menuLayout.setVisibility(View.VISIBLE);
                singleMenuLayout.setVisibility(View.GONE);
                if (thirdMenuFlag == 1) {
                    firstMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    firstMenuLayout.setVisibility(View.GONE);
                }
                if (secondMenuFlag == 1) {
                    secondMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    secondMenuLayout.setVisibility(View.GONE);
                }
            } else {
                menuLayout.setVisibility(View.GONE);
                if (secondMenuFlag == 1) {
                    singleMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    singleMenuLayout.setVisibility(View.GONE);
                }
            }
        } else {
            operateLayout.setVisibility(View.GONE);
        }
        TextView tvMenu1 = findViewById(2131232204);
        TextView tvMenu2 = findViewById(2131232210);
        TextView tvMenu3 = findViewById(2131232211);
        // The first menu opens the other app; the other two forward the tap only when their
        // listener is non-null, so null listeners are accepted.
        tvMenu1.setOnClickListener(v -> launchApp());
        tvMenu2.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(v);
            }
        });
        tvMenu3.setOnClickListener(v -> {
            if (listener2 != null) {
                listener2.onClick(v);
            }
        });
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            if (info.getData().getOrder().surveyPoint != null) {
                // Survey status 1 is in progress: the appliance button is made visible only when
                // the stored is_show_gift equals true, but its text and the caller's listener are
                // set either way. Any other status is done, with a button that opens the survey
                // pictures using type 1.
                if (info.getData().getOrder().surveyPoint.status == 1) {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.step_doing_bg));
                    statusView.setText("屋顶勘测中");
                    statusView.setTextColor(context.getResources().getColor(R.color.text_666));
                    String isShowGift = AccountManager.getInstance(CWApplication.getAppInstance()).getString("is_show_gift");
                    TextView jumpWhtTextView = findViewById(R.id.tvToNext);
                    if (!TextUtils.isEmpty(isShowGift) && isShowGift.equals("true")) {
                        jumpWhtTextView.setVisibility(View.VISIBLE);
                    }
                    jumpWhtTextView.setText("前往选家电");
                    jumpWhtTextView.setOnClickListener(listener);
                } else {
                    layout.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                    statusView.setText("屋顶勘测已完成");
                    statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                    TextView jumpWhtTextView = findViewById(R.id.tvToNext);
                    jumpWhtTextView.setVisibility(View.VISIBLE);
                    jumpWhtTextView.setText("查看勘测");
                    jumpWhtTextView.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        ActivityNavigator.start(context, PreviewPicActivity.class, bundle);
                    });
                }
            }
            StationPointBean.OrderBean order = info.getData().getOrder();
            guid.setText("" + order.getGuid());
            createTime.setText(order.getCreateTime());
            // Fills the lease-type row for every order this card shows.
            showRentType(order);
        }
        showWindow();
    }

    //展示租赁
    public final void showRentType(StationPointBean.OrderBean bean) {
        // Shows the finance-lease label for modelType 1 and the operating-lease label otherwise.
        // The copy-info view is hidden but still gets a handler that passes fpAttribute and both
        // installed values to the product screen. It needs a layout containing both ids to be set
        // first.
        TextView rentType = findViewById(2131232027);
        TextView tvCopyInfo = findViewById(2131231891);
        tvCopyInfo.setVisibility(View.GONE);
        rentType.setText(bean.modelType==1 ? "融资租赁" : "经营租赁");
        tvCopyInfo.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fpAttribute", bean.fpAttribute);
            bundle.putInt("surveyInstalled", bean.surveyInstalled);
            bundle.putInt("designInstalled", bean.designInstalled);
            ActivityNavigator.start(context, GFProductActivity.class,bundle);
            dismiss();
        });
    }

    /**
     * Formats with exactly two decimals and no grouping, using the default locale's separator:
     * 1234.5 becomes 1234.50, 3.14159 becomes 3.14 and 0 becomes 0.00. A new formatter is built on
     * every call.
     */
    public String formatMoney(double money){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    // 电站设计配单
    public void showDesignOrder(BaseBeans<StationPointBean> info, View.OnClickListener listener1, View.OnClickListener listener2,
                                int operateFlag, int secondMenuFlag, int thirdMenuFlag, int entryFlag, int menuModeFlag) {
        // Design-order card. The menu flags work exactly as in showRoofSurvey. Status 1 shows
        // in-progress and hides the description, 3 shows done with the description, and other
        // values keep the defaults. The design-image link opens the preview with type 2, and the
        // device-list link opens the device screen.
        setContentView(R.layout.dialog_show_node_approval_detail);
        bindTitleViews(2131231886, 2131231201);
        LinearLayout llRoot = findViewById(R.id.llContent);
        titleView.setText("电站设计配单");
        TextView guid = findViewById(2131232048);
        TextView createTime = findViewById(2131232050);
        TextView designImg = findViewById(2131231932);
        TextView deviceList = findViewById(2131231937);
        RelativeLayout firstNoteLayout = findViewById(2131231590);
        RelativeLayout secondNoteLayout = findViewById(2131231591);
        LinearLayout descLayout = findViewById(2131231353);
        designImg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            ActivityNavigator.start(context, PreviewPicActivity.class, bundle);
        });
        deviceList.setOnClickListener(v -> ActivityNavigator.start(context, DeviceDetailActivity.class));
        LinearLayout operateLayout = findViewById(2131231346);
        LinearLayout menuLayout = findViewById(2131231375);
        LinearLayout firstMenuLayout = findViewById(2131231373);
        LinearLayout secondMenuLayout = findViewById(2131231374);
        LinearLayout singleMenuLayout = findViewById(2131231328);
        if (entryFlag == 1 && operateFlag == 1) {
            operateLayout.setVisibility(View.VISIBLE);
            if (menuModeFlag == 1) {
                menuLayout.setVisibility(View.VISIBLE);
                singleMenuLayout.setVisibility(View.GONE);
                if (thirdMenuFlag == 1) {
                    firstMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    firstMenuLayout.setVisibility(View.GONE);
                }
                if (secondMenuFlag == 1) {
                    secondMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    secondMenuLayout.setVisibility(View.GONE);
                }
            } else {
                menuLayout.setVisibility(View.GONE);
                if (secondMenuFlag == 1) {
                    singleMenuLayout.setVisibility(View.VISIBLE);
                } else {
                    singleMenuLayout.setVisibility(View.GONE);
                }
            }
        } else {
            operateLayout.setVisibility(View.GONE);
        }
        TextView tvMenu1 = findViewById(2131232204);
        TextView tvMenu2 = findViewById(2131232210);
        TextView tvMenu3 = findViewById(2131232211);
        tvMenu1.setOnClickListener(v -> launchApp());
        tvMenu2.setOnClickListener(v -> {
            if (listener1 != null) {
                listener1.onClick(v);
            }
        });
        tvMenu3.setOnClickListener(v -> {
            if (listener2 != null) {
                listener2.onClick(v);
            }
        });
        if (info != null && info.getData() != null && info.getData().getOrder() != null) {
            if (info.getData().getOrder().designPoint != null) {
                StationPointBean.OrderBean.DesignBean designPoint = info.getData().getOrder().designPoint;
                int status = designPoint.status;
                switch (status) {
                    case 1:
                        llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_doing_bg));
                        statusView.setText("电站设计配单中");
                        statusView.setTextColor(context.getResources().getColor(R.color.text_666));
                        descLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        descLayout.setVisibility(View.VISIBLE);
                        llRoot.setBackground(context.getResources().getDrawable(R.drawable.step_done_bg));
                        statusView.setText("电站设计配单已完成");
                        statusView.setTextColor(context.getResources().getColor(R.color.step_done_text));
                        break;
                }
            }
            StationPointBean.OrderBean order = info.getData().getOrder();
            guid.setText("" + order.getGuid());
            createTime.setText(order.getCreateTime());
            // As in the roof-survey card, the lease-type row is filled whenever the order exists.
            showRentType(order);
        }
        showWindow();
    }

    /**
     * Sets up a page for the web dialog: transparent background, JavaScript and DOM storage on,
     * cached copies preferred over the network, wide viewport fitted to the screen, and pinch zoom
     * without on-screen buttons.
     */
    public final void configureWebView(BridgeWebView webView) {
        webView.setBackgroundColor(0);
        webView.getSettings().setJavaScriptEnabled(true); // 支持JavaScript
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 去除Android webview拉到底部有阴影问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode only exists from Lollipop, hence the version check; compatibility
            // mode lets the page load some insecure content.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        // The cache cap is 1024 times 1024 times 8, which is 8388608 bytes.
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setBuiltInZoomControls(true); // 启用内置缩放装置
        webView.getSettings().setDisplayZoomControls(false); // 禁用放大缩小按钮
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 允许js弹出窗口
        webView.getSettings().setLoadsImagesAutomatically(true); // 自动加载图片
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // The bridge client is installed last; it wires the JavaScript bridge for this web view.
        webView.setWebViewClient(new BridgeWebViewClient(webView));
    }

    /**
     * Centred code-entry dialog. Submitting with an empty field shows a prompt and stops;
     * otherwise the text goes to listener.onCodeSubmit without dismissing, so the caller decides
     * when to close. listener has to be non-null because both buttons call it directly.
     */
    public void showVerifyCode(CodeListener listener) {
        this.initCenterWindow();
        this.setContentView(R.layout.dialog_show_check_vetify_code);
        findViewById(2131231201).setOnClickListener(v->this.dismiss());
        TextView submitBtn = findViewById(2131232089);
        EditText codeContainer = findViewById(R.id.verifyCode);
        submitBtn.setOnClickListener(v -> {
            if(TextUtils.isEmpty(codeContainer.getText().toString())){
                ToastUtil.show("请输入验证码");
                return;
            }
            listener.onCodeSubmit(codeContainer.getText().toString());
        });
        TextView btn = findViewById(R.id.tv_send_verify);
        btn.setOnClickListener(v -> {
            // The send button itself is passed so the caller can change its text or enabled state
            // while a code is on its way.
            listener.onSendCode(btn);
        });

        this.show();
    }

    /**
     * 选择年份
     *
     * @param title
     */
    public void showYearPicker(String title, List<String> years, SelectListener shouyiListener) {
        // Bottom sheet with a four-column year grid. The adapter only records each tap in
        // selectedYear. Commit dismisses first and then reports the stored value, which is null
        // with no tap, or an earlier pick on a reused instance.
        setContentView(R.layout.dialog_year_time_select);
        TextView titleViews = findViewById(R.id.tvTitle);
        titleViews.setText(title);
        findViewById(2131231201).setOnClickListener(mview -> {
            dismiss();
        });
        findViewById(R.id.tv_commit).setOnClickListener(mview -> {
            dismiss();
            if (shouyiListener != null) {
                shouyiListener.onSelect(selectedYear);
            }
        });
        RecyclerView mRecycleerView = findViewById(R.id.recyclerView);
        mRecycleerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecycleerView.setAdapter(new YearSeletcTimeAdapter(context, years, new YearSeletcTimeAdapter.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(String selectedTime) {
                selectedYear = selectedTime;
            }
        }));
        showWindow();
    }

    /**
     * 隐私政策弹框
     */
    public void showPrivacyPolicy(View.OnClickListener listener1, View.OnClickListener listener2) {
        // Centred second-chance privacy prompt. Its fixed text replaces the layout text and both
        // buttons are relabelled: the view relabelled to view again runs listener2, and the one
        // relabelled to exit the app runs listener1. Neither dismisses the dialog.
        initCenterWindow();
        setContentView(R.layout.dialog_show_login_policy);
        TextView title = findViewById(R.id.tv_address);
        TextView agreeButton = findViewById(2131232045);
        TextView rejectButton = findViewById(2131231886);
        title.setText("我们非常重视对您的个人信息的保护，承诺严格按照《光伏生活个人信息保护政策》处理您的信息，如不同意该政策，很遗憾我们将无法提供服务。");
        agreeButton.setText("再次查看");
        rejectButton.setText("退出应用");
        agreeButton.setOnClickListener(listener2);
        rejectButton.setOnClickListener(listener1);
        this.setCanceledOnTouchOutside(false);
        this.show();
    }

    public void showPhoto(String imgUrl){
        // Centred full-screen photo viewer that allows zooming up to ten times. ImageLoader loads
        // imgUrl using the current context.
        initCenterWindow();
        setContentView(R.layout.dialog_show_big_pic);
        findViewById(2131231201).setOnClickListener(v->{
            dismiss();
        });
        PhotoView photoView = findViewById(R.id.iv_pic);
        photoView.setMaximumScale(10.0F);
        ImageLoader.loadImage(context,imgUrl,photoView);
        show();
    }

    /**
     * Bottom sheet with two caller actions. Its third option calls cancel() rather than dismiss(),
     * so any cancel listener the caller set on the dialog runs before it closes.
     */
    public void showTwoChoices(View.OnClickListener listener1, View.OnClickListener listener2) {
        setContentView(R.layout.dialog_deliver_goods_more);
        TextView zhifuxinxi = findViewById(2131231928);
        TextView fAffmXxi = findViewById(2131231927);
        TextView cencel = findViewById(2131231926);
        zhifuxinxi.setOnClickListener(listener1);
        fAffmXxi.setOnClickListener(listener2);
        cencel.setOnClickListener(v->{
           cancel();
        });
        showWindow();
    }

    /**
     * Two-button prompt with optional labels, each replacing the default only when non-empty.
     * cencelHints goes to the view held in sure, which runs listener1; sureHints goes to
     * cenceButton, which runs listener2. Nothing configures the window, so it keeps whatever an
     * earlier call or the theme left.
     */
    public void showConfirmWithHints(String title, String content, String cencelHints, String sureHints, View.OnClickListener listener1, View.OnClickListener listener2){
        setContentView(R.layout.dialog_show_back);
        TextView titleText = findViewById(R.id.tvTitle);
        TextView contentView = findViewById(R.id.tv_info);
        TextView sure = findViewById(2131231886);
        TextView cenceButton = findViewById(2131232045);
        if(!TextUtils.isEmpty(cencelHints)){
            sure.setText(cencelHints);
        }
        if(!TextUtils.isEmpty(sureHints)){
            cenceButton.setText(sureHints);
        }
        titleText.setText(title);
        contentView.setText(content);
        findViewById(2131231886).setOnClickListener(listener1);
        findViewById(2131232045).setOnClickListener(listener2);
        show();
    }

    /**
     * One-button notice. The button runs listener1 and nothing else, so the listener has to
     * dismiss the dialog if that is wanted.
     */
    public void showSingleButton(String title, String content, View.OnClickListener listener1){
        setContentView(R.layout.dialog_show_login_out);
        TextView titleText = findViewById(R.id.tvTitle);
        TextView contentView = findViewById(R.id.tv_info);
        titleText.setText(title);
        contentView.setText(content);
        findViewById(2131232045).setOnClickListener(listener1);
        show();
    }

    public void showDayIncome(String title, BaseBeans<DayShouyiDetailBean> info){
        // Daily-income sheet. info and its data have to be non-null because the monthly totals are
        // read directly. The list gets a layout manager and adapter only when it has entries, so
        // an empty or null list leaves the RecyclerView blank.
        setContentView(R.layout.dialog_show_shoyi_desc_info);
        bindTitleViews(2131231886,2131231201);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(2131231931)).setText("总发电量："+info.getData().monthPower+"度");
        ((TextView) findViewById(2131231930)).setText(info.getData().getMonthIncome()+"元");
        RecyclerView mReCyclerView = findViewById(R.id.recyclerView);
        List<DayShouyiDetailBean.DayIncomeListBean> dayList = info.getData().getDayIncomeList();
        if(dayList!=null && dayList.size()>0) {
            mReCyclerView.setLayoutManager(new LinearLayoutManager(context));
            mReCyclerView.setAdapter(new ShouyiDescListChildAdapter(context,dayList));
        }
        showWindow();
    }

    public void showShouyiPicker(String title, List<String> years, SelectListener shouyiListener) {
        // Unlike showYearPicker, this reports every tap to the listener straight away, with no
        // commit step and no dismiss.
        setContentView(R.layout.dialog_show_shoyi_desc_time_select);
        bindTitleViews(2131231886,2131231201);
        TextView titleViews = findViewById(R.id.tvTitle);
        titleViews.setText(title);
        RecyclerView mRecycleerView = findViewById(R.id.recyclerView);
        mRecycleerView.setLayoutManager(new GridLayoutManager(context,4));
        mRecycleerView.setAdapter(new ShouyiDescSeletcTimeAdapter(context, years, new ShouyiDescSeletcTimeAdapter.TimeSelectListener() {
            @Override
            public void onTimeSelected(String selectedTime) {
                SelectListener selectListener = shouyiListener;
                if(selectListener!=null){
                    selectListener.onSelect(selectedTime);
                }
            }
        }));
        showWindow();
    }

    // 首次启动的协议弹框，文案中两段可点击的链接
    public void showPolicyAgreement(PolicyListener listener) {
        // First-launch agreement. Two click spans are placed at fixed character offsets of the
        // policy string resource: 55 to 69 reports 10 and 70 to 82 reports 1. Any edit or
        // translation of that string has to keep those positions valid, or setSpan throws for
        // offsets past its length.
        this.listener = listener;
        initCenterWindow();
        setContentView(R.layout.dialog_show_login_policy);
        TextView contentView = findViewById(R.id.tv_address);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getResources().getString(R.string.dialog_policy_agreement));
        ClickableSpan firstLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyListener policyListener = BaseDialog.this.listener;
                if (policyListener != null) {
                    policyListener.onLinkClick(10);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(false);
                // Drops the underline and draws the link text in grey. The colour lookup goes
                // through the host context, which is null once the activity is destroyed.
                paint.setColor(getHostContext(BaseDialog.this).getResources().getColor(R.color.text_666));
            }
        };
        ClickableSpan secondLinkSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PolicyListener policyListener = BaseDialog.this.listener;
                if (policyListener != null) {
                    policyListener.onLinkClick(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                paint.setUnderlineText(false);
                paint.setColor(getHostContext(BaseDialog.this).getResources().getColor(R.color.text_666));
            }
        };
        builder.setSpan(firstLinkSpan, 55, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(secondLinkSpan, 70, 82, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // LinkMovementMethod lets the spans receive taps; the transparent highlight removes the
        // tap flash.
        contentView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Agree dismisses, stores is_first_show_policy as true, then calls onAgree. The flag is
        // saved before the listener runs.
        findViewById(2131232045).setOnClickListener(v -> {
            dismiss();
            AccountManager.getInstance(CWApplication.getAppInstance()).putString("is_first_show_policy", "true");
            PolicyListener policyListener = this.listener;
            if (policyListener != null) {
                policyListener.onAgree();
            }
        });
        // Disagree only calls the listener and leaves the dialog open.
        findViewById(2131231886).setOnClickListener(v -> {
            PolicyListener policyListener = this.listener;
            if (policyListener != null) {
                policyListener.onDisagree();
            }
        });
        setCanceledOnTouchOutside(false);
        show();
    }

    public void showSecondChoices(View.OnClickListener listener1, View.OnClickListener listener2) {
        setContentView(R.layout.dialog_show_more);
        TextView firstChoice = findViewById(2131231853);
        TextView secondChoice = findViewById(2131231948);
        TextView closeView = findViewById(2131231886);
        firstChoice.setOnClickListener(listener1);
        secondChoice.setOnClickListener(listener2);
        closeView.setOnClickListener(v->{
            dismiss();
        });
        showWindow();
    }

    /**
     * Callbacks for the agreement dialog. onLinkClick receives the value its span passes in, 10 or
     * 1.
     */
    public interface PolicyListener {
        void onDisagree();

        void onLinkClick(int type);

        void onAgree();
    }

    /**
     * Callbacks for the verification-code dialog: one asks for a code to be sent, the other
     * receives non-empty input.
     */
    public interface CodeListener {
        void onSendCode(TextView view);

        void onCodeSubmit(String code);
    }

    /**
     * Receives a picked value: a year string from the grids, or null when showYearPicker commits
     * before any tap.
     */
    public interface SelectListener {
        void onSelect(String value);
    }

}
