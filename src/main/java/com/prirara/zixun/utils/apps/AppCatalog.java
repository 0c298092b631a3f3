/*
 * Builds a fixed, in-memory list of five app entries, each an AppInfo filled with a name, alias,
 * description and direct APK download link, in a set order. Every call creates a new list and new
 * AppInfo objects, so a caller may change what it gets without affecting later calls.
 */
package com.prirara.zixun.utils.apps;

import java.util.ArrayList;
import java.util.List;

public class AppCatalog {

    /**
     * The list keeps insertion order; size, extra and sort are never set here, so every entry has
     * size 0, extra null and sort 0.
     */
    public static List<AppInfo> getApps(){
        List<AppInfo> infos = new ArrayList<>();

        AppInfo app1 = new AppInfo();
        app1.setName("QQ");
        app1.setAlias("QQQQQQQQ");
        app1.setDescription("QQQQQQQQQQQQQQQQQQQQQ");
        // The link is only stored as text; nothing here checks or fetches it.
        app1.setDownloadUrl("http://f5.market.xiaomi.com/download/AppStore/0671bc45197b34ffa320036afb77b0308bad3564a/com.tencent.mobileqq.apk");
        infos.add(app1);

        AppInfo app2 = new AppInfo();
        app2.setName("微信");
        app2.setAlias("微信微信");
        app2.setDescription("微信微信微信微信");
        app2.setDownloadUrl("http://f5.market.xiaomi.com/download/AppStore/0b758431b51190ade33c85b68607ca366eb4083e1/com.tencent.mm.apk");
        infos.add(app2);

        AppInfo app3 = new AppInfo();
        app3.setName("去哪攻略");
        app3.setAlias("WWWWWWWWWW");
        app3.setDescription("WWWWWWWWWWWWWWWWWWWW");
        app3.setDownloadUrl("http://f3.market.xiaomi.com/download/AppStore/0b0d558c1077e8190bb9275b4bc2f976dd1419217/com.qunar.travelplan.apk");
        infos.add(app3);

        AppInfo app4 = new AppInfo();
        app4.setName("背单词");
        app4.setAlias("EEEEEEE");
        app4.setDescription("EEEEEEEEEEEEEEEEE");
        app4.setDownloadUrl("http://f1.market.mi-img.com/download/AppStore/047d765c50f7044f037b409eff6867c6cdc2ee535/cn.edu.zjicm.wordsnet_d.apk");
        infos.add(app4);

        AppInfo app5 = new AppInfo();
        app5.setName("QQ音乐");
        app5.setAlias("QQ音乐");
        app5.setDescription("QQ音乐QQ音乐QQ音乐QQ音乐QQ音乐");
        app5.setDownloadUrl("http://f3.market.xiaomi.com/download/AppStore/062428476ae07426a1a3c78158261112bd3f1a50f/com.tencent.qqmusic.apk");
        infos.add(app5);

        return infos;
    }
}
