package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.holder;
import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.FeedBackActivity;
import com.obbetia.tenant.ui.my.MyFeedBackListActivity;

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
 * J22: from the Me tab the household sends a feedback, which the server keeps, and reads its past
 * feedback with the replies; an empty text is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class J22FeedbackTest {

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

    /** The Me tab's feedback row opens the feedback screen. */
    private FeedBackActivity openFeedback() {
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvFeedback);
        // The Me tab's activity records the start, and it is read exactly once.
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
    }

    @Test
    public void feedbackIsSentAndShownInTheHistory() {
        FeedBackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.et_desc)).setText("希望增加发电量周报");
        // The counter shows the 9 characters typed against the limit of 200.
        assertEquals("9/200", ((TextView) feedback.findViewById(R.id.tv_length)).getText().toString());
        Jobs.tap(feedback.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(feedback.isFinishing());
        // Index 1 is used because the seed already holds one feedback.
        JsonObject sent = BackendServer.store().list("feedbacks").get(1).getAsJsonObject();
        assertEquals("希望增加发电量周报", sent.get("submitContext").getAsString());
        // The household id is the one the seed gives this phone number.
        assertEquals("1001", sent.get("householdId").getAsString());

        // 历史意见: the new feedback first, then the answered one of the seed
        FeedBackActivity again = openFeedback();
        Jobs.tap(again.findViewById(R.id.tv_save));
        Intent next = shadowOf(again).getNextStartedActivity();
        MyFeedBackListActivity history = Robolectric.buildActivity(MyFeedBackListActivity.class, next).setup().get();
        // Two entries: the new feedback first, then the seed's answered one.
        waitFor(() -> history.feedbacks.size() == 2 ? true : null);
        assertEquals("希望增加发电量周报", history.feedbacks.get(0).submitContext);
        assertEquals("感谢建议，已记录", history.feedbacks.get(1).replyContext);
        // Rows bind only after layout, so the first holder is awaited.
        assertTrue(texts(waitFor(() -> holder(history.recyclerView, 0)).itemView).contains("内容描述：希望增加发电量周报"));
        assertTrue(texts(holder(history.recyclerView, 1).itemView).contains("感谢建议，已记录"));
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeSending() {
        FeedBackActivity feedback = openFeedback();
        Jobs.tap(feedback.findViewById(R.id.tv_submit));
        // Idling runs the posted work, so the latest toast is the validation message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Still only the seed's feedback, so nothing was sent.
        assertEquals(1, BackendServer.store().list("feedbacks").size());
    }
}
