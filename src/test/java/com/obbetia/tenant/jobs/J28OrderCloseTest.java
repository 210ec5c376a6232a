package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.my.ContactUsActivity;
import com.obbetia.tenant.ui.my.OrderCloseApplyActivity;
import com.obbetia.tenant.ui.order.OrderCloseActivity;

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
 * J28: from 联系我们 the household with an order under way applies to close it, then withdraws
 * the application.
 */
@RunWith(RobolectricTestRunner.class)
public class J28OrderCloseTest {

    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13700137000");
        // The first stored order is the one whose guid the app is given below. Its status and
        // close fields are read from this same object after each step.
        order = BackendServer.store().list("orders").get(0).getAsJsonObject();
        prefs.putString("order_guid", order.get("guid").getAsString());
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void applyToCloseThenWithdraw() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        View close = contact.findViewById(R.id.tv_close);
        // waitFor keeps polling until the lambda returns a non-null value, so "not yet" is written
        // as null rather than false.
        waitFor(() -> close.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(close);
        Intent next = shadowOf(contact).getNextStartedActivity();
        assertEquals(OrderCloseApplyActivity.class.getName(), next.getComponent().getClassName());

        OrderCloseApplyActivity apply = Robolectric.buildActivity(OrderCloseApplyActivity.class, next).setup().get();
        // The button label tells which mode the page is in: "提交申请" for a new application, "取消申请"
        // once one is pending (checked on the second visit).
        waitFor(() -> "提交申请".equals(apply.tv_submit.getText().toString()) ? true : null);
        // no reason given
        Jobs.tap(apply.tv_submit);
        assertEquals("请您填写停止电站建设的原因", ShadowToast.getTextOfLatestToast());
        // Drains the main looper, so the empty-reason tap has finished before the reason is typed.
        shadowOf(Looper.getMainLooper()).idle();

        apply.etContent.setText("房屋需要翻修");
        Jobs.tap(apply.tv_submit);
        Intent closed = waitFor(() -> shadowOf(apply).getNextStartedActivity());
        assertEquals(OrderCloseActivity.class.getName(), closed.getComponent().getClassName());
        assertEquals("申请提交成功", ShadowToast.getTextOfLatestToast());
        // Applying moves the order to status 3; withdrawing puts it back to 1 and removes the
        // close entry.
        assertEquals(3, order.get("status").getAsInt());
        assertEquals("房屋需要翻修", order.getAsJsonObject("close").get("reason").getAsString());

        // back on the page, the pending application can be withdrawn
        OrderCloseApplyActivity again = Robolectric.buildActivity(OrderCloseApplyActivity.class).setup().get();
        waitFor(() -> "取消申请".equals(again.tv_submit.getText().toString()) ? true : null);
        assertEquals("房屋需要翻修", again.tvReason.getText().toString());
        Jobs.tap(again.tv_submit);
        Intent main = waitFor(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.get("status").getAsInt());
        assertFalse(order.has("close"));
    }
}
