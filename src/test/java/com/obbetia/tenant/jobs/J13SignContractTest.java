package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.SSQSignUrlActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.activity.MyContractActivity;
import com.obbetia.tenant.ui.order.ProtocolPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J13: household 1003 (a company contract, fpType 2) opens 我的合同 from the Me tab, taps its
 * unsigned contract and signs it on the web-signing page, which polls the server until it is signed;
 * a personal contract (fpType 1) is downloaded, shown and signed by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class J13SignContractTest {

    /**
     * No permissions are granted here, so the first tap on a contract runs into the permission
     * request.
     */
    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13700137000");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /** Me tab → 我的合同, with its one contract listed. */
    private static MyContractActivity myContracts() {
        MyFragment me = Jobs.meTab();
        waitFor(() -> me.tvMyFile.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(me.tvMyFile);
        // This is read without waiting, because the tap must start the activity at once; a null
        // would fail on getComponent.
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(MyContractActivity.class.getName(), next.getComponent().getClassName());
        MyContractActivity contracts = Robolectric.buildActivity(MyContractActivity.class, next).setup().get();
        // The seed gives household 1003 exactly one contract; waiting covers the list loading from
        // the server.
        waitFor(() -> contracts.adapter.getItemCount() == 1 ? true : null);
        return contracts;
    }

    @Test
    public void companyContractIsSignedOnTheSigningPage() {
        MyContractActivity contracts = myContracts();

        // the harmless mistake: the user refuses the permissions the signing asks for
        Jobs.tap(firstRow(contracts.recyclerView));
        // Idling lets the click's posted permission request be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest ask = shadowOf(contracts).getLastRequestedPermission();
        // Every requested permission is answered as denied, in the order the request listed them.
        int[] refused = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        contracts.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限被拒绝，无法继续", ShadowToast.getTextOfLatestToast());
        shadowOf(contracts).getNextStartedActivity(); // the system's permission dialog

        // The same set the screen asked for is granted, so the second tap goes straight to the
        // signing page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        Jobs.tap(firstRow(contracts.recyclerView));
        Intent sign = waitFor(() -> shadowOf(contracts).getNextStartedActivity());
        assertEquals(SSQSignUrlActivity.class.getName(), sign.getComponent().getClassName());
        SSQSignUrlActivity page = Robolectric.buildActivity(SSQSignUrlActivity.class, sign).setup().get();
        // A company contract (fpType 2) is signed on the web page, not by SMS code.
        assertTrue(page.ssqSignUrl.endsWith("pages/sign.html"));

        // the page checks the signing status after 5 s; once signed it says so and closes 2 s later
        waitFor(() -> {
            // The clock advances one second per try. The status check at 5 s plus the close 2 s
            // later means the page finishes after about 7 tries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return page.isFinishing() ? true : null;
        });
        // The success dialog is the latest one shown, even though the page itself is finishing.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("签署成功", title.getText().toString());
        JsonObject contract = household1003("orders")
                .getAsJsonArray("contracts").get(0).getAsJsonObject();
        // The server has moved the contract to status 2 (signed).
        assertEquals(2, contract.get("status").getAsInt());
    }

    @Test
    public void personalContractIsDownloadedShownAndSignedBySmsCode() {
        // The server's record is changed in place before the list loads, so this order is treated
        // as a personal contract.
        household1003("orders").addProperty("fpType", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyContractActivity contracts = myContracts();
        Jobs.tap(firstRow(contracts.recyclerView));
        Intent next = waitFor(() -> shadowOf(contracts).getNextStartedActivity());
        assertEquals(ProtocolPreviewActivity.class.getName(), next.getComponent().getClassName());
        ProtocolPreviewActivity contract = Robolectric.buildActivity(ProtocolPreviewActivity.class, next).setup().get();
        // The downloaded contract renders as a single page.
        assertEquals(1, contract.pdfview.getPageCount());

        // The OK button is tapped only once it becomes clickable; an earlier tap would not open
        // the code dialog.
        waitFor(() -> contract.tvOk.isClickable() ? true : null);
        Jobs.tap(contract.tvOk);
        Dialog code = ShadowDialog.getLatestDialog();
        // the SMS the household receives (the stand-in has no gateway: a fresh code for its phone)
        ((EditText) code.findViewById(R.id.verifyCode)).setText(BackendServer.store().newSmsCode("13700137000"));
        Jobs.tap(code.findViewById(2131232089));
        waitFor(() -> contract.isFinishing() ? true : null);
        assertEquals(2, household1003("orders").getAsJsonArray("contracts").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** The first contract row, laid out as the list shows it. */
    private static View firstRow(RecyclerView list) {
        // Without measure and layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. A 1080×1920 exact size gives row 0 room.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The server's record of household 1003 in that part of the seed. */
    private static JsonObject household1003(String section) {
        for (com.google.gson.JsonElement e : BackendServer.store().list(section)) {
            if ("1003".equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + section + " of household 1003");
    }
}
