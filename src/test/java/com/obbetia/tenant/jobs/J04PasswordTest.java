package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.login.FindPwdActivity;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.login.SetNewPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;
import unnamed.ConfirmDialog;
import unnamed.CryptoConfig;
import unnamed.CryptoUtils;

/**
 * J4: recover the password from the login screen (FindPwdActivity), and set a new one
 * (SetNewPwdActivity), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J04PasswordTest {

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
    public void recoveringFromTheLoginScreenStoresTheNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phone.setText("13800138000");
        // The typed phone goes along to FindPwdActivity. The picture-code dialog below only opens
        // because of it.
        Jobs.tap(login.tvFindPwd);
        Intent toFind = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPwdActivity.class.getName(), toFind.getComponent().getClassName());

        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, toFind).setup().get();
        // the picture code asks itself once a phone came along
        ConfirmDialog captcha = waitFor(() -> find.picCode != null && find.presenter.isShowing() ? find.presenter : null);
        ((EditText) captcha.findViewById(R.id.et_content)).setText(find.picCode.imgValue);
        Jobs.tap(captcha.findViewById(R.id.tv_confirm));
        // Waits for the SMS code that the debuggable build fills in.
        waitFor(() -> find.verifyCode.getText().length() > 0 ? true : null);

        // the harmless mistake: a password without digits
        find.etPwd.setText("sunshine");
        // The format check runs on each text change, with no submit needed.
        assertEquals(View.VISIBLE, find.tvPwdeError.getVisibility());
        assertEquals("密码格式错误", find.tvPwdeError.getText().toString());
        find.etPwd.setText("Sunny2025");
        assertEquals(View.GONE, find.tvPwdeError.getVisibility());
        Jobs.tap(find.tvLogin);

        // Success shows dialog2, and dismissing it is what finishes the screen.
        waitFor(() -> find.dialog2 != null && find.dialog2.isShowing() ? true : null);
        find.dialog2.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find.isFinishing());
        // The expected value is the new password encrypted with the same key the app uses before
        // sending it.
        assertEquals(CryptoUtils.encrypt(find, "Sunny2025", CryptoConfig.ENCRYPT_KEY),
                BackendServer.store().householdByPhone("13800138000").get("password").getAsString());
    }

    @Test
    public void settingANewPasswordNeedsBothEntriesAlike() {
        // A token issued straight from the store lets the screen start logged in without the login
        // flow.
        String token = BackendServer.store().issueToken(BackendServer.store().householdByPhone("13800138000"))
                .get("accessToken").getAsString();
        // Lifetime 23 * 60 * 60 = 82800, which is 23 hours when read as seconds.
        prefs.putToken(token, 23 * 60 * 60L);
        SetNewPwdActivity set = Robolectric.buildActivity(SetNewPwdActivity.class).setup().get();
        set.etFirstPwd.setText("Sunny2025");
        set.etSecondPwd.setText("Sunny2026");
        Jobs.tap(set.tvToCommit);
        shadowOf(Looper.getMainLooper()).idle();
        // A mismatch is caught locally with a toast. Idling lets the toast show.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        set.etSecondPwd.setText("Sunny2025");
        Jobs.tap(set.tvToCommit);
        // The stored password is polled for because the request completes off the main thread.
        waitFor(() -> "Sunny2025".equals(BackendServer.store().householdByPhone("13800138000")
                .get("password").getAsString()) ? true : null);
    }
}
