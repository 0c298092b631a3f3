package com.prirara.zixun.message;

import android.content.Intent;

import com.prirara.zixun.activity.index_shop.ShopkeeperActivity;
import com.prirara.zixun.activity.manage.ManageListActivity;
import com.prirara.zixun.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    private ApiServer server;
    @Before public void setUp() throws Exception { server = StandIn.start(); StandIn.signIn("13800000000"); }
    @After public void tearDown() { StandIn.stop(server); }
    @Test public void shopkeeper() throws Exception {
        Robolectric.buildActivity(ShopkeeperActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopkeeperActivity.class).putExtra("code", "new_shop")).setup();
        StandIn.await(() -> false);
    }
    @Test public void message() throws Exception {
        Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("name", "陈静").putExtra("userid", 70121L)).setup();
        StandIn.await(() -> false);
    }
    @Test public void manage() throws Exception {
        Robolectric.buildActivity(ManageListActivity.class, new Intent().putExtra("pageType", 1).putExtra("itemType", 1)).setup();
        StandIn.await(() -> false);
    }
}
