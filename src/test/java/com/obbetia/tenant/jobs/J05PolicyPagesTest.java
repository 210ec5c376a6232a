package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.login.LoginPwdActivity;
import com.obbetia.tenant.ui.my.AboutUsActivity;
import com.obbetia.tenant.ui.my.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J5: the agreement and policy pages, from the register screen's agreement line (a page of its
 * own), from Settings (a web dialog) and from About us (a page), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J05PolicyPagesTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        Jobs.enableButterKnifeClicks();
        prefs = Jobs.backend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void theAgreementLinkOpensThePrivacyPage() {
        LoginPwdActivity register = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        // The agreement line carries its links as ClickableSpans, and their order decides which
        // page opens.
        ClickableSpan[] links = ((Spanned) register.tvYinsiXieyi.getText())
                .getSpans(0, register.tvYinsiXieyi.getText().length(), ClickableSpan.class);
        // Exactly two links. A different count would shift which index is the privacy one.
        assertEquals(2, links.length);
        // the second link: policy type 1
        links[1].onClick(register.tvYinsiXieyi);
        Intent toPage = waitFor(() -> shadowOf(register).getNextStartedActivity());
        assertEquals(MyJsBridgeWebview.class.getName(), toPage.getComponent().getClassName());

        // The page is built from the started intent so it gets its title and load_url.
        MyJsBridgeWebview page = Robolectric.buildActivity(MyJsBridgeWebview.class, toPage).setup().get();
        assertEquals("隐私协议", page.tvTitle.getText().toString());
        assertEquals(BackendServer.url() + "pages/privacy.html", shadowOf(page.jsbridge).getLastLoadedUrl());
        // The more button is hidden on this policy page.
        assertEquals(View.GONE, page.ivMore.getVisibility());
    }

    @Test
    public void settingsShowsTheUserAgreementInADialog() {
        // Settings is opened with a valid token here, unlike the unknown-policy test.
        String token = BackendServer.store().issueToken(BackendServer.store().householdByPhone("13800138000"))
                .get("accessToken").getAsString();
        prefs.putToken(token, 23 * 60 * 60L);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Jobs.tap(settings.findViewById(R.id.tv_user_protocol));
        // The user agreement appears in the dialog held by the field named exitDialog.
        waitFor(() -> settings.exitDialog != null && settings.exitDialog.isShowing() ? true : null);

        View dialog = settings.exitDialog.getWindow().getDecorView();
        assertTrue(texts(dialog).contains("用户协议"));
        // The WebView is found by type in the dialog's view tree rather than by id.
        WebView web = find(dialog, WebView.class);
        assertEquals(BackendServer.url() + "pages/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutUsOpensTheUserAgreementPage() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Jobs.tap(about.findViewById(R.id.tv_user_protocol));
        Intent toPage = waitFor(() -> shadowOf(about).getNextStartedActivity());
        MyJsBridgeWebview page = Robolectric.buildActivity(MyJsBridgeWebview.class, toPage).setup().get();
        assertEquals("用户协议", page.tvTitle.getText().toString());
        assertEquals(BackendServer.url() + "pages/agreement.html", shadowOf(page.jsbridge).getLastLoadedUrl());
    }

    @Test
    public void anUnknownPolicyShowsTheServerMessage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The server has no policy of type 3 and answers with an error message.
        settings.requestPolicy(3);
        waitFor(() -> "协议不存在".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // An error must not open the dialog. Either never built or not showing counts.
        assertTrue(settings.exitDialog == null || !settings.exitDialog.isShowing());
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null if
     * there is none.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
