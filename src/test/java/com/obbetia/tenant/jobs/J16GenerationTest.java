package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.PowerStationFragment;
import com.obbetia.tenant.ui.my.RentBackActivity;
import com.obbetia.tenant.ui.power.AllPowerDescActivity;
import com.obbetia.tenant.ui.power.ShouyiDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J16: a household with a built station sees today's generation on the home page and opens the
 * daily and monthly charts, all from the backend stand-in's records.
 */
@RunWith(RobolectricTestRunner.class)
public class J16GenerationTest {

    /**
     * The account store from Jobs.backend(), used for the login.
     */
    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void homeShowsTodayAndDetailsDrawTheRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The station fragment can sit inside a child fragment manager, and its values come in
        // late, so this waits until today's figure is shown.
        PowerStationFragment station = waitFor(() -> {
            PowerStationFragment f = find(main.getSupportFragmentManager().getFragments());
            return f != null && "35.6".equals(f.tvTodayDian.getText().toString()) ? f : null;
        });
        // shown on the window with a size, as a user reads it
        assertTrue(station.tvTodayDian.getHeight() > 0 && station.tvTodayDian.getGlobalVisibleRect(new Rect()));
        assertEquals("12680", station.tvYearDian.getText().toString());
        assertEquals("安全运行412天", station.tvRunTime.getText().toString());
        // The home month chart holds 13 entries.
        assertEquals(13, station.lcMonthView.getData().getEntryCount());

        Jobs.tap(main.findViewById(com.obbetia.tenant.R.id.btn_download));
        // Robolectric only records a started activity, so the test builds it from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AllPowerDescActivity.class.getName(), next.getComponent().getClassName());
        AllPowerDescActivity desc = Robolectric.buildActivity(AllPowerDescActivity.class, next).setup().get();
        waitFor(() -> desc.lcDayView.getData());
        // the day chart has one bar per day slot, filled from the June records
        assertEquals(25.5f, desc.lcDayView.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        // one bar for each day of the current month
        assertEquals(java.time.YearMonth.now().lengthOfMonth(), desc.lcDayView.getData().getEntryCount());
        // the month chart of 2024 puts each record in its month's slot (asked once the opening
        // year's chart is in, so that its answer cannot come last)
        waitFor(() -> desc.lcMonthView.getData());
        // Slot 4 is May: 2024 holds 595 there.
        desc.loadYearData("2024");
        waitFor(() -> monthBar(desc, 4) == 595f ? true : null);
        // a year without records (the picker offers 2020..2059) gives twelve empty months
        desc.loadYearData("2020");
        // Waiting for 0 at the same slot shows that 2020's answer has replaced 2024's chart.
        waitFor(() -> monthBar(desc, 4) == 0f ? true : null);
        assertEquals(12, desc.lcMonthView.getData().getEntryCount());
    }

    /** The bar of the month chart at that slot (0 = January), or -1 while it has no data. */
    private static float monthBar(AllPowerDescActivity desc, int slot) {
        return desc.lcMonthView.getData() == null ? -1f
                : desc.lcMonthView.getData().getDataSetByIndex(0).getEntryForIndex(slot).getY();
    }

    /**
     * Depth first through each fragment's child fragments; returns the first match, or null when
     * there is none.
     */
    private static PowerStationFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof PowerStationFragment) return (PowerStationFragment) f;
            PowerStationFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the row at that position of a list, bound as the list shows it. */
    private static void tapRow(RecyclerView list, int position) {
        Jobs.tap(waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView);
        // The idle runs the tap's queued work before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void incomeOfTheLatestYearAndOfAPickedOne() {
        RentBackActivity plan = Robolectric.buildActivity(RentBackActivity.class).setup().get();
        Jobs.tap(plan.tvSave);
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(ShouyiDescActivity.class.getName(), next.getComponent().getClassName());
        ShouyiDescActivity income = Robolectric.buildActivity(ShouyiDescActivity.class, next).setup().get();
        // the latest year's months, earned at the station's price of 0.4 yuan a kWh
        waitFor(() -> income.adapter.getItemCount() == 6 ? true : null);
        assertEquals("2024", income.tvYear.getText().toString());
        // At 0.4 yuan a kWh, 196.0 is 490 kWh in the shown month and 1401.2 is 3503 kWh over the
        // year.
        assertEquals("196.0", income.tvMontyMoney.getText().toString());
        assertEquals("1401.2", income.tvYearMoney.getText().toString());

        // a month's row opens its days
        Jobs.tap(waitFor(() -> income.recyclerView.findViewHolderForAdapterPosition(5)).itemView);
        // Row 5 opens the dialog for 2024年06月.
        waitFor(() -> income.yearDialog != null && income.yearDialog.isShowing() ? true : null);
        assertEquals("2024年06月收益详情", ((android.widget.TextView) income.yearDialog.findViewById(2131232167)).getText().toString());
        income.yearDialog.dismiss();

        // the year picker lists the years with records; 2023 has one month
        Jobs.tap(income.tvYear);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the year list is 2023 here; the picker only lists years that have records.
        tapRow(income.yearDialog.findViewById(2131231555), 0);
        assertEquals("2023", income.tvYear.getText().toString());
        waitFor(() -> income.adapter.getItemCount() == 1 ? true : null);
    }
}
