package com.obbetia.tenant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.MyAccountNewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import backend.BackendServer;
import unnamed.AccountManager;
import unnamed.ClickUtil;
import unnamed.RefreshEvent;

/**
 * J11: my account from the Me tab: the masked settlement card, revealed after a picture code and an
 * SMS code, and reloaded when another screen changes the card.
 */
@RunWith(RobolectricTestRunner.class)
public class J11AccountTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        int port = BackendServer.start(0);
        AccountManager prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        prefs.putString("loginFlag", "true");
        prefs.putString("user_phone", PHONE);
        prefs.putToken(BackendServer.store().issueToken(BackendServer.store().householdByPhone(PHONE))
                .get("accessToken").getAsString(), 23 * 60 * 60L);
        // a debug build: the SMS code the stand-in sends shows in the toast, as there is no phone
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // the clock starts again each test, ClickUtil's last click does not
        Field last = ClickUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theMaskedCardIsRevealedAfterPictureAndSmsCodesAndCopied() {
        MyAccountNewActivity account = openMyAccount();
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6222***********4567") ? true : null);

        account.binding.tvViewSettleAccount.performClick();
        Dialog sms = account.smsDialog;
        assertEquals("验证码发送至你手机138****8000", ((TextView) sms.findViewById(R.id.tv_message)).getText().toString());
        // the harmless mistake: confirming with no SMS code
        sms.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // get the code: the picture code first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        sms.findViewById(R.id.tv_date).performClick();
        waitFor(() -> account.picCode);
        Dialog picture = waitFor(() -> account.picCodeDialog.isShowing() ? account.picCodeDialog : null);
        ((EditText) picture.findViewById(R.id.et_content)).setText(account.picCode.imgValue);
        picture.findViewById(R.id.tv_confirm).performClick();
        String sent = waitFor(() -> account.codeTimer != null ? ShadowToast.getTextOfLatestToast() : null);
        assertTrue(sent, sent.startsWith("发送成功"));

        ((EditText) sms.findViewById(R.id.et_input)).setText(sent.substring("发送成功".length()));
        sms.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> account.accountDialog.isShowing() ? true : null);
        assertEquals("6222021202001234567",
                ((TextView) account.accountDialog.findViewById(R.id.tv_message)).getText().toString());
        account.accountDialog.findViewById(R.id.tv_toggle_cancel).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222021202001234567", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCodeStillValidIsNotSentAgain() {
        BackendServer.store().list("settleBanks").get(0).getAsJsonObject()
                .addProperty("authAt", System.currentTimeMillis());
        MyAccountNewActivity account = openMyAccount();
        account.binding.tvViewSettleAccount.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        account.smsDialog.findViewById(R.id.tv_date).performClick();
        waitFor(() -> "验证码还在有效期内".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(!account.picCodeDialog.isShowing());
    }

    @Test
    public void aCardChangedOrIdCardFilledElsewhereIsReloaded() {
        MyAccountNewActivity account = openMyAccount();
        // both first loads in, so that neither can carry the changes made below
        waitFor(() -> account.binding.tvSettleAccount.getText().length() > 0
                && account.binding.tvIdCardAddress.getText().length() > 0 ? true : null);
        BackendServer.store().list("settleBanks").get(0).getAsJsonObject()
                .addProperty("settleBankAccount", "6228480012345678901");
        RefreshEvent changed = new RefreshEvent();
        changed.refresh = "true"; // as ModifyBankAccountActivity posts it
        EventBus.getDefault().post(changed);
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6228***********8901") ? true : null);

        BackendServer.store().list("idCards").get(0).getAsJsonObject().addProperty("idcardAddress", "杭州市西湖区");
        RefreshEvent filled = new RefreshEvent();
        filled.idCardFilled = "true"; // as AddIdCardActivity posts it
        EventBus.getDefault().post(filled);
        waitFor(() -> account.binding.tvIdCardAddress.getText().toString().equals("杭州市西湖区") ? true : null);
        assertEquals("查看身份证", account.binding.tvIdCard.getText().toString());
    }

    /** MainActivity → the Me tab → 我的账户. */
    private static MyAccountNewActivity openMyAccount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs[3].performClick();
        MyFragment me = (MyFragment) main.fragments[3];
        me.tvMyAccount.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAccountNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyAccountNewActivity.class, next).setup().get();
    }

    static <T> T waitFor(Supplier<T> result) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no result within 15 s");
    }
}
