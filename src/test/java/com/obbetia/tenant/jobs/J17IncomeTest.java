package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.MyIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Year;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J17: my income by year and the rent (loan) detail, from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
public class J17IncomeTest {

    /**
     * Household 1001 gets a deep copy of the first order, so the order already in the store stays
     * as it was.
     */
    @Before
    public void setUp() throws Exception {
        Jobs.backend();
        // household 1001 leases a finished station (fpType 2, past point 9)
        JsonObject order = BackendServer.store().list("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("householdId", "1001");
        order.addProperty("guid", "ORD0000000000000000000000000001");
        order.addProperty("householdPoint", 10);
        BackendServer.store().list("orders").add(order);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theIncomeOfThisYearAndOfAPickedYearIsListed() {
        MyFragment me = meTab("13800138000");
        waitFor(() -> me.tvMyIncome.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(me.tvMyIncome);
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class, next).setup().get();

        // The expected sum is taken from the store for the current year, so the test follows both
        // the data and the clock.
        int thisYear = Year.now().getValue();
        int rows = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (com.google.gson.JsonElement e : BackendServer.store().list("incomes")) {
            if (e.getAsJsonObject().get("payTime").getAsString().startsWith(thisYear + "")) {
                rows++;
                // BigDecimal keeps the sum exact; toPlainString gives it without an exponent, as
                // the screen shows it.
                total = total.add(e.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        // A final copy, because the lambda below cannot capture rows while it is still being
        // changed.
        int thisYearRows = rows;
        // Waits for both the total and the row count, since either can arrive first.
        waitFor(() -> income.binding.secondText.getText().length() > 0 && income.incomes.size() == thisYearRows ? true : null);
        assertEquals(total.toPlainString(), income.binding.secondText.getText().toString());

        // the year picker offers the years with income; 2025 has one record
        Jobs.tap(income.binding.thirdText);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView years = picker.findViewById(2131231555);
        // Two years have income.
        assertEquals(2, years.getAdapter().getItemCount());
        View year = waitFor(() -> years.findViewHolderForAdapterPosition(0)).itemView;
        assertEquals("2025", Jobs.texts(year).get(0));
        Jobs.tap(year);
        // The pick only counts after the dialog's confirm button.
        Jobs.tap(picker.findViewById(2131231898));
        waitFor(() -> income.incomes.size() == 1 ? true : null);
        assertEquals("2025", income.binding.thirdText.getText().toString());
        // The amount is kept as text with two decimals.
        assertEquals("356.10", income.incomes.get(0).amount);
    }

    @Test
    public void theRentDetailNeedsABuiltStation() {
        // the harmless mistake: a household whose station is not built yet
        MyFragment notBuilt = meTab("13900139000");
        waitFor(() -> notBuilt.tvTitle.getText().toString().equals("王芳") ? true : null);
        Jobs.tap(notBuilt.tvRentBack);
        assertEquals("电站建设尚未完成", ShadowToast.getTextOfLatestToast());

        MyFragment built = meTab("13800138000");
        // isBuilt arrives with a request; a tap before it would get the not-built toast.
        waitFor(() -> built.isBuilt ? true : null);
        Jobs.tap(built.tvRentBack);
        // the fragment's own loan dialog: another screen's dialog may show later on a slow machine
        Dialog loan = waitFor(() -> built.dialog != null && built.dialog.isShowing() ? built.dialog : null);
        assertEquals("应还日期：2025-05-20", ((TextView) loan.findViewById(2131232160)).getText().toString());
        // 5400.0 is the amount due; the line below shows that it includes 400.0 of rent and 50.0
        // of O&M.
        assertEquals("5400.0", ((TextView) loan.findViewById(2131231870)).getText().toString());
        assertEquals("（含租金400.0元，运维费50.0元）", ((TextView) loan.findViewById(2131232247)).getText().toString());
    }

    @Test
    public void aYearWithoutIncomeShowsTheEmptyText() {
        // An empty income list, put in before the Me tab loads.
        BackendServer.store().seed().add("incomes", new com.google.gson.JsonArray());
        MyFragment me = meTab("13800138000");
        waitFor(() -> me.tvMyIncome.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(me.tvMyIncome);
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class,
                shadowOf(me.getActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> income.binding.firstText.getVisibility() == View.VISIBLE ? true : null);
        // With no income the empty text shows and the list is hidden.
        assertEquals(View.GONE, income.binding.recyclerView.getVisibility());
    }

    /** Logs the household in and opens MainActivity's Me tab. */
    private static MyFragment meTab(String phone) {
        AccountManager prefs = AccountManager.getInstance(RuntimeEnvironment.getApplication());
        // The phone is stored before the login, for the tab to read.
        prefs.putString("user_phone", phone);
        Jobs.logIn(prefs, phone);
        return Jobs.meTab();
    }
}
