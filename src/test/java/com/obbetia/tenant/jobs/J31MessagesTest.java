/*
 * Runs the app under Robolectric against a local BackendServer: setUp starts and fills the server
 * and logs in, and systemTab opens the messages tab and waits until its system page holds the two
 * seeded messages. The first test taps a message and waits for the server's store to record it
 * read and for the list to reload. It then adds a message to the store and feeds a push through
 * GeTuiIntentService, so that the list reloads to three. tearDown stops the server after each
 * test, so every test starts from the seeded data.
 */
package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;
import com.obbetia.tenant.receiver.GeTuiIntentService;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MessageChildFragment;
import com.obbetia.tenant.ui.fragment.navigation.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J31: the messages tab lists the household's messages by type, shows the unread count, marks a
 * tapped message read, and a push message reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class J31MessagesTest {

    /**
     * Holds what Jobs.backend() returns; it is then handed to Jobs.logIn, so each test starts
     * logged in.
     */
    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        // Stopping the server here keeps one test's store edits, such as the added message, out of
        // the next test.
        BackendServer.stop();
    }

    /** The messages tab, once its system page lists the household's two system messages. */
    private static MessageChildFragment systemTab() {
        // setup() takes the activity through create, start and resume, so its tabs and fragments
        // exist before the tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.tap(main.tabs[2]);
        // Slot 2 matches the tab tapped above; the cast fails if a different fragment sits there.
        MessageFragment messages = (MessageFragment) main.fragments[2];
        // The lambda yields null until the system page is attached and holds exactly two entries,
        // so the page is returned only once its load has finished.
        return waitFor(() -> {
            MessageChildFragment page = systemPage(messages);
            return page != null && page.dataList.size() == 2 ? page : null;
        });
    }

    private static MessageChildFragment systemPage(MessageFragment messages) {
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            // messageType 1 marks the system page among the child pages; null means it is not
            // attached yet, which the caller treats as not ready.
            if (f instanceof MessageChildFragment && ((MessageChildFragment) f).messageType == 1) {
                return (MessageChildFragment) f;
            }
        }
        return null;
    }

    @Test
    public void messagesTabListsReadsAndReloadsOnPush() {
        MessageChildFragment system = systemTab();
        // The parent MessageFragment owns the tab layout whose unread badge is checked below.
        MessageFragment messages = (MessageFragment) system.getParentFragment();
        assertEquals("系统升级通知", system.dataList.get(0).getTitle());
        // one unread system message, one unread station message
        waitFor(() -> messages.slidingTablayout.getMsgView(0).getVisibility() == android.view.View.VISIBLE ? true : null);

        // The check below reads the first record in the store's messages list, so it relies on
        // that record being the same message as the first list entry.
        system.onItemClick(system.dataList.get(0));
        waitFor(() -> BackendServer.store().list("messages").get(0).getAsJsonObject()
                .get("status").getAsInt() == 1 ? true : null);
        // the app reloads the list once the server has marked it read; the push comes after that
        waitFor(() -> system.dataList.size() == 2 && system.dataList.get(0).status == 1 ? true : null);

        // a new message arrives on the server and its push reaches the app
        JsonObject fresh = new JsonObject();
        // The record carries msgType 1, so it lands on the system page, and status 0, so it counts
        // as unread.
        fresh.addProperty("id", 9);
        fresh.addProperty("householdId", "1001");
        fresh.addProperty("msgType", 1);
        fresh.addProperty("title", "电站巡检提醒");
        fresh.addProperty("message", "明日上门巡检。");
        fresh.addProperty("createTime", "2024-06-03 09:00:00");
        fresh.addProperty("status", 0);
        // The record is put in the store before the push, so the reload that the push triggers
        // finds three messages.
        BackendServer.store().list("messages").add(fresh);
        // The service is built by hand, and onReceiveMessageData is called directly with the
        // service as its own context; the payload carries only a title.
        GeTuiIntentService push = Robolectric.buildService(GeTuiIntentService.class).create().get();
        push.onReceiveMessageData(push, new GTTransmitMessage("task1", "msg1",
                "{\"title\":\"电站巡检提醒\"}".getBytes(StandardCharsets.UTF_8), "app", "cid", "com.obbetia.tenant"));
        waitFor(() -> system.dataList.size() == 3 ? true : null);
        // The new message is expected last, at index 2, behind the two seeded ones.
        assertEquals("电站巡检提醒", system.dataList.get(2).getTitle());
    }

    @Test
    public void markingAnUnknownMessageLeavesTheListAlone() {
        MessageChildFragment system = systemTab();
        com.obbetia.tenant.http.modelbean.MessageBean.DataBeanX.DataBean gone =
                new com.obbetia.tenant.http.modelbean.MessageBean.DataBeanX.DataBean();
        // Id 404 matches no stored message, so the tap must not change the list.
        gone.id = 404;
        system.onItemClick(gone);
        // Idling the main looper runs the callbacks queued by the tap before the size is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, system.dataList.size());
    }
}
