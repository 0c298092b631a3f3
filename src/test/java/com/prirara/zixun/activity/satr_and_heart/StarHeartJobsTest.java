/*
 * Drives the heart-pick, channel sales, star goods, ODM, image viewer, ODM search and channel
 * points screens under Robolectric. Each test builds an activity, polls with StandIn.await until
 * server-fed text appears, then taps a view and checks the started activity, dialog or toast. The
 * helper open is the shared entry: it runs the activity through setup(), waits for every expected
 * string, then repeats the check as an assertion. The rule signs one account in around every test.
 * Tests that expect a shopkeeper card build MainActivity first, because the row tap goes to
 * MainActivity and awaitStarted watches it for ShopCardDialogActivity.
 */
package com.prirara.zixun.activity.satr_and_heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.CommodityDetailsActivity;
import com.prirara.zixun.activity.image_show.ShowImageActivity;
import com.prirara.zixun.activity.war_room.item.ImageContent;
import com.prirara.zixun.activity.war_room.item.Images;
import com.prirara.zixun.main.MainActivity;
import com.prirara.zixun.main.ShopCardDialogActivity;
import com.prirara.zixun.testing.ShownText;
import com.prirara.zixun.testing.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

/** Heart-pick, channel sales, star goods, ODM rewards, the image viewer and channel points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StarHeartJobsTest {

    /**
     * Wraps every test in a signed-in session for the given account, so screens load as that user
     * without going through sign-in.
     */
    @Rule
    public final TestRule standIn = StandIn.signedIn("13800000000");

    /** Opens the screen and waits for every text, which may come in separate answers. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent, String... expected) throws Exception {
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up as soon as this returns.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        StandIn.await(() -> ShownText.showsAll(a, expected));
        // The assertion repeats the polled check so that a failure prints everything the screen
        // showed.
        assertTrue(ShownText.joined(a), ShownText.showsAll(a, expected));
        return a;
    }

    /** Job 4: CardButtonEnum INDEX8 (心选商品) and WarMoreView:47 open the heart-pick goods; nothing opens ChannelSalesActivity; a row's name opens that shopkeeper's card (event 1032 to MainActivity). */
    @Test
    public void job4_heartGoodsAndChannelSales() throws Exception {
        // Built before any row is tapped, so it exists to receive the tap's event and start the
        // shopkeeper card that awaitStarted looks for.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HeartGoodsActivity heart = open(HeartGoodsActivity.class, new Intent(), "心选红枣 750g", "心选蜂蜜 500g");
        assertTrue(ShownText.joined(heart).contains("心选蜂蜜 500g"));
        // Tapping the shown sell button must start CommodityDetailsActivity;
        // getNextStartedActivity also removes that intent from the queue.
        ShownText.tap(ShownText.shown(heart.getWindow().getDecorView(), R.id.button_goods)); // 去卖货
        assertEquals(CommodityDetailsActivity.class.getName(), shadowOf(heart).getNextStartedActivity().getComponent().getClassName());
        // Started directly with an empty intent.
        ChannelSalesActivity channel = open(ChannelSalesActivity.class, new Intent(), "张丽", "陈静");
        assertTrue(ShownText.joined(channel), ShownText.joined(channel).contains("陈静"));
        RecyclerView list = channel.findViewById(R.id.recyclerView);
        // The first laid-out row's name is clicked; the card opens asynchronously through
        // MainActivity, hence the wait below.
        list.getChildAt(0).findViewById(R.id.name).performClick();
        assertTrue(StandIn.awaitStarted(main, ShopCardDialogActivity.class) != null);
    }

    /** Job 5: CardButtonEnum INDEX9 (优选商品, pageType 2); a row's more-rewards link opens the ladder dialog. */
    @Test
    public void job5_starGoodsAndRewardLadder() throws Exception {
        // The pageType extra picks the star-goods variant, whose first list must show the expected
        // goods.
        StarGoodsSaleActivity star = open(StarGoodsSaleActivity.class, new Intent().putExtra("pageType", 2), "优选牛奶 12盒");
        // button2 switches to the second tab, whose rows with their reward tiers load only then,
        // so the wait below looks for a tier text.
        star.findViewById(R.id.button2).performClick();
        ShownText.joined(star);
        StandIn.await(() -> ShownText.joined(star).contains("满10件"));
        View more = ShownText.shown(star.getWindow().getDecorView(), R.id.rewardMore);
        // Runs the main looper's posted and delayed tasks up to one second ahead, so the tab
        // switch's pending work is done before the link is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewPager) star.findViewById(R.id.viewPager)).computeScroll(); // the tab's page slide ends (no frames are drawn here)
        // The link opens a dialog, read back as the latest dialog; it must list tiers beyond the
        // one seen in the list.
        ShownText.tap(more);
        String ladder = ShownText.joined(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(ladder, ladder.contains("满30件") && ladder.contains("奖励200元"));
    }

    /** Job 6: CardButtonEnum INDEX13 (ODM商品); the top card's more opens the reward rules (ODMGoodsActivity:88). */
    @Test
    public void job6_odmGoodsAndRewardRules() throws Exception {
        ODMGoodsActivity odm = open(ODMGoodsActivity.class, new Intent(), "ODM 山茶油 1L");
        // rewardTop is filled some time after the list shows, so the test waits for it before
        // using the first row's more button.
        StandIn.await(() -> odm.rewardTop != null);
        RecyclerView list = odm.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // tall screen set by @Config keeps row 0 on it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.more).performClick();
        Intent next = shadowOf(odm).getNextStartedActivity();
        // The tap starts ODMDialogActivity, which is then opened with that same intent so it gets
        // exactly the extras the list put in.
        assertEquals(ODMDialogActivity.class.getName(), next.getComponent().getClassName());
        open(ODMDialogActivity.class, next, "80000.00");
    }

    /** Job 6: the war-room image holders (ImageViewHolder2:100) open the viewer at the tapped image. */
    @Test
    public void job6_showImagePages() throws Exception {
        // Three images at positions 0 to 2; opening at pos 1 must show the counter 2/3, the index
        // plus one over the list size.
        List<ImageContent> pics = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageContent c = new ImageContent();
            c.setPos(i);
            c.setImage("http://127.0.0.1/odm" + i + ".png");
            pics.add(c);
        }
        Images images = new Images();
        images.setList(pics);
        open(ShowImageActivity.class, new Intent().putExtra("images", images).putExtra("pos", 1), "2/3");
    }

    /** The viewer's save button reports a picture that can't be fetched instead of crashing. */
    @Test
    public void showImageSaveFailureIsReported() throws Exception {
        ImageContent c = new ImageContent();
        c.setImage("http://127.0.0.1/odm0.png");
        Images images = new Images();
        images.setList(new ArrayList<>(List.of(c)));
        // Without a pos extra the viewer starts on the first image, so a single image shows 1/1.
        ShowImageActivity a = open(ShowImageActivity.class, new Intent().putExtra("images", images), "1/1");
        // The image can't be fetched here, so saving fails and must end in the failure toast
        // rather than a crash.
        ShownText.tap(a.findViewById(R.id.down));
        // The toast comes only after the failed fetch, so it is polled for.
        StandIn.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    /** Nothing opens SearchODMActivity; an empty search is refused with a hint. */
    @Test
    public void searchOdmEmptyKeyword() throws Exception {
        // Built without any extras.
        SearchODMActivity search = Robolectric.buildActivity(SearchODMActivity.class).setup().get();
        EditText field = search.findViewById(R.id.ed_text);
        // Spaces only: the hint proves the keyword is trimmed before the empty check.
        field.setText("  ");
        // Fires the field's editor action, as the keyboard's search key does.
        ShownText.pressAction(field);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
    }

    /** Job 7: CardButtonEnum INDEX10/INDEX14 and CardItem:72 open the channel points; a row's name opens that shopkeeper's card (event 1032 to MainActivity). */
    @Test
    public void job7_channelPoints() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the top name and both point totals.
        ChannelPointsActivity points = open(ChannelPointsActivity.class, new Intent(), "强哥", "3480", "1280");
        String shown = ShownText.joined(points);
        assertTrue(shown, shown.contains("3480") && shown.contains("1280"));

        // Children without a name view are skipped, so the first row that has one is clicked.
        RecyclerView list = points.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) { name.performClick(); break; }
        }
        assertTrue(StandIn.awaitStarted(main, ShopCardDialogActivity.class) != null);
    }

    /** An empty points list shows the empty notice under the totals. */
    @Test
    public void channelPointsEmptyList() throws Exception {
        // Starts a server whose answer for this one endpoint is an empty list; it is stopped in
        // finally whether or not the assertions pass.
        ApiServer empty = StandIn.startChanging(Map.of("shopkeeper/integral/shopkeeperList", "{\"list\": []}"));
        try {
            ChannelPointsActivity points = open(ChannelPointsActivity.class, new Intent(), "暂无数据");
            // With the empty answer, no row name may appear.
            assertTrue(!ShownText.joined(points).contains("强哥"));
        } finally {
            StandIn.stop(empty);
        }
    }
}
