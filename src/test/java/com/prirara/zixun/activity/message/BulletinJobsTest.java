package com.prirara.zixun.activity.message;

import static com.prirara.zixun.activity.message.Rows.click;
import static com.prirara.zixun.activity.message.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirara.zixun.R;
import com.prirara.zixun.activity.service_manager.service_main.index.ServiceIndexAdapter;
import com.prirara.zixun.activity.setting.NoticeActivity;
import com.prirara.zixun.bean.banner.Banner;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.web.WebToJsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import standin.ApiServer;

/** Job 3: bulletins, from NoticeActivity's list or a home banner to the bulletin detail. */
@RunWith(RobolectricTestRunner.class)
public class BulletinJobsTest {

    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    private static String title(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.title_textView)).getText().toString();
    }

    // Nothing in the code opens NoticeActivity; it is started as a badge's opener would, with "count".
    @Test
    public void job3_bulletinListToDetail() throws Exception {
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("count", 120)).setup().get();
        assertEquals("99", ((TextView) notice.findViewById(R.id.count)).getText().toString());
        click(notice.findViewById(R.id.notice));
        assertEquals(View.GONE, notice.findViewById(R.id.count).getVisibility());
        Intent next = shadowOf(notice).getNextStartedActivity();
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        StandIn.await(() -> rows.getAdapter().getItemCount() >= 6); // a date tip and a row per bulletin
        assertEquals("双十二年终盛典开启", text(rows, 1, R.id.name));

        click(Rows.row(rows, 1).findViewById(R.id.layout));
        NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("双十二年终盛典开启", title(detail));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.right).getVisibility()); // allowShare
        // A redirect-type-1 bulletin opens its web page instead of the detail.
        click(Rows.row(rows, 5).findViewById(R.id.layout));
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebToJsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/course", web.getStringExtra("webUrl"));
    }

    // The owner's home banner of redirect type 0 (IndexAdapter.bannerListener) passes the banner; the service
    // manager's (ServiceIndexAdapter.java:634, which nothing opens) passes only "bannerid".
    @Test
    @Config(qualifiers = "h2000dp") // a window tall enough that the home list keeps its banner row
    public void job3_homeBannerOpensDetail() throws Exception {
        ApiServer innerLinks = StandIn.startChanging(Map.of("bulletin/index", Files.readString(Paths.get("stubs/data/bulletin/index.json"))
                .replace("\"redirectType\": 2", "\"redirectType\": 0"))); // the second banner an inner link too
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup[] pager = new ViewGroup[1];
            StandIn.await(() -> {
                ShownText.of(main); // lays the home list out, so that its banner row is bound
                return (pager[0] = main.findViewById(R.id.banner_pager)) != null && pager[0].getChildCount() > 0;
            });
            ShownText.layOut(pager[0].getRootView(), 1920);
            // a strip at the top of the home (the row's root height is replaced by BaseAdapter.inflateFullWidthView)
            assertTrue(pager[0].getHeight() + " high", pager[0].getHeight() > 0 && pager[0].getHeight() < 1920 / 4);
            tapShownPage(pager[0]);
            NoticeDetailActivity fromBanner = Robolectric.buildActivity(NoticeDetailActivity.class,
                    StandIn.awaitStarted(main, NoticeDetailActivity.class)).setup().get();
            assertEquals("双十二年终盛典开启", title(fromBanner));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the banner slides on to the second
            ShownText.layOut(pager[0].getRootView(), 1920);
            pager[0].computeScroll(); // the slide ends (no frames are drawn here)
            tapShownPage(pager[0]);
            assertEquals(302L, ((Banner) StandIn.awaitStarted(main, NoticeDetailActivity.class).getSerializableExtra("banner")).getId());

            NoticeDetailActivity detail = Robolectric.buildActivity(NoticeDetailActivity.class,
                    new Intent().putExtra("bannerid", 301L)).setup().get();
            StandIn.await(() -> "双十二年终盛典开启".equals(title(detail)));
            assertEquals("双十二年终盛典开启", title(detail));
        } finally {
            StandIn.stop(innerLinks);
        }
    }

    // The service manager's home banner of redirect type 1 (ServiceIndexAdapter, which nothing opens) opens the detail by its id.
    @Test
    public void serviceManagerProductBannerOpensDetail() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Banner banner = new Gson().fromJson("{\"id\": 301, \"redirectType\": 1}", Banner.class);
        new ServiceIndexAdapter(host, null).bannerClickListener.onProductClick(banner);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(301L, started.getLongExtra("bannerid", 0));
    }

    /** Taps the picture of the banner page that fills the strip. */
    private static void tapShownPage(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                ShownText.tap(pager.getChildAt(i).findViewById(R.id.image));
                return;
            }
        }
        throw new AssertionError("no banner page on screen at scroll " + pager.getScrollX());
    }

    @Test
    public void bulletinList_emptyThenServerError() throws Exception {
        ApiServer changed = StandIn.startChanging(Map.of("bulletin/list", "{\"list\": []}"));
        try {
            NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
            RecyclerView empty = list.findViewById(R.id.recyclerView);
            StandIn.await(() -> ShownText.joined(empty).contains("暂无数据"));
            assertTrue(ShownText.joined(empty), ShownText.joined(empty).startsWith("暂无数据|"));

            StandIn.stop(changed);
            changed = StandIn.startWith(Map.of()); // answers every path with 404
            Robolectric.buildActivity(NoticeListActivity.class).setup();
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
        } finally {
            StandIn.stop(changed);
        }
    }

    @Test
    public void serviceManagerSeesNoBulletinEntries() throws Exception {
        StandIn.signIn("13900000000");
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertEquals(View.GONE, notice.findViewById(R.id.notice).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.count).getVisibility());
    }
}
