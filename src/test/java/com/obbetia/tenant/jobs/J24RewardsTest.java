package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.activity.ActivitiesSubmitActivity;
import com.obbetia.tenant.ui.my.MyAwardActivity;
import com.obbetia.tenant.ui.my.MyInviteDescriptionActivity;
import com.obbetia.tenant.ui.my.MyInviteHistoryActivity;
import com.obbetia.tenant.ui.my.MyWithdrawSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J24: from the invite page's 邀请记录: the records and totals, the rules, the award account and a
 * withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class J24RewardsTest {

    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        // Unlike J23, no user_id is set here.
        AccountManager prefs = Jobs.backend();
        prefs.putString("user_phone", PHONE);
        Jobs.logIn(prefs, PHONE);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theInviteRecordsLeadToTheAwardsAndAWithdrawal() {
        MyInviteHistoryActivity history = openHistory();
        // The rules page receives the description as an extra. Tapping iv_more before it arrives
        // would send null.
        waitFor(() -> history.historyList.size() == 2 && history.description != null ? true : null);
        assertEquals("2人", history.tv_invite_people.getText().toString());
        // The total is shown with one decimal and 元; the two invites add up to 200.0.
        assertEquals("200.0元", history.tv_reward.getText().toString());
        // The empty text is hidden whenever records exist.
        assertEquals(View.GONE, history.tvEmpty.getVisibility());

        Jobs.tap(history.iv_more);
        Intent rules = shadowOf(history).getNextStartedActivity();
        assertEquals(MyInviteDescriptionActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(BackendServer.store().seed().get("inviteRemark").getAsString(), rules.getStringExtra("description"));

        Jobs.tap(history.ll_detail);
        Intent next = shadowOf(history).getNextStartedActivity();
        MyAwardActivity award = Robolectric.buildActivity(MyAwardActivity.class, next).setup().get();
        waitFor(() -> award.tv_money.getText().toString().equals("200.0") ? true : null);
        // The award list is empty before any withdrawal, so its empty text shows even with a
        // balance of 200.0.
        assertEquals(View.VISIBLE, award.tvEmpty.getVisibility());

        Jobs.tap(award.tv_withdraw);
        Intent done = waitFor(() -> shadowOf(award).getNextStartedActivity());
        assertEquals(MyWithdrawSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The whole balance is withdrawn in one request.
        assertEquals(200.0, BackendServer.store().list("withdrawals").get(0).getAsJsonObject()
                .get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void nothingLeftToWithdrawKeepsTheUserOnTheAwards() {
        // the harmless mistake: a second withdrawal of rewards already applied for
        MyAwardActivity award = Robolectric.buildActivity(MyAwardActivity.class).setup().get();
        // This first withdrawal empties the balance. The success page starting shows it landed.
        Jobs.tap(award.tv_withdraw);
        waitFor(() -> shadowOf(award).getNextStartedActivity());
        // A new activity reloads the list, which now holds one row per withdrawal.
        MyAwardActivity again = Robolectric.buildActivity(MyAwardActivity.class).setup().get();
        waitFor(() -> again.awardList.size() == 1 ? true : null);
        assertEquals(View.VISIBLE, again.tv_list_title.getVisibility());
        // the withdrawal reads with its date, as the stand-in's other times
        String time = ((TextView) waitFor(() -> Jobs.holder(again.recyclerView, 0)).itemView.findViewById(R.id.tv_time)).getText().toString();
        // Time format: prefix, then yyyy-MM-dd HH:mm:ss.
        assertTrue(time, time.matches("时间：\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        Jobs.tap(again.tv_withdraw);
        // This gives the second request a second to answer. With nothing left to withdraw, no
        // screen starts and no record is added.
        Jobs.runFor(1000);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(1, BackendServer.store().list("withdrawals").size());
    }

    @Test
    public void aHouseholdWithoutInvitesSeesTheEmptyTexts() {
        String phone = "13900139000";
        // This logs in again over setUp's login, as a phone with no invite records.
        Jobs.logIn(AccountManager.getInstance(RuntimeEnvironment.getApplication()), phone);
        MyInviteHistoryActivity history = openHistory();
        waitFor(() -> history.tvEmpty.getVisibility() == View.VISIBLE
                && history.tv_invite_people.getText().toString().equals("0人") ? true : null);
        MyAwardActivity award = Robolectric.buildActivity(MyAwardActivity.class).setup().get();
        // A zero balance reads "0.0".
        waitFor(() -> award.tv_money.getText().toString().equals("0.0") ? true : null);
        assertEquals(View.VISIBLE, award.tvEmpty.getVisibility());
        // The list title shows only once the list has rows, as at the second withdrawal test.
        assertEquals(View.GONE, award.tv_list_title.getVisibility());
    }

    /** The invite page's 邀请记录 link. */
    private static MyInviteHistoryActivity openHistory() {
        // Built without an intent: the record link works with no invitation code passed in.
        ActivitiesSubmitActivity invite = Robolectric.buildActivity(ActivitiesSubmitActivity.class).setup().get();
        Jobs.tap(invite.tv_invite_record);
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(MyInviteHistoryActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyInviteHistoryActivity.class, next).setup().get();
    }
}
