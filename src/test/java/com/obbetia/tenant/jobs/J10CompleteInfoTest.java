package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;
import com.obbetia.tenant.ui.project_company.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J10: household 1003 (personal, company contract) is asked on the home tab to complete its
 * information, uploads both sides of its ID card, which the server reads, and confirms them.
 */
@RunWith(RobolectricTestRunner.class)
public class J10CompleteInfoTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        // Granted so the photo picker opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.logIn(prefs, "13700137000");
    }

    @After
    public void tearDown() {
        // Runs work still posted on the main looper while the server is up, before it stops.
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    @Test
    public void idCardIsUploadedReadAndConfirmed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Matches the title view, not any text in the dialog, and only a dialog still showing.
        Dialog prompt = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView title = d.findViewById(R.id.tv_title);
                if (title != null && "完善信息提示".contentEquals(title.getText()) && d.isShowing()) {
                    return d;
                }
            }
            return null;
        });
        Jobs.tap(prompt.findViewById(R.id.tv_confirm));
        Intent next = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into the form by hand, as Robolectric does not launch it.
        UserInfoActivity form = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the harmless mistake: next before any photo
        Jobs.tap(form.tvNext);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先上传身份证正反面", ShadowToast.getTextOfLatestToast());

        pick(form.ivFront, "front");
        // The server reads the front photo and fills in the name and ID number.
        waitFor(() -> "赵强".contentEquals(form.tvName.getText()) ? true : null);
        assertEquals("110101198803031238", form.tvIdCard.getText().toString());
        pick(form.ivBack, "back");
        // backPic is set once the back photo's upload answers.
        waitFor(() -> form.backPic);

        form.etAddress.setText("北京市东城区多福巷12号");
        Jobs.tap(form.tvTimeStart);
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May, stored as 2020-05-06.
        date.updateDate(2020, 4, 6);
        Jobs.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        Jobs.tap(form.tvTimeEnd);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_start)); // 长期
        assertEquals("长期", form.tvTimeEnd.getText().toString());

        Jobs.tap(form.tvNext);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog the last next opens.
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(BankCardInfoActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
        JsonObject card = household1003("idCards");
        assertEquals("2020-05-06", card.get("idcardValidStart").getAsString());
        // Choosing 长期 is stored as flag 1.
        assertEquals(1, card.get("idcardLongTimeFlag").getAsInt());
        assertEquals("北京市东城区多福巷12号", card.get("idcardAddress").getAsString());
    }

    /** Taps a photo and the picker gives back one (it takes no tap within 0.6 s of the last). */
    static void pick(View photoView, String name) throws Exception {
        // Idles a full second to pass the picker's 0.6 s tap guard after any earlier tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.tap(photoView);
        shadowOf(Looper.getMainLooper()).idle();
        picked(name);
    }

    /** The picker, open, gives back one photo. */
    static void picked(String name) throws Exception {
        // A new temp file on each call. The name is only its prefix, which File.createTempFile
        // needs to be at least three characters long or it throws IllegalArgumentException.
        File photo = File.createTempFile(name, ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the picker's result listener as a user pick would. The tap that opened the picker
        // set it, so the picker must be open.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The server's record of household 1003 in that part of the seed. */
    private static JsonObject household1003(String section) {
        // Throws if household 1003 has no record in that section, naming the section.
        for (com.google.gson.JsonElement e : BackendServer.store().list(section)) {
            if ("1003".equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + section + " of household 1003");
    }
}
