package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.ShareActivity;
import com.obbetia.tenant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J25: My → 分享 shows the poster with the app's QR code; 立即分享 offers saving the poster or
 * sending it to WeChat, whose answer comes back through WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class J25SharePosterTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** My tab → 分享: the share screen as the app opens it. */
    private static ShareActivity openShare() {
        // Goes through the Me tab so the share screen gets the intent the app builds.
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvShare);
        Intent toShare = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), toShare.getComponent().getClassName());
        return Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
    }

    @Test
    public void posterIsSavedOrSentToWeChat() {
        ShareActivity share = openShare();
        assertEquals("分享", share.tvTitle.getText().toString());
        // the poster's QR picture, as the server hands it out
        waitFor(() -> share.ivQR.getDrawable());
        Jobs.tap(share.tvApply);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        // The view with this id is the save option, judging by the toast that follows.
        Jobs.tap(choice.findViewById(2131231962));
        // this host has no gallery (media store) to take the picture
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The choice dialog closes even when saving fails, so it is opened again below.
        assertFalse(choice.isShowing());

        Jobs.tap(share.tvApply);
        shadowOf(Looper.getMainLooper()).idle();
        // The view with this id is the WeChat option. Without the client, only a toast shows.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(2131231894));
        // no WeChat on this device
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAQrCodeTheServerMessageShows() {
        // With the QR entry removed, the server's message is shown as a toast.
        BackendServer.store().list("shareQr").remove(0);
        openShare();
        waitFor(() -> "暂无分享信息".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void weChatAnswersOnlyThroughItsOwnCall() {
        // opened by another app, the screen closes at once
        ActivityController<WXEntryActivity> fromStranger = Robolectric.buildActivity(WXEntryActivity.class);
        // Set before setup() so onCreate already sees the foreign caller.
        shadowOf(fromStranger.get()).setCallingPackage("com.example.other");
        assertTrue(fromStranger.setup().get().isFinishing());

        // WeChat starts it plainly, with no calling package
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertFalse(entry.isFinishing());
        // A cancel only shows a toast and leaves the screen open. Only ERR_OK finishes it.
        entry.onResp(answer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertFalse(entry.isFinishing());
        entry.onResp(answer(BaseResp.ErrCode.ERR_OK));
        assertTrue(entry.isFinishing());
    }

    private static SendMessageToWX.Resp answer(int errCode) {
        // Only errCode is set; onResp here reads nothing else.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }
}
