/*
 * Drives the lease-mode screen reached from the Me tab under Robolectric against the backend
 * store. setUp logs in a household and keeps its first order, and leaseMode opens
 * ModelTypeStateActivity and waits until its state has loaded. Two tests open the design contract,
 * one with the camera permission granted beforehand and one through the permission prompt. The
 * third switches the order to a PV product and reads the result back from the kept order object.
 * The screen controller is kept so a test can pause and resume the activity around the prompt.
 */
package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.ModelTypeStateActivity;
import com.obbetia.tenant.ui.order.ProtocolCompanyActivity;
import com.obbetia.tenant.ui.power.GFProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J26: from 我的 the household views its lease mode (融资租赁) and switches the order to a PV
 * product after confirming that it can't switch back; 设计综合服务协议 opens the contract to sign again.
 */
@RunWith(RobolectricTestRunner.class)
public class J26LeaseModeTest {

    /**
     * Read after the switch, so the last test relies on the backend updating this same JSON
     * object.
     */
    private JsonObject order;
    /**
     * Assigned by leaseMode; a test needs the controller to pause and resume the activity.
     */
    private ActivityController<ModelTypeStateActivity> screen;

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13700137000");
        order = BackendServer.store().list("orders").get(0).getAsJsonObject();
    }

    @After
    public void tearDown() {
        // Pending main-thread work runs before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /** Me tab → 租赁模式, once the order's mode is shown. */
    private ModelTypeStateActivity leaseMode() {
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvModelType);
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(ModelTypeStateActivity.class.getName(), next.getComponent().getClassName());

        screen = Robolectric.buildActivity(ModelTypeStateActivity.class, next).setup();
        ModelTypeStateActivity mode = screen.get();
        // modelTypeState stays null until the lease mode arrives from the backend.
        waitFor(() -> mode.modelTypeState != null ? true : null);
        return mode;
    }

    @Test
    public void reSigningOpensTheDesignContract() {
        // With the camera already granted, the second tap opens the contract without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ModelTypeStateActivity mode = leaseMode();
        // the first tap asks for the contracts, which have not come yet
        Jobs.tap(mode.tv_goDesign);
        assertEquals("协议不能为空", ShadowToast.getTextOfLatestToast());
        // contractUrl is set once the contracts have loaded, after which a tap can open them.
        waitFor(() -> mode.contractUrl);
        Jobs.tap(mode.tv_goDesign);
        Intent contract = waitFor(() -> shadowOf(mode).getNextStartedActivity());
        assertEquals(ProtocolCompanyActivity.class.getName(), contract.getComponent().getClassName());
    }

    @Test
    public void theDesignContractOpensAfterTheCameraPrompt() {
        ModelTypeStateActivity mode = leaseMode();
        Jobs.tap(mode.tv_goDesign);
        waitFor(() -> mode.contractUrl);
        Jobs.pause();
        // the second tap asks for the camera; the prompt pauses the screen, which resumes once it is allowed
        Jobs.tap(mode.tv_goDesign);
        // No dialog is shown, so the test pauses the screen itself and hands the result back with
        // the request code of the last permission request.
        screen.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        mode.onRequestPermissionsResult(shadowOf(mode).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        screen.resume();
        // the prompts went out as intents without a screen of the app
        Intent contract = waitFor(() -> {
            Intent started = shadowOf(mode).getNextStartedActivity();
            // Intents without a component are skipped until the contract screen's intent appears.
            return started != null && started.getComponent() != null ? started : null;
        });
        assertEquals(ProtocolCompanyActivity.class.getName(), contract.getComponent().getClassName());
    }

    @Test
    public void switchTheLeaseToAPvProduct() {
        ModelTypeStateActivity mode = leaseMode();
        assertEquals("融资租赁", mode.tv_modelType.getText().toString());
        Jobs.tap(mode.tv_toChange);
        Intent products = shadowOf(mode).getNextStartedActivity();
        assertEquals(GFProductActivity.class.getName(), products.getComponent().getClassName());

        GFProductActivity gf = Robolectric.buildActivity(GFProductActivity.class, products).setup().get();
        // The commit button and both product rows are awaited before tapping.
        waitFor(() -> gf.tv_commit.getVisibility() == View.VISIBLE && gf.recyclerView.getChildCount() == 2 ? true : null);
        // nothing chosen yet
        Jobs.tap(gf.tv_commit);
        assertEquals("请先选择光伏产品", ShadowToast.getTextOfLatestToast());

        // A second of main-looper time passes after the rejected commit before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Jobs.tap(gf.recyclerView.getChildAt(0));
        // Tapping the first row selects the product with id FP001.
        assertEquals("FP001", gf.selectedProduct.id);
        Jobs.tap(gf.tv_commit);
        // Committing a chosen product opens a confirmation dialog first; tv_right confirms it and
        // closes the page.
        assertTrue(gf.modelTypeDialog.isShowing());
        Jobs.tap(gf.modelTypeDialog.findViewById(R.id.tv_right));
        waitFor(() -> gf.isFinishing() ? true : null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The backend writes mode 2 and the product name onto the order.
        assertEquals(2, order.get("modelType").getAsInt());
        assertEquals("光伏生活标准款", order.get("modelTypeStr").getAsString());
    }
}
