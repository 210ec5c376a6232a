package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.AboutUsActivity;
import com.obbetia.tenant.ui.my.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J35: My → settings → about us checks the version; a newer one shows the red dot and the update
 * dialog, whose "update now" downloads the APK and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class J35SettingsAboutUpdateTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** My tab → 设置 → 关于我们: the about screen as the app opens it. */
    private static AboutUsActivity openAboutUs() {
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvSetting);
        Intent toSettings = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        Jobs.tap(settings.tvAboutUs);
        Intent toAbout = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), toAbout.getComponent().getClassName());
        return Robolectric.buildActivity(AboutUsActivity.class, toAbout).setup().get();
    }

    @Test
    public void newerVersionOffersTheUpdateAndInstallsTheDownload() {
        // Set before the screen opens, so the install step is allowed when the download ends.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        AboutUsActivity about = openAboutUs();
        // The text comes from the installed build's version, so a new versionName changes this
        // expectation.
        assertEquals("V1.6.4.6", about.tvVersion.getText().toString());
        // The check runs by itself when the screen opens; the dialog shows once the reply lands.
        waitFor(() -> about.updateDialog != null && about.updateDialog.isShowing() ? true : null);
        assertEquals(View.VISIBLE, about.viewMessage.getVisibility());
        assertTrue(about.updateUrl.endsWith("download/tenant.apk"));

        // The progress text is set at the tap, before any bytes arrive.
        Jobs.tap(about.updateDialog.findViewById(2131232224));
        assertEquals("更新下载中", ((TextView) about.updateDialog.findViewById(2131232167)).getText().toString());
        // getNextStartedActivity consumes each intent, so ones other than ACTION_VIEW are passed
        // over and dropped.
        Intent installer = waitFor(() -> {
            Intent next = shadowOf(about).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().toString().endsWith("update.apk"));
    }

    @Test
    public void sameVersionAsInstalledOffersNothing() throws Exception {
        // The seed is changed before the screen opens, so the first check already sees code 1.
        BackendServer.store().seed().getAsJsonObject("appVersion").addProperty("code", 1);
        AboutUsActivity about = openAboutUs();
        Jobs.tap(about.llUpdate);
        // An absent dialog gives nothing to wait for, so 1.5 s passes to let a late one appear.
        Jobs.runFor(1500);
        // The dialog is never built, not merely hidden.
        assertNull(about.updateDialog);
        assertEquals(View.GONE, about.viewMessage.getVisibility());
    }
}
