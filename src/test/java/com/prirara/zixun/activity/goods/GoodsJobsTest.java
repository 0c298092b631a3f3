/*
 * Drives the goods screens against the StandIn server. Each test builds its activity directly and
 * waits on ShownText until the expected rows appear. Some tests start their own server with chosen
 * answers, change an answer mid-test with StandIn.answer, and stop it in finally. The helpers feed
 * input the way the widgets need it: frames are drawn so the date drawer slides open, and each
 * WheelView is dragged by whole rows so it settles without a fling. The asserts read
 * ShownText.joined as texts separated by '|', so a text wrapped in bars must match one whole view.
 */
package com.prirara.zixun.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.DensityUtils;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Hot goods (with their retry), the date drawer, SKU detail, sales orders and the goods-group audit, for a shop owner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h2000dp")
public class GoodsJobsTest {

    /**
     * Wraps every test, including those that start a server of their own.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    private static int rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Returns 0 until the list and its adapter exist, so await predicates can poll it before
        // the screen loads instead of throwing.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Job 1: MyFragment:179 (R.id.goods) opens the hot goods; a row opens the SKU detail (SaleAdapter:151). */
    @Test
    public void job1_hotGoodsAndSkuDetail() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        StandIn.await(() -> ShownText.joined(sales).contains("有机小米 2kg"));
        String shown = ShownText.joined(sales);
        // The per-month unit shows because the monthly list is the one loaded on open.
        assertTrue(shown, shown.contains("五常大米 5kg") && shown.contains("件/月"));

        // Looked up inside the SaleFragment page rather than the whole activity, so another page's
        // list with the same id cannot be found instead.
        RecyclerView hot = page(sales, SaleFragment.class).findViewById(R.id.recyclerView);
        ShownText.tap(hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        CommodityDetailsActivity detail = Robolectric.buildActivity(CommodityDetailsActivity.class,
                StandIn.awaitStarted(sales, CommodityDetailsActivity.class)).setup().get();
        StandIn.await(() -> rows(detail) > 2);
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("五常大米 5kg") && ShownText.joined(detail).contains("张丽"));
        // a monthly row (pageType 0) covers this month up to today
        long now = System.currentTimeMillis();
        // Built from today: the first of this month, a slash, then today, both yyyy-MM-dd. The
        // bars make it match one whole text.
        String range = DateUtils.formatMillis(now, "yyyy-MM-01") + "/" + DateUtils.formatMillis(now, "yyyy-MM-dd");
        assertTrue(ShownText.joined(detail), ShownText.joined(detail).contains("|" + range + "|"));
    }

    /** The week and day buttons switch the hot list to the weekly and daily statistics. */
    @Test
    public void hotGoodsPeriodButtonsSwitchTheList() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        StandIn.await(() -> ShownText.joined(sales).contains("五常大米 5kg"));
        sales.findViewById(R.id.week_button).performClick();
        // Each button swaps both the heading and the unit; the wait is on the heading, the assert
        // on the unit.
        StandIn.await(() -> ShownText.joined(sales).contains("本周爆款"));
        assertTrue(ShownText.joined(sales).contains("件/周"));
        sales.findViewById(R.id.day_button).performClick();
        StandIn.await(() -> ShownText.joined(sales).contains("今日爆款"));
        assertTrue(ShownText.joined(sales), ShownText.joined(sales).contains("件/天"));
    }

    /** The drawer's dates, confirmed, reload the second tab's goods for that range (event 1055) and show the range. */
    @Test
    public void dateRangeReloadsTheSecondTab() throws Exception {
        // Goods/condition first answers with an empty list, so the tab's first load shows the
        // empty state.
        ApiServer changing = StandIn.startChanging(Map.of("statistics/goods/condition", "{\"list\": []}"));
        try {
            CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
            // button2 selects the second tab, whose page is then looked up by fragment type.
            ShownText.tap(sales.findViewById(R.id.button2));
            View goods = page(sales, SaleDetailsFragment.class);
            StandIn.await(() -> ShownText.joined(goods).contains("暂无数据")); // today's goods: none
            // Swapped for the full JSON only after the empty load, so rows that appear later can
            // only come from the range query.
            StandIn.answer("statistics/goods/condition", Files.readString(Paths.get("stubs/data/statistics/goods/condition.json")));
            // Requests are recorded from here on, so the list holds only those sent after this
            // point.
            List<String> requests = StandIn.recordRequests();
            openDrawer(sales);
            pickDate(sales.findViewById(R.id.time1), 2026, 11, 1);
            pickDate(sales.findViewById(R.id.time2), 2026, 11, 30);
            ShownText.tap(sales.findViewById(R.id.button));
            StandIn.await(() -> ShownText.joined(goods).contains("东北黑木耳 250g"));
            String shown = ShownText.joined(goods);
            // Both goods show as whole texts, each followed by the bar separator.
            assertTrue(shown, shown.contains("五常大米 5kg|") && shown.contains("东北黑木耳 250g|"));
            assertEquals("2026-11-01/2026-11-30", ((TextView) sales.findViewById(R.id.time)).getText().toString());
            // The request body must carry the picked range as lowDate and highDate in yyyy-MM-dd.
            assertTrue(requests.toString(), requests.stream().anyMatch(line -> line.contains("goods/condition")
                    && line.contains("\"lowDate\":\"2026-11-01\"") && line.contains("\"highDate\":\"2026-11-30\"")));
        } finally {
            StandIn.stop(changing);
        }
    }

    /** The drawer refuses a start after the end and a range of more than 3 months; the tab keeps today's range. */
    @Test
    public void dateRangeRules() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        ShownText.tap(sales.findViewById(R.id.button2));
        // Saved before any change, and used at the end to show that refused ranges leave the label
        // as it was.
        String today = ((TextView) sales.findViewById(R.id.time)).getText().toString();
        openDrawer(sales);
        pickDate(sales.findViewById(R.id.time1), 2026, 11, 30);
        pickDate(sales.findViewById(R.id.time2), 2026, 11, 1);
        // Counting toasts before the tap proves the tap showed exactly one.
        int toasts = ShadowToast.shownToastCount();
        ShownText.tap(sales.findViewById(R.id.button));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("日期选择错误", ShadowToast.getTextOfLatestToast());

        // Moving the start far back fixes the order but makes the span longer than three months.
        pickDate(sales.findViewById(R.id.time1), 2026, 7, 31);
        toasts = ShadowToast.shownToastCount();
        ShownText.tap(sales.findViewById(R.id.button));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("查询范围最大3个自然月", ShadowToast.getTextOfLatestToast());
        assertEquals(today, ((TextView) sales.findViewById(R.id.time)).getText().toString());
    }

    /** A failed first page of hot goods shows the network message and a retry icon that loads them. */
    @Test
    public void hotGoodsRetryAfterAFailedFirstPage() throws Exception {
        // a stand-in that answers only the daily list: the monthly one (asked first) gets 404
        ApiServer down = StandIn.startWith(Map.of("manager_user/product_statis/daily", "{\"list\": []}"));
        try {
            CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
            // Waits for any toast, then checks that it names the 404.
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
            // The monthly answer is added only after the failure, so only the retry can load it.
            StandIn.answer("manager_user/product_statis/monthly",
                    Files.readString(Paths.get("stubs/data/manager_user/product_statis/monthly.json")));
            View hot = page(sales, SaleFragment.class);
            // ShownText.shown returns null until the retry icon is visible on the hot page.
            StandIn.await(() -> ShownText.shown(hot, R.id.image) != null);
            ShownText.tap(ShownText.shown(hot, R.id.image));
            StandIn.await(() -> ShownText.joined(hot).contains("五常大米 5kg"));
            // The rows and a sales figure appear only after the tapped retry.
            assertTrue(ShownText.joined(hot), ShownText.joined(hot).contains("东北黑木耳 250g") && ShownText.joined(hot).contains("86"));
        } finally {
            StandIn.stop(down);
        }
    }

    /** The view of the pager's page of that type. */
    private static View page(CommoditySalesActivity sales, Class<? extends Fragment> type) {
        for (Fragment f : sales.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, and the first match wins.
            if (type.isInstance(f)) return f.getView();
        }
        // Fails the test when no page of that type was created.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The screen button opens the date drawer (it is locked against swipes). */
    private static void openDrawer(CommoditySalesActivity sales) {
        ShownText.tap(sales.findViewById(R.id.screen));
        // An off-screen canvas of phone size; only the act of drawing into it matters, not the
        // pixels.
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        DrawerLayout drawer = sales.findViewById(R.id.draw);
        // At most 200 frames of 16 ms, which is 3.2 s of looper time. The loop ends early once the
        // drawer reports open at the end edge.
        for (int i = 0; i < 200 && !drawer.isDrawerOpen(GravityCompat.END); i++) { // the drawer slides in as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            sales.getWindow().getDecorView().draw(frame);
        }
    }

    /** Taps a drawer date, turns the year, month and day wheels to it and confirms. */
    private static void pickDate(View field, int year, int month, int day) {
        ShownText.tap(field);
        // The picker is the newest dialog, opened by the tap.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Indices are zero-based offsets. Years count from the number subtracted here, months and
        // days from 1, so month 11 is index 10.
        turn(picker.findViewById(R.id.wv1), year - 2010);
        turn(picker.findViewById(R.id.wv2), month - 1);
        turn(picker.findViewById(R.id.wv3), day - 1);
        ShownText.tap(picker.findViewById(R.id.tv_ok));
    }

    /** Drags the wheel by whole rows, as a finger does, until the row at that index is in the middle. */
    private static void turn(WheelView wheel, int index) {
        // The same 40 dp as WheelView's row height, so the drag moves by a whole number of rows.
        float row = DensityUtils.dp2px(wheel.getContext(), 40);
        // Moving the finger up by k rows raises the wheel's scroll by k rows. With 120 px rows,
        // selected 3 and target 5, y is 760: 240 px up.
        float y = 1000 - (index - wheel.getSelectedPosition()) * row;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        // MOVE and UP share one y and come 500 ms apart, keeping the release under the fling
        // threshold. The wheel lands exactly on the row, so settle selects it without a snap.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, y, 0));
        // Runs whatever the gesture posted before the position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, wheel.getSelectedPosition());
    }

    /** The commission toggle hides and shows the owner's benefit on the hot rows. */
    @Test
    public void hotGoodsCommissionToggle() throws Exception {
        CommoditySalesActivity sales = Robolectric.buildActivity(CommoditySalesActivity.class).setup().get();
        // 1290.50 is the owner's benefit on a hot row, and its absence after the tap marks the
        // benefit hidden.
        StandIn.await(() -> ShownText.joined(sales).contains("1290.50"));
        sales.findViewById(R.id.commission).performClick();
        StandIn.await(() -> !ShownText.joined(sales).contains("1290.50"));
        assertTrue(ShownText.joined(sales).contains("五常大米 5kg") && !ShownText.joined(sales).contains("1290.50"));
        // A second tap restores it, so the toggle works both ways.
        sales.findViewById(R.id.commission).performClick();
        StandIn.await(() -> ShownText.joined(sales).contains("1290.50"));
        assertTrue(ShownText.joined(sales).contains("1290.50"));
    }

    /** Job 2: CardButtonEnum INDEX5 (销售订单) opens the sales orders; a closed shop's (isShopEnd 1) badge is greyed. */
    @Test
    public void job2_salesOrders() throws Exception {
        CommodityHortActivity orders = Robolectric.buildActivity(CommodityHortActivity.class).setup().get();
        StandIn.await(() -> rows(orders) > 2);
        String shown = ShownText.joined(orders);
        assertTrue(shown, shown.contains("东北黑木耳 250g"));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        TextView closed = null;
        // Only the rows currently laid out are scanned for the one with that title, and its
        // shopper badge is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null && "有机小米 2kg".contentEquals(title.getText())) closed = list.getChildAt(i).findViewById(R.id.shopper);
        }
        assertEquals("服务管家", closed.getText().toString());
        // The badge keeps its text; only its colour changes to text6.
        assertEquals(orders.getResources().getColor(R.color.text6), closed.getCurrentTextColor());
    }

    /** Job 3: MyFragment:182 (R.id.goods_manage) opens the audit; approving a pending row shows it as showing. */
    @Test
    public void job3_goodsGroupAuditApprove() throws Exception {
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(manage) > 3);
        String shown = ShownText.joined(manage);
        assertTrue(shown, shown.contains("张记粮油店") && shown.contains("待审核") && shown.contains("已拒绝"));

        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // Row 1 is the pending one. Its button opens a choice dialog whose right button approves.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        // The pending label vanishing from every row shows the approval reached the list.
        StandIn.await(() -> !ShownText.joined(manage).contains("待审核"));
        assertTrue(ShownText.joined(manage).contains("显示中"));
    }

    /** Rejecting opens the reason screen (GoodsManageActivity:61); sending it marks the row refused. */
    @Test
    public void goodsGroupAuditRejectWithReason() throws Exception {
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(manage) > 3);
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        // The left button of the same dialog rejects. That starts the reason screen instead of
        // answering at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.left).performClick();
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(DialogServiceActivity.class.getName(), next.getComponent().getClassName());

        DialogServiceActivity reason = Robolectric.buildActivity(DialogServiceActivity.class, next).setup().get();
        ((EditText) reason.findViewById(R.id.content)).setText("店铺资料不全");
        reason.findViewById(R.id.right).performClick();
        // The reason screen finishes after sending, and only then is the list read.
        StandIn.await(reason::isFinishing);
        String shown = ShownText.joined(manage);
        // indexOf differing from lastIndexOf means the refused label now appears at least twice:
        // the row refused before, and this one.
        assertTrue(shown, !shown.contains("待审核") && shown.indexOf("已拒绝") != shown.lastIndexOf("已拒绝"));
    }

    /** Opening a refused row (开启) shows it as showing, with its change time again. */
    @Test
    public void goodsGroupAuditReopenShowsTheTime() throws Exception {
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(manage) > 3);
        // The change time is hidden while the row is refused.
        assertTrue(!ShownText.joined(manage).contains("2026-10-15"));
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        // Row 3 is the refused row, and its button reopens it with no dialog.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.button).performClick();
        StandIn.await(() -> !ShownText.joined(manage).contains("已拒绝"));
        assertTrue(ShownText.joined(manage), ShownText.joined(manage).contains("2026-10-15"));
    }

    /** A full first page (30 rows) loads the next one when the list is scrolled to its end. */
    @Test
    public void goodsGroupAuditLoadsTheNextPage() throws Exception {
        loadTheNextPage();
    }

    /** Opens the audit list on a stand-in of 31 rows and scrolls it to the second page; the stand-in stops after. */
    private static void loadTheNextPage() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Builds 31 rows named 店1 to 店31, all showing. A comma is prefixed from the second row on,
        // so the JSON array stays valid.
        for (int i = 1; i <= 31; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"name\": \"店").append(i)
                    .append("\", \"qrcStatus\": 1, \"qrcStatusName\": \"显示中\"}");
        }
        // The same 31 rows answer every page, so a second load adds rows to the first.
        ApiServer full = StandIn.startChanging(Map.of("qc/list", "{\"canAudit\": 1, \"list\": [" + rows + "]}"));
        try {
            GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
            StandIn.await(() -> rows(manage) > 30);
            // The count after the first load, kept to compare against once the next page arrives.
            int firstPage = rows(manage);
            ShownText.of(manage);
            ((RecyclerView) manage.findViewById(R.id.recyclerView)).fling(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the fling settles
            StandIn.await(() -> rows(manage) > firstPage);
            assertTrue(rows(manage) > firstPage);
        } finally {
            StandIn.stop(full);
        }
    }

    /** A failed first page falls back to the first page kept from the last visit, not to a later page. */
    @Test
    public void goodsGroupAuditFallsBackToTheFirstPage() throws Exception {
        // Runs the previous test's steps first, and the server is stopped when they end.
        loadTheNextPage(); // from here every request fails
        GoodsManageActivity again = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        StandIn.await(() -> rows(again) > 1);
        // The bars keep 店1 from matching 店10 to 店19.
        assertTrue(ShownText.joined(again), ShownText.joined(again).contains("|店1|") && !ShownText.joined(again).contains("店31"));
    }

    /** A missing answer shows the app's network message on the audit list. */
    @Test
    public void goodsGroupAuditServerError() throws Exception {
        ApiServer down = StandIn.startWith(Map.of()); // answers every path with 404
        try {
            // Only setup is needed, since the failing load starts from it.
            Robolectric.buildActivity(GoodsManageActivity.class).setup();
            StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            StandIn.stop(down);
        }
        // Checked after the server stops; ShadowToast keeps the latest toast's text.
        assertEquals("网络请求失败，请稍后再试 404", ShadowToast.getTextOfLatestToast());
    }
}
