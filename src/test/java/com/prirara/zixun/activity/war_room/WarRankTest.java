/*
 * Robolectric tests that open WarRankActivity with a fixed set of extras and check several things:
 * the service and shop ranking lists, the picker sheet, the share card and its save toast, and
 * that confirming a day in a page's time picker sends a request for that day. Each test gets its
 * own ApiServer from StandIn in setUp, and tearDown stops it. The helpers build on each other:
 * openRank returns a ready activity, page finds a fragment's filled list, name reads one row, and
 * pickingYesterdayAsks chains these for both ranking pages.
 */
package com.prirara.zixun.activity.war_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;
import com.prirara.zixun.utils.ActionSheetDialog;
import com.prirara.zixun.utils.DateUtils;
import com.prirara.zixun.utils.view.wheelview.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/** Rankings for one goods item and the share card saved as a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the phone ShownText taps on, which Glide sizes a wrap_content picture to
public class WarRankTest {

    /**
     * Replaced in every setUp, so no test sees another's server or recorded requests.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Both storage permissions are granted before any activity starts, because the first test
        // expects the share card save to end in the success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the server never outlives its test.
        StandIn.stop(server);
    }

    /** The extras the detail's rank button passes (WarDetailActivity:120), once the goods picture has loaded. */
    static WarRankActivity openRank() throws InterruptedException {
        // The time extras are epoch milliseconds. goodsUrl is built from the zixun.base_url system
        // property, so the goods picture comes from the test's server.
        Intent intent = new Intent().putExtra("time1", 1797048000000L).putExtra("time2", 1797220800000L)
                .putExtra("time", 1797134400000L).putExtra("selectTime", 0L).putExtra("spu", "SPU1001")
                .putExtra("goodsUrl", System.getProperty("zixun.base_url") + "m/3.png").putExtra("goodsName", "五常稻花香大米 5kg")
                .putExtra("pageType", 1);
        // setup() takes the activity through create, start and resume, so its fragments and first
        // loads have begun.
        WarRankActivity a = Robolectric.buildActivity(WarRankActivity.class, intent).setup().get();
        // The picture loads asynchronously, and the share card tests read the same image, so
        // callers only get the activity once it is drawn.
        StandIn.await(() -> ((ImageView) a.findViewById(R.id.goods_image)).getDrawable() != null);
        return a;
    }

    static RecyclerView page(WarRankActivity a, Class<? extends Fragment> page) throws Exception {
        // Takes the first attached fragment of the given class; get() throws
        // NoSuchElementException if none is attached.
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Rows arrive from a network answer, so positions can only be read once the adapter
        // reports at least one item.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    static String name(RecyclerView list, int position) {
        // Creating and binding a fresh holder reads any position, whether or not the list has laid
        // that row out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString();
    }

    /**
     * Signs in, picks yesterday (wheel position 2) in the page's time picker and expects a request
     * to path carrying that day, as the ranking requests send the picked day.
     */
    static void pickingYesterdayAsks(String mobile, Class<? extends Fragment> page,
            java.util.function.Function<Fragment, java.util.List<String>> options, String path) throws Exception {
        StandIn.signIn(mobile);
        WarRankActivity a = openRank();
        RecyclerView list = page(a, page);
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        // The picker button is not inside the list. It sits in the layout two parents above it,
        // next to the list.
        ShownText.tap(((View) list.getParent().getParent()).findViewById(R.id.button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelView) sheet.findViewById(R.id.wv1)).setItems(options.apply(f), 2);
        // Taken before the confirm tap, so the request that tap sends can be found in it.
        java.util.List<String> requests = StandIn.recordRequests();
        ShownText.tap(sheet.findViewById(R.id.tv_ok));
        // 24 * 3600 * 1000L is 86,400,000 ms, one day back from now, formatted yyyy-MM-dd and
        // wrapped as the JSON pair "date":"…" that the request body must contain.
        String day = "\"date\":\"" + DateUtils.format(System.currentTimeMillis() - 24 * 3600 * 1000L, "yyyy-MM-dd") + "\"";
        java.util.function.Predicate<String> asked = r -> r.contains(path) && r.contains(day);
        StandIn.await(() -> requests.stream().anyMatch(asked));
        // The recorded requests are the failure message, so a miss shows what was actually sent.
        assertTrue(requests.toString(), requests.stream().anyMatch(asked));
    }

    @Test
    public void job3_ranksAndShareCardSavedAfterPermission() throws Exception {
        // This number signs in as the user who sees both the ranking buttons and the service page
        // first; 13900000000 signs in as the service manager.
        StandIn.signIn("13800000000");
        WarRankActivity a = openRank();
        assertEquals("五常稻花香大米 5kg", ((TextView) a.findViewById(R.id.goods_name)).getText().toString());
        RecyclerView service = page(a, WarRankServiceFragment.class);
        assertEquals(4, service.getAdapter().getItemCount());
        assertEquals("张晓梅", name(service, 0));
        // Tapping the service page's picker button opens an ActionSheetDialog.
        ShownText.tap(((View) service.getParent().getParent()).findViewById(R.id.button));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        RecyclerView shop = page(a, WarRankShopFragment.class);
        assertEquals(3, shop.getAdapter().getItemCount());
        assertEquals("陈小芳", name(shop, 0));

        // Selects the first tab before the share button, so the card is built from the service
        // ranking.
        ShownText.tap(a.findViewById(R.id.button1));
        ShownText.tap(a.findViewById(R.id.right));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof WarCardDialog);
        assertEquals("五常稻花香大米 5kg", ((TextView) card.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("12月12日-12月14日", ((TextView) card.findViewById(R.id.time1)).getText().toString());
        // the card header and the four service managers
        assertEquals(5, ((RecyclerView) card.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The card's goods image loads on its own, and the save is only tapped once it is drawn.
        StandIn.await(() -> ((WarCardDialog) card).mGoodsImage.getDrawable() != null);
        ShownText.tap(card.findViewById(R.id.button));
        // saved only when the captured list has a height
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serviceManagerGetsTheShopRankingFirstAndOwnerTabsFollowThePager() throws Exception {
        StandIn.signIn("13900000000");
        WarRankActivity a = openRank();
        // The service manager has no tab buttons and sees only the shop ranking.
        assertEquals(View.GONE, a.findViewById(R.id.buttons).getVisibility());
        RecyclerView shop = page(a, WarRankShopFragment.class);
        assertEquals("陈小芳", name(shop, 0));
        ShownText.tap(((View) shop.getParent().getParent()).findViewById(R.id.button));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);
        // the shop page's share card lists the three shop owners under its header
        ShownText.tap(a.findViewById(R.id.right));
        Dialog card = ShadowDialog.getLatestDialog();
        // 4 rows: the card header plus the three shop owners.
        assertEquals(4, ((RecyclerView) card.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Switching user within the same test and opening a new activity shows the owner's
        // pager-driven tabs.
        StandIn.signIn("13800000000");
        WarRankActivity owner = openRank();
        ShownText.tap(owner.findViewById(R.id.button2));
        // Tapping button2 moves the pager to page 1 and checks that button.
        assertEquals(1, ((ViewPager) owner.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(((CheckedTextView) owner.findViewById(R.id.button2)).isChecked());
        ShownText.tap(owner.findViewById(R.id.left_button));
        assertTrue(owner.isFinishing());
    }

    @Test
    public void pickingADayReloadsTheServiceRankingForThatDay() throws Exception {
        // Passes the page's own time options and the request path the service ranking calls.
        pickingYesterdayAsks("13800000000", WarRankServiceFragment.class,
                f -> ((WarRankServiceFragment) f).getTimeOptions(), "explosiveMoney/serviceManagerAssociation");
    }

    @Test
    public void pickingADayReloadsTheShopRankingForThatDay() throws Exception {
        pickingYesterdayAsks("13900000000", WarRankShopFragment.class,
                f -> ((WarRankShopFragment) f).getTimeOptions(), "explosiveMoney/shopper");
    }
}
