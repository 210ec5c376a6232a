package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.holder;
import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obbetia.tenant.ui.adapter.ChangeUrlAdapter;
import com.obbetia.tenant.ui.login.ChangeActivity;
import com.obbetia.tenant.ui.login.LoginActivity;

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

/**
 * J37: switch the backend address on ChangeActivity; the client then talks to the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class J37SwitchServerTest {

    private AccountManager prefs;
    private int port;

    @Before
    public void setUp() throws Exception {
        // Unlike Jobs.backend(), this leaves rooturl unset; the test sets it through the screen.
        port = BackendServer.start(0);
        // An earlier test may have left ButterKnife's click switch off.
        Jobs.enableButterKnifeClicks();
        prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        // Consent given, as Jobs.backend() does.
        prefs.putString("is_first_show_policy", "true");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void aTypedAddressIsWhereTheNextLoginGoes() {
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        // with nothing stored, the default server is the ticked one
        ChangeUrlAdapter servers = (ChangeUrlAdapter) change.recyclerView.getAdapter();
        // With nothing stored, row 0 is the default server and the only ticked one.
        assertTrue(servers.urls.get(0).ischeckd);
        assertFalse(servers.urls.get(1).ischeckd);
        assertTrue(texts(waitFor(() -> holder(change.recyclerView, 0)).itemView).contains(servers.urls.get(0).url));

        // the harmless mistake: confirming an empty address
        Jobs.tap(change.tvOk);
        assertEquals("请输入网址", ShadowToast.getTextOfLatestToast());
        // An empty address only toasts and keeps the screen open.
        assertFalse(change.isFinishing());

        // The address must carry the port that start(0) picked.
        String url = "http://127.0.0.1:" + port + "/";
        change.etUrl.setText(url);
        Jobs.tap(change.tvOk);
        assertTrue(change.isFinishing());
        // Stored under rooturl, the same key Jobs.backend() writes.
        assertEquals(url, prefs.getString("rooturl"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phone.setText("13800138000");
        login.verifyCode.setText("Solar2024");
        Jobs.tap(login.ivLoginSelect);
        // Lets the click guard take the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(login.tvLogin);
        // Only the server on this port runs, so a successful login shows the typed address is
        // used.
        waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
