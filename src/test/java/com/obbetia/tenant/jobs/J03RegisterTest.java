package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.guide.GuideActivity;
import com.obbetia.tenant.ui.login.InputBasicInfoActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.login.LoginPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountManager;
import unnamed.ConfirmDialog;

/**
 * J3: register from the login screen (LoginPwdActivity, then InputBasicInfoActivity), against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J03RegisterTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
        // a debug build: the server's SMS code is filled in (there is no SMS gateway here)
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void aNewPhoneRegistersAndOpensTheGuide() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This button leads to LoginPwdActivity, as asserted below.
        Jobs.tap(login.tvToPasswordLogin);
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPwdActivity.class.getName(), toRegister.getComponent().getClassName());

        // The screen is built from the started intent so that it gets whatever LoginActivity put
        // in it.
        LoginPwdActivity register = Robolectric.buildActivity(LoginPwdActivity.class, toRegister).setup().get();
        register.tvPhone.setText("13300133000");
        // past the fast-click guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Jobs.tap(register.tvSendVerify);
        // Waits until the picture code has been fetched and its dialog, held in loadingDialog, is
        // showing.
        ConfirmDialog captcha = waitFor(() -> register.picCode != null && register.loadingDialog.isShowing()
                ? register.loadingDialog : null);

        // the harmless mistake: confirming the picture code without typing it
        Jobs.tap(captcha.findViewById(R.id.tv_confirm));
        // An empty picture code is rejected with a toast, and the dialog stays up for the retry
        // below.
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) captcha.findViewById(R.id.et_content)).setText(register.picCode.imgValue);
        Jobs.tap(captcha.findViewById(R.id.tv_confirm));
        // The SMS code is filled in only because setUp marks the build as debuggable.
        waitFor(() -> register.verifyCode.getText().length() > 0 ? true : null);
        register.etPwd.setText("Solar2024");
        // One tap ticks the agreement. A second tap would untick it.
        Jobs.tap(register.ivLoginSelect);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(register.tvToNext);
        shadowOf(Looper.getMainLooper()).idle();
        Intent toInfo = shadowOf(register).getNextStartedActivity();
        // If the next screen did not start, the latest toast becomes the failure message.
        assertNotNull(ShadowToast.getTextOfLatestToast(), toInfo);
        assertEquals(InputBasicInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        InputBasicInfoActivity info = Robolectric.buildActivity(InputBasicInfoActivity.class, toInfo).setup().get();
        info.etName.setText("王芳");
        // The number is typed with spaces. The stored number must have them removed, as asserted
        // below.
        info.etId.setText("1101 0519 9001 0112 34");
        Jobs.tap(info.tvSubmit);

        Intent next = waitFor(() -> shadowOf(info).getNextStartedActivity());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("true", prefs.getString("loginFlag"));
        assertEquals("", prefs.getString("user_id_name"));
        JsonObject household = BackendServer.store().householdByPhone("13300133000");
        assertEquals("王芳", household.get("name").getAsString());
        assertEquals("110105199001011234", household.get("idCard").getAsString());
    }

    @Test
    public void aKnownPhoneIsRefusedAndTheScreenStays() {
        // Started directly with the extras the register screen passes. This phone is already
        // seeded on the server.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InputBasicInfoActivity.class)
                .putExtra("LOGIN_PHONE", "13800138000").putExtra("usercode", "123456").putExtra("userpwd", "x");
        InputBasicInfoActivity info = Robolectric.buildActivity(InputBasicInfoActivity.class, start).setup().get();
        Jobs.tap(info.tvSubmit);
        // An empty name is caught before any request.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        info.etName.setText("李明");
        info.etId.setText("110105199001011234");
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(info.tvSubmit);
        waitFor(() -> "用户手机号已存在".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(shadowOf(info).getNextStartedActivity());
        // The name is kept locally even when the server refuses the phone.
        assertEquals("李明", prefs.getString("user_id_name"));
    }
}
