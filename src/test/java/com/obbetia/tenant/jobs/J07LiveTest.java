package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obbetia.tenant.http.modelbean.GFLiveBean;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.adapter.LiveChildAdapter;
import com.obbetia.tenant.ui.base.MyJsBridgeWebview;
import com.obbetia.tenant.ui.fragment.navigation.LiveFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * J7: the live tab shows the banner carousel and the news list, pages on, refreshes, says when
 * there is no more, and an item opens the web page of its news.
 */
@RunWith(RobolectricTestRunner.class)
public class J07LiveTest {

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Opens the app on the live tab and waits for its first page of news. */
    private static LiveFragment openLiveTab(MainActivity main) {
        Jobs.tap(main.tabs[1]);
        LiveFragment live = (LiveFragment) main.fragments[1];
        waitFor(() -> live.dataList != null && !live.dataList.isEmpty() ? true : null);
        assertEquals(10, live.dataList.size());
        return live;
    }

    @Test
    public void listPagesOnRefreshesAndAnItemOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = openLiveTab(main);
        assertEquals("光伏电站日常维护指南", live.dataList.get(0).getTitle());
        waitFor(() -> live.bannerImages != null && live.bannerImages.size() == 2 ? true : null);
        // the carousel's first page shows its picture, whose link is relative to the server
        ImageView page = (ImageView) firstBannerPage(live.banner);
        waitFor(() -> page.getDrawable());

        // pull up: the second page (one item) is added below the first
        pull(live.smartRefresh, -1);
        waitFor(() -> live.dataList.size() == 11 ? true : null);
        assertEquals("户用光伏政策解读", live.dataList.get(10).getTitle());

        // pull down: back to the first page only
        pull(live.smartRefresh, 1);
        waitFor(() -> live.dataList.size() == 10 && live.pageNum == 1 ? true : null);

        // tapping the first item's picture opens it in the web page screen
        View picture = firstBannerPage(((LiveChildAdapter.MyViewHolder) waitFor(() ->
                live.recyclerView.findViewHolderForAdapterPosition(0))).banner);
        waitFor(() -> ((ImageView) picture).getDrawable());
        Jobs.tap(picture);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyJsBridgeWebview.class.getName(), next.getComponent().getClassName());
        GFLiveBean.DataBean item = new Gson().fromJson(next.getStringExtra("detailBean"), GFLiveBean.DataBean.class);
        assertEquals("光伏电站日常维护指南", item.getTitle());
        assertTrue(item.getUri().endsWith("pages/news.html"));
    }

    @Test
    public void aRowReusedForAnItemWithoutPictureKeepsNoneOfTheLast() {
        BackendServer.store().list("advertorials").get(1).getAsJsonObject().addProperty("picUri", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = openLiveTab(main);
        LiveChildAdapter.MyViewHolder row = (LiveChildAdapter.MyViewHolder) waitFor(() ->
                live.recyclerView.findViewHolderForAdapterPosition(0));
        assertEquals(1, row.banner.getRealCount());
        // the row scrolled out comes back for the second item, which has no picture
        live.adapter.onBindViewHolder(row, 1);
        assertEquals(0, row.banner.getRealCount());
    }

    @Test
    public void pagingPastTheEndSaysThereIsNoMore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveFragment live = openLiveTab(main);
        pull(live.smartRefresh, -1);
        waitFor(() -> live.dataList.size() == 11 ? true : null);
        pull(live.smartRefresh, -1);
        waitFor(() -> "暂无更多".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(11, live.dataList.size());
    }

    /** A finger pull on the refresh layout: 1 down (refresh), -1 up (load more). */
    private static void pull(SmartRefreshLayout layout, int direction) {
        long t = SystemClock.uptimeMillis();
        float from = 400;
        float to = from + direction * 300;
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, to, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The page view the banner's pager shows first. */
    private static View firstBannerPage(com.youth.banner.Banner banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return waitFor(() -> pages.getChildCount() > 0 ? pages.getChildAt(0) : null);
    }
}
