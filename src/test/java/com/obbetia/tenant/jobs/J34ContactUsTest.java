package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.my.ContactUsActivity;
import com.obbetia.tenant.ui.my.OrderCloseApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J34: 联系我们 (opened from About us) asks the backend for the platform hotline, shows it in the
 * customer-service dialog and dials it; 申请关单 leads on only before the agent's stage.
 */
@RunWith(RobolectricTestRunner.class)
public class J34ContactUsTest {

    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        // Starts the server on a free port and points the app at it; tearDown must stop it, or the
        // next test's server starts beside it.
        prefs = Jobs.backend();
        Jobs.logIn(prefs, "13700137000");
        // Set before any ContactUsActivity is built, so the key is already there when the screen
        // starts.
        prefs.putString("order_guid", "ORD0000000000000000000000000003");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void contactShowsThePlatformHotlineAndDialsIt() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The reply comes back off the main thread, so dialogWith waits for the dialog rather than
        // reading it at once.
        Jobs.tap(contact.findViewById(R.id.tv_contact));
        Dialog dialog = Jobs.dialogWith(2131231884);
        // The hotline is both stored under platform_contact and shown; both must carry the same
        // number.
        assertEquals("4008002020", prefs.getString("platform_contact"));
        assertEquals("4008002020", ((TextView) dialog.findViewById(2131231884)).getText().toString());
        Jobs.tap(dialog.findViewById(2131231311));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test needs no call
        // permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008002020", dial.getDataString());
    }

    @Test
    public void closingAnOrderLeadsOnOnlyBeforeTheAgentStage() {
        ContactUsActivity early = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // 申请关单 shows once the order's point has come
        waitFor(() -> early.findViewById(R.id.tv_close).isShown() ? true : null);
        Jobs.tap(early.findViewById(R.id.tv_close));
        assertEquals(OrderCloseApplyActivity.class.getName(),
                shadowOf(early).getNextStartedActivity().getComponent().getClassName());

        // Only activities built after this see point 26; the early one has already had its answer.
        for (JsonElement e : BackendServer.store().list("orders")) {
            e.getAsJsonObject().addProperty("householdPoint", 26);
        }
        ContactUsActivity late = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The close view is visible before and after the reply, so the test waits on orderPoint to
        // know the reply landed.
        waitFor(() -> lateReplied(late) ? true : null);
        assertEquals(View.VISIBLE, late.findViewById(R.id.tv_close).getVisibility());
        Jobs.tap(late.findViewById(R.id.tv_close));
        // lets ButterKnife's click guard take clicks again, here and in later tests
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("当前节点关单需联系您的代理商，并由华夏方发起关单",
                ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        // At this stage the tap shows only the tip and starts no screen.
        assertEquals(null, shadowOf(late).getNextStartedActivity());
    }

    /** Whether the order point reply has reached the screen (it sets the private orderPoint). */
    private static boolean lateReplied(ContactUsActivity activity) {
        try {
            java.lang.reflect.Field point = ContactUsActivity.class.getDeclaredField("orderPoint");
            point.setAccessible(true);
            // 26 is the value written into every order above; any other value means the reply has
            // not reached the screen yet.
            return point.getInt(activity) == 26;
        } catch (ReflectiveOperationException e) {
            // A renamed field fails here at once instead of waiting out the 15 s.
            throw new AssertionError(e);
        }
    }
}
