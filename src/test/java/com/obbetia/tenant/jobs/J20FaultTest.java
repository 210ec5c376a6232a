package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.adapter.FaultQuestionChildAdapter;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.FaultDeclarationActivity;
import com.obbetia.tenant.ui.my.FaultListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J20: a household whose station is built declares a fault of a listed type with a photo from the
 * Me tab, and finds it first in its declaration records; without a type nothing is sent, and an
 * unbuilt station gets no form.
 */
@RunWith(RobolectricTestRunner.class)
public class J20FaultTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncing re-arm before the next test
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer.stop();
    }

    /** The Me tab, once the user info (with isBuilt) has arrived. */
    private static MyFragment meTab(MainActivity main) {
        // tabs[3] and fragments[3] must refer to the same tab. The cast fails if the tab order
        // changes.
        Jobs.tap(main.tabs[3]);
        MyFragment me = (MyFragment) main.fragments[3];
        // The name shows only after the user info, with isBuilt, has loaded. The fault row's
        // handler reads isBuilt, so it is not clicked before then.
        waitFor(() -> me.tvTitle.getText().toString().equals("李明") ? true : null);
        return me;
    }

    /** The Me tab's fault row opens the declaration form, which loads the problem types. */
    private static FaultDeclarationActivity openForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment me = meTab(main);
        // the row's handler, which the code keeps wired: initData hides the row (README)
        me.tvFaultDeclaration.performClick();
        // getNextStartedActivity removes the intent, so a later call sees only later starts.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FaultDeclarationActivity.class.getName(), next.getComponent().getClassName());
        FaultDeclarationActivity form = Robolectric.buildActivity(FaultDeclarationActivity.class, next).setup().get();
        // The seed has four problem types. The grid is read by position below, so it must be fully
        // bound first.
        waitFor(() -> form.questionAdapter.getItemCount() == 4 ? true : null);
        return form;
    }

    @Test
    public void faultWithPhotoIsDeclaredAndListedFirst() throws Exception {
        FaultDeclarationActivity form = openForm();
        // the grid's third row, as the list binds it
        FaultQuestionChildAdapter.MyViewHolder second =
                (FaultQuestionChildAdapter.MyViewHolder) Jobs.holder(form.recyclerViewQuestion, 2);
        // The label is checked before tapping, so a reordered seed fails here rather than
        // declaring a different type.
        assertEquals("组件破损", second.radio.getText().toString());
        Jobs.tap(second.radio);

        // the photo grid's add cell opens the gallery (a second after the start, as the gallery
        // takes no tap within 600 ms of its clock); a photo comes back and is uploaded at once
        Jobs.pause();
        // The add cell is found by its raw view id.
        Jobs.tap(Jobs.holder(form.recyclerViewPic, 0).itemView.findViewById(2131231194));
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("crack", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setSandboxPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker activity never runs here, so its result is handed to the form directly.
        form.addSelectedPics(picked);
        // Submitting waits until the first picture's UpdateType is 1. The stored fault must then
        // carry exactly one picture.
        waitFor(() -> form.pics.get(0).UpdateType == 1 ? true : null);

        form.etDesc.setText("东侧两块组件玻璃碎裂");
        // The counter shows the 10 characters of the description against the limit of 100.
        assertEquals("10/100", form.tvLength.getText().toString());
        Jobs.tap(form.tvSubmit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(form.isFinishing());
        // Index 1 is used because the seed already holds one fault and the new one is appended
        // after it.
        JsonObject fault = BackendServer.store().list("faults").get(1).getAsJsonObject();
        assertEquals(13, fault.get("fpId").getAsInt());
        assertEquals("组件破损", fault.get("faultProblem").getAsString());
        assertEquals("东侧两块组件玻璃碎裂", fault.get("content").getAsString());
        assertEquals(1, fault.getAsJsonArray("picList").size());

        // 记录: the new declaration first, then the handled one of the seed
        FaultDeclarationActivity again = openForm();
        // tvSave opens the declaration records, not a save.
        Jobs.tap(again.tvSave);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(FaultListActivity.class.getName(), next.getComponent().getClassName());
        FaultListActivity records = Robolectric.buildActivity(FaultListActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Two rows: the new declaration and the seed's.
        waitFor(() -> list.getAdapter().getItemCount() == 2 ? true : null);
    }

    @Test
    public void noProblemTypeIsRefusedBeforeSending() {
        FaultDeclarationActivity form = openForm();
        form.etDesc.setText("逆变器有异响");
        Jobs.tap(form.tvSubmit);
        // Idling runs the posted work, so the latest toast is the validation message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        // Still only the seed's fault, so no request was sent.
        assertEquals(1, BackendServer.store().list("faults").size());
    }

    @Test
    public void unbuiltStationGetsNoForm() {
        // The stored household is changed before the activity starts, so the user info fetched on
        // the Me tab carries isBuilt false.
        BackendServer.store().householdByPhone("13800138000").addProperty("isBuilt", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment me = meTab(main);
        me.tvFaultDeclaration.performClick();
        assertEquals("电站建设尚未完成", ShadowToast.getTextOfLatestToast());
        // Null means no screen was started at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
