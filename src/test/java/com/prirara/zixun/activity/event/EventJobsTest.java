/*
 * Tests the community activity screens by building each activity directly from the intent the
 * previous screen started, not by tapping through from launch. Each step waits on ShownText until
 * the server's data appears. It then asserts on visible text or on the class of the next intent.
 * openDetail is the shared path from the list to a loaded detail screen.
 */
package com.prirara.zixun.activity.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirara.zixun.R;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Community activities from the "my" tab: list, detail with its top sellers, a seller's goods, ranking. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    /**
     * Applied around every test. The service manager test signs in again with another number
     * inside the test.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Taps the view with this id in the list row at this position and returns the screen it opens. */
    private static Intent tapRow(Activity a, int position, int id) {
        // Its result is dropped. The call is made so the rows are laid out first, because
        // findViewByPosition returns null for a row that is not laid out and the lookup below
        // would throw.
        ShownText.of(a);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        ShownText.tap(list.getLayoutManager().findViewByPosition(position).findViewById(id));
        // Returns the queued intent without starting anything; the caller builds the activity from
        // it.
        return shadowOf(a).getNextStartedActivity();
    }

    private static EventDetailActivity openDetail() throws Exception {
        // MyFragment:185 (my tab) opens the list
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        StandIn.await(() -> ShownText.of(list).contains("双十二年货节"));
        // The list row also shows the event's period.
        assertTrue(ShownText.of(list).contains("2025.11.10 - 2025.11.30"));
        Intent detail = tapRow(list, 0, R.id.layout);
        EventDetailActivity a = Robolectric.buildActivity(EventDetailActivity.class, detail).setup().get();
        StandIn.await(() -> ShownText.of(a).contains("马志强"));
        return a;
    }

    @Test
    public void job5_eventListDetailAndASellersGoods() throws Exception {
        EventDetailActivity a = openDetail();
        assertEquals("双十二年货节", ((TextView) a.findViewById(R.id.title_textView)).getText().toString());
        assertTrue(ShownText.of(a).contains("586"));
        // a seller row opens that seller's goods sales (EventDetailAdapter:341)
        Intent goods = tapRow(a, 1, R.id.layout);
        assertEquals(EventGoodsSaleActivity.class.getName(), goods.getComponent().getClassName());
        EventGoodsSaleActivity g = Robolectric.buildActivity(EventGoodsSaleActivity.class, goods).setup().get();
        StandIn.await(() -> ShownText.of(g).contains("高山红茶礼盒 250g"));
        // The count text is compared exactly, trailing space included.
        assertEquals("105 ", g.mCount.getText().toString());
        assertTrue(ShownText.of(g).contains("马志强"));
        // the top card's 店铺榜 tab lists the shops (EventDetailAdapter:229) in place of the service managers
        ShownText.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0).findViewById(R.id.button2));
        assertTrue(ShownText.of(a).toString(), ShownText.of(a).contains("王晓梅") && !ShownText.of(a).contains("马志强"));
    }

    /** A service manager (user type 1) sees only the 店铺榜 label; tapping it keeps the shops listed. */
    @Test
    public void serviceManagersLabelKeepsTheShopList() throws Exception {
        // Replaces the rule's account before any screen is built, so the list and detail below
        // load as that account.
        StandIn.signIn("13900000000");
        EventListActivity list = Robolectric.buildActivity(EventListActivity.class).setup().get();
        StandIn.await(() -> ShownText.of(list).contains("双十二年货节"));
        EventDetailActivity a = Robolectric.buildActivity(EventDetailActivity.class, tapRow(list, 0, R.id.layout)).setup().get();
        StandIn.await(() -> ShownText.of(a).contains("王晓梅"));
        // On this account the card's button1 is the tap target. The assertion checks the shop list
        // is still the one shown.
        ShownText.tap(((RecyclerView) a.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0).findViewById(R.id.button1));
        assertTrue(ShownText.of(a).toString(), ShownText.of(a).contains("王晓梅") && !ShownText.of(a).contains("马志强"));
    }

    @Test
    public void rankingListsEveryShop() throws Exception {
        EventDetailActivity a = openDetail();
        // the row under the top sellers opens the full ranking (EventDetailAdapter:401)
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The last adapter position is the row under the top sellers, and its R.id.text view is
        // the tap target.
        Intent ranking = tapRow(a, list.getAdapter().getItemCount() - 1, R.id.text);
        assertEquals(EventRankingActivity.class.getName(), ranking.getComponent().getClassName());
        EventRankingActivity r = Robolectric.buildActivity(EventRankingActivity.class, ranking).setup().get();
        StandIn.await(() -> ShownText.of(r).contains("黄伟"));
        assertTrue(ShownText.of(r).contains("马志强"));
    }

    @Test
    public void posterFillsTheScreenWidthAtThePicturesRatio() throws Exception {
        // nothing in the code opens PosterActivity (nor EventShopperActivity or ImageDetailActivity, which only start)
        assertTrue(!Robolectric.buildActivity(EventShopperActivity.class).setup().get().isFinishing()
                && !Robolectric.buildActivity(ImageDetailActivity.class).setup().get().isFinishing());
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, new Intent()
                .putExtra("url", System.getProperty("zixun.base_url") + "m/3.png")).setup().get(); // 60 x 90
        android.widget.ImageView image = poster.findViewById(R.id.image);
        // Waits until the ImageView holds a BitmapDrawable, which only happens after the download.
        StandIn.await(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        // The bitmap keeps its 60 × 90 size; only the view is scaled.
        assertEquals("60x90", shown.getWidth() + "x" + shown.getHeight());
        int width = poster.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, image.getLayoutParams().width);
        // Height follows the picture's 90:60 ratio, so a 1080-pixel-wide screen gives 1620.
        assertEquals(width * 3 / 2, image.getLayoutParams().height);
    }
}
