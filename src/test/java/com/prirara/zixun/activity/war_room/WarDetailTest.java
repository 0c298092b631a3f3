/*
 * Exercises WarDetailActivity against answers served by StandIn. It covers the goods header and
 * its link, the operational data and rank rows, and the material rows with their copy and share
 * actions. It also covers the time wheel, refresh and load-more, a failed material list, and
 * deep-link entry. The static helpers openDetail, detail, row and text are shared with VideoTest.
 * openDetail builds the activity from the extras a feed row sends and waits until both the
 * material list and the goods link have arrived. row binds a fresh holder so any position can be
 * checked without layout. Tests that need other answers start a changed server and stop it in
 * finally.
 */
package com.prirara.zixun.activity.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseAdapter;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.share.ShareDialog;
import com.prirara.zixun.utils.view.DialogNotice;
import com.prirara.zixun.utils.view.NestedRefreshLayout;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.ApiServer;

/** One goods item's detail: header, operational data, materials, copy and share, time wheel. */
@RunWith(RobolectricTestRunner.class)
public class WarDetailTest {

    /**
     * Every test here starts signed in; the tests that swap the server keep this same account.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** The extras a today row passes (item.WarTodayView:180): pageType 2. */
    static WarDetailActivity openDetail() throws Exception {
        // pageType 2 gives the plain date button that the time wheel test expects for today, and
        // SPU2001 is the goods whose name the header assertions read.
        return openDetail(2, 6, "SPU2001", 1797220800000L);
    }

    /** The extras a feed row passes: pageType 1 history (WarBeforeView:62), 2 today, 3 tomorrow (WarAfterView:146). */
    static WarDetailActivity openDetail(int pageType, int status, String spu, long time) throws Exception {
        // setup() runs create, start and resume, so the requests begin here and complete later;
        // the activity is returned only after the wait below.
        WarDetailActivity a = Robolectric.buildActivity(WarDetailActivity.class, detail(pageType, status, spu, time)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // the materials and the goods (its link, days and header) come in two answers
        StandIn.await(() -> list.getAdapter().getItemCount() > 6 && ReflectionHelpers.getField(a, "skuLink") != null);
        return a;
    }

    /**
     * Only these five extras are set; the title is what title_textView shows in the first test.
     */
    static Intent detail(int pageType, int status, String spu, long time) {
        return new Intent().putExtra("pageType", pageType).putExtra("title", "冰糖心苹果 今日主推")
                .putExtra("spu", spu).putExtra("status", status).putExtra("time", time);
    }

    /**
     * Creates and binds a holder straight through the adapter instead of reading a laid-out child,
     * so off-screen positions work; each call gives a new view, so clicks act on a freshly bound
     * row.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void job2_detailShowsGoodsDataAndMaterials() throws Exception {
        WarDetailActivity a = openDetail();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals("冰糖心苹果 今日主推", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("新疆阿克苏冰糖心苹果 5kg", text(row(list, 0), R.id.name));
        assertEquals("库存2000", text(row(list, 0), R.id.count));
        // header_tip opens a DialogNotice, while bg_layout copies the goods link and confirms with
        // a toast.
        ShownText.tap(row(list, 0).findViewById(R.id.header_tip));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogNotice);
        ShownText.tap(row(list, 0).findViewById(R.id.bg_layout));
        assertEquals("商品链接已复制，请在微信中粘贴打开", ShadowToast.getTextOfLatestToast());
        // Row 2 is the rank row, by the row order counted below.
        assertEquals("322", text(row(list, 2), R.id.count));
        assertEquals("全网运营管家排名第12", text(row(list, 2), R.id.text1));
        // header, data title, rank, materials title, three materials, foot
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 5 is the second of the three materials.
        assertEquals("转发量2.5万次", text(row(list, 5), R.id.share_count));
    }

    @Test
    public void job2_shareCopiesTextWithLinkAndOpensShareSheet() throws Exception {
        WarDetailActivity a = openDetail();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // the short link comes from a request of its own, after the list
        StandIn.await(() -> "http://127.0.0.1:9/s/aB3dE".equals(ReflectionHelpers.getField(a, "skuLink")));
        // Row 4 is the first material; its share copies its text with the short link appended and
        // then shows the share sheet.
        row(list, 4).findViewById(R.id.share_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // the material text followed by the short link that url/data answered for the goods link
        assertEquals("阿克苏冰糖心，咬一口爆汁！今日社群专享价39.9元http://127.0.0.1:9/s/aB3dE",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Sharing a one-picture post downloads the picture first (MediaDownloader); without WeChat it is saved. */
    @Test
    public void job2_sharingAPictureDownloadsItFirst() throws Exception {
        WarDetailActivity a = openDetail();
        // Row 6 is the third material, the one-picture post.
        row(a.findViewById(R.id.recyclerView), 6).findViewById(R.id.share_button).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The content view holds one ViewGroup whose children are the action TextViews; the loop
        // casts each child and clicks the one whose text is 微信好友.
        ViewGroup actions = (ViewGroup) share.getWindow().getDecorView().findViewById(android.R.id.content);
        actions = (ViewGroup) actions.getChildAt(0);
        for (int i = 0; i < actions.getChildCount(); i++)
            if ("微信好友".contentEquals(((TextView) actions.getChildAt(i)).getText())) actions.getChildAt(i).performClick();
        // The picture download completes asynchronously, so the toast is awaited; the assertion
        // repeats the condition so a timeout fails with a clear message.
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未安装微信，图片已保存到"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未安装微信，图片已保存到"));
    }

    /** A picture of the post that fails to download is left out; the rest is still shared. */
    @Test
    public void sharingLeavesOutAPictureThatFailsToDownload() throws Exception {
        // Every object holding 3.png becomes two objects, gone.png then 3.png, so the post carries
        // a picture that is meant to fail ahead of one that downloads.
        String list = Files.readString(Paths.get("stubs/data/material/list.json")).replace("{stand-in}/m/3.png\"",
                "{stand-in}/m/gone.png\"}, {\"subject_img_url_http\": \"{stand-in}/m/3.png\"");
        // The changed server answers material/list with this text, and finally stops it even when
        // an assertion fails.
        ApiServer changed = StandIn.startChanging(Map.of("material/list", list));
        try {
            WarDetailActivity a = openDetail();
            row(a.findViewById(R.id.recyclerView), 6).findViewById(R.id.share_button).performClick();
            // Same action lookup as the previous test, reached through the dialog's own
            // findViewById.
            ViewGroup actions = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < actions.getChildCount(); i++)
                if ("微信好友".contentEquals(((TextView) actions.getChildAt(i)).getText())) actions.getChildAt(i).performClick();
            StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未安装微信，图片已保存到"));
            assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未安装微信，图片已保存到"));
        } finally {
            StandIn.stop(changed);
        }
    }

    @Test
    public void job2_timeWheelPicksADayForTheOperationalData() throws Exception {
        // today's detail shows no wheel: its button is just today's date
        RecyclerView today = openDetail().findViewById(R.id.recyclerView);
        row(today, 1).findViewById(R.id.button).performClick();
        // No ActionSheetDialog means the tap showed no wheel; the latest dialog is then whatever
        // was shown before, or null.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // pageType 1, the history case, with SPU1001 is the case that shows the wheel.
        WarDetailActivity a = openDetail(1, 7, "SPU1001", 1797134400000L);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Before any pick the button shows 累计, the first entry of buildDateList.
        assertEquals("累计", text(row(list, 1), R.id.button));
        row(list, 1).findViewById(R.id.button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        WheelView wheel = sheet.findViewById(R.id.wv1);
        // 累计 and the three days of dateBoundary
        assertEquals(Arrays.asList("累计", "2026年12月12日", "2026年12月13日", "2026年12月14日"), a.buildDateList());
        // The recorded list keeps filling as requests are made, so taking it before the pick
        // captures the request the pick sends.
        java.util.List<String> requests = StandIn.recordRequests();
        // Index 2 of the list is the second day; tapping tv_ok then applies that wheel selection.
        wheel.setItems(a.buildDateList(), 2);
        ShownText.tap(sheet.findViewById(R.id.tv_ok));
        assertEquals("12月13日", text(row(list, 1), R.id.button));
        // a pull-to-refresh keeps the picked day: its label and the day it asks for
        NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
        pull.onRefresh();
        // Two requests for the picked day, one from the pick and one from the refresh; a refresh
        // that fell back to another day would leave the count at one.
        StandIn.await(() -> requests.stream().filter(line -> line.contains("operationalData") && line.contains("\"date\":\"2026-12-13\"")).count() == 2);
        assertEquals("12月13日", text(row(list, 1), R.id.button));
        // requests.toString() as the message prints every recorded line when the count is wrong.
        assertEquals(requests.toString(), 2, requests.stream().filter(line -> line.contains("operationalData") && line.contains("\"date\":\"2026-12-13\"")).count());
    }

    /** Tomorrow's goods (WarAfterView:146, pageType 3) have no rank rows; a pull-to-refresh reloads them without the operational data. */
    @Test
    public void tomorrowDetailRefreshesWithoutRankRows() throws Exception {
        Intent intent = new Intent().putExtra("pageType", 3).putExtra("title", "明日预告")
                .putExtra("spu", "SPU2001").putExtra("status", 5).putExtra("time", 1797307200000L);
        // Built without openDetail, whose wait for more than six rows is not used here; only
        // skuLink is awaited.
        WarDetailActivity a = Robolectric.buildActivity(WarDetailActivity.class, intent).setup().get();
        StandIn.await(() -> ReflectionHelpers.getField(a, "skuLink") != null);
        java.util.List<String> requests = StandIn.recordRequests();
        // refreshData is called directly instead of through the pull listener.
        a.refreshData();
        // More than one recorded request means the reload has got past its first call; none of
        // them may mention operational.
        StandIn.await(() -> requests.size() > 1);
        assertTrue(requests.toString(), requests.stream().noneMatch(line -> line.contains("operational")));
        assertEquals("新疆阿克苏冰糖心苹果 5kg", text(row(a.findViewById(R.id.recyclerView), 0), R.id.name));
    }

    /** Full material pages (10) keep loading more after pull-to-refreshes: the 50-item cap counts what the list shows. */
    @Test
    public void refreshesLeaveLoadMoreOnForFullPages() throws Exception {
        // The first item of the usual material list, as JSON text, so it can be repeated.
        String item = JsonParser.parseString(Files.readString(Paths.get("stubs/data/material/list.json")))
                .getAsJsonObject().getAsJsonArray("items").get(0).toString();
        // Every material/list answer holds twenty items, so each page is at least full and never
        // looks like the last one.
        ApiServer full = StandIn.startChanging(Map.of("material/list", "{\"items\": [" + String.join(",", Collections.nCopies(20, item)) + "]}"));
        try {
            WarDetailActivity a = openDetail();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            NestedRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(a.findViewById(R.id.refresh), "refreshListener");
            // Five refreshes: with pages of 10, a cap of 50 that summed every page loaded would
            // already be reached, whereas counting shown rows keeps load-more on.
            for (int i = 0; i < 5; i++) {
                pull.onRefresh();
                // Waiting for more than ten rows lets each refresh's page arrive before the next
                // pull.
                StandIn.await(() -> list.getAdapter().getItemCount() > 10);
            }
            int firstPage = list.getAdapter().getItemCount();
            ShownText.of(a);
            // A long downward fling reaches the end of the list.
            list.fling(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the fling settles
            // firstPage is the count after the last refresh, so any extra rows can only come from
            // loading more.
            StandIn.await(() -> list.getAdapter().getItemCount() > firstPage);
            assertTrue(firstPage + " rows", list.getAdapter().getItemCount() > firstPage);
        } finally {
            StandIn.stop(full);
        }
    }

    /** A failed material list shows the no-network row, whose tap asks for the materials again. */
    @Test
    public void failedMaterialsRetryFromTheirRow() throws Exception {
        // Every answer the screen asks for except material/list, read from the usual files.
        Map<String, String> files = new HashMap<>();
        for (String path : new String[]{"explosiveMoney/spuDetail", "explosiveMoney/bulletScreen", "explosiveMoney/operationalData", "url/data"}) {
            files.put(path, Files.readString(Paths.get("stubs/data/" + path + ".json")));
        }
        ApiServer noMaterials = StandIn.startWith(files); // material/list answers 404
        try {
            WarDetailActivity a = Robolectric.buildActivity(WarDetailActivity.class, detail(2, 6, "SPU2001", 1797220800000L)).setup().get();
            RecyclerView list = a.findViewById(R.id.recyclerView);
            // A TYPE_EMPTY last row is the failure row, shown in place of the materials.
            StandIn.await(() -> list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == BaseAdapter.TYPE_EMPTY);
            View failed = row(list, list.getAdapter().getItemCount() - 1);
            // getCreatedFromResId shows which drawable the row set, here the no-network picture.
            assertEquals(R.mipmap.image_no_network, shadowOf(((ImageView) failed.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
            // From now on material/list answers with the usual file, so the retry can succeed.
            StandIn.answer("material/list", Files.readString(Paths.get("stubs/data/material/list.json")));
            // The tap goes to the failure row bound earlier, so its listener must still reach the
            // screen's reload.
            failed.findViewById(R.id.image).performClick();
            // The forward count of the second material, also checked in the first test, shows that
            // the materials arrived.
            StandIn.await(() -> ShownText.joined(list).contains("转发量2.5万次"));
            assertTrue(ShownText.joined(list).contains("转发量2.5万次"));
        } finally {
            StandIn.stop(noMaterials);
        }
    }

    @Test
    public void linkEntryNeedsAnSpuAndOtherwiseLoadsItsGoods() throws Exception {
        Intent noSpu = new Intent(Intent.ACTION_VIEW, Uri.parse("zhiboapp://explosivedetail?dateTime=1797220800000"));
        Robolectric.buildActivity(WarDetailActivity.class, noSpu).setup();
        // With no spu in the link the screen shows this toast instead of loading goods.
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zhiboapp://explosivedetail?spu=SPU2001&dateTime=1797220800000"));
        WarDetailActivity a = Robolectric.buildActivity(WarDetailActivity.class, link).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // With spu and dateTime in the query, the same two conditions as openDetail must hold
        // before the header is read.
        StandIn.await(() -> list.getAdapter().getItemCount() > 6 && ReflectionHelpers.getField(a, "skuLink") != null);
        assertEquals("新疆阿克苏冰糖心苹果 5kg", text(row(list, 0), R.id.name));
    }
}
