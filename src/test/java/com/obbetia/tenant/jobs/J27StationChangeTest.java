package com.obbetia.tenant.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.my.UpdateStationInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J27: from 我的 the household with no change under way opens the station information change,
 * looks up the original order and files a buy-back of it.
 */
@RunWith(RobolectricTestRunner.class)
public class J27StationChangeTest {

    private static final String ORDER = "ORD0000000000000000000000000003";

    @Before
    public void setUp() throws Exception {
        int port = BackendServer.start(0);
        AccountManager prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("rooturl", "http://127.0.0.1:" + port + "/");
        prefs.putString("is_first_show_policy", "true");
        JsonObject household = BackendServer.store().householdByPhone("13800138000");
        prefs.putToken(BackendServer.store().issueToken(household).get("accessToken").getAsString(), 23 * 3600L);
        prefs.putString("loginFlag", "true");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void fileABuyBackOfTheOriginalOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabs[3].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.fragments[3].getView().findViewById(2131231818).performClick();
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(UpdateStationInfoActivity.class.getName(), next.getComponent().getClassName());

        UpdateStationInfoActivity form = Robolectric.buildActivity(UpdateStationInfoActivity.class, next).setup().get();
        waitFor(() -> form.changeTypes.size() == 2 ? true : null);
        // no change type chosen
        pause();
        form.binding.tvSubmit.performClick();
        assertEquals("请先选择更换类型", ShadowToast.getTextOfLatestToast());

        form.binding.tvChangeType.performClick();
        assertTrue(form.selectDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = form.selectDialog.findViewById(R.id.recycler_view);
        types.getChildAt(1).performClick();
        assertEquals("电站回购", form.binding.tvChangeType.getText().toString());
        assertEquals("提交", form.binding.tvSubmit.getText().toString());

        form.binding.etOrderNo.setText(ORDER);
        form.binding.tvSearch.performClick();
        waitFor(() -> form.binding.tvLesseeInfo.getText().toString().contains("赵强") ? true : null);
        assertEquals(View.VISIBLE, form.binding.tvLesseeInfo.getVisibility());

        pause();
        form.binding.tvSubmit.performClick();
        Intent home = waitFor(() -> shadowOf(form).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        JsonArray changes = BackendServer.store().list("stationChanges");
        assertEquals(1, changes.size());
        assertEquals("PC_ORDER_BUY_BACK", changes.get(0).getAsJsonObject().get("changeType").getAsString());
        assertEquals(ORDER, changes.get(0).getAsJsonObject().get("orderGuid").getAsString());
    }

    /** Lets more time pass than the app's double-tap guard. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static <T> T waitFor(Supplier<T> what) {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) return value;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }
}
