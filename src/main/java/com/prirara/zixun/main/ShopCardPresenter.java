/*
 * Drives the main screen. It supplies the four page fragments, checks for an app version upgrade,
 * and loads a shop's card and the alert hints, passing each result to the view. A shop card is
 * read first from a local greenDAO cache: a row under two hours old is shown without any network
 * call; an older row is deleted and the card is requested from the network. A fetched card with a
 * non-zero belong flag is then written back with the current time. The three request objects are
 * created lazily on first use, reused afterwards, and released in onDestroy.
 */
package com.prirara.zixun.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prirara.zixun.HApplication;
import com.prirara.zixun.api.CareHintsRequest;
import com.prirara.zixun.api.ShopCardApi;
import com.prirara.zixun.api.VersionApi;
import com.prirara.zixun.base.BasePresenter;
import com.prirara.zixun.bean.care_hints.CareHints;
import com.prirara.zixun.bean.grand.MonthUser;
import com.prirara.zixun.bean.green_dao.ShopCardCache;
import com.prirara.zixun.bean.green_dao.ShopCardCacheDao;
import com.prirara.zixun.bean.shopper.ShopCard;
import com.prirara.zixun.bean.version.VersionBean;
import com.prirara.zixun.main.index.IndexFragment;
import com.prirara.zixun.main.layer.HierarchyFragment;
import com.prirara.zixun.main.my.MyFragment;
import com.prirara.zixun.main.war_room.WarRoomFragment;
import com.prirara.zixun.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ShopCardPresenter extends BasePresenter<ShopCardContract.View2> implements ShopCardContract.Presenter {
    /**
     * Created lazily by loadBanner, replaced by resetVersionCheck, and released and nulled by
     * onDestroy.
     */
    private VersionApi versionChecker;
    private ShopCardApi shopCardLoader;
    private CareHintsRequest alertLoader;


    public ShopCardPresenter(ShopCardContract.View2 view, Context context) {
        super(view, context);
    }

    @Override
    public List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new IndexFragment());
        fragmentList.add(new WarRoomFragment());
        fragmentList.add(new HierarchyFragment());
        fragmentList.add(new MyFragment());
        return fragmentList;
    }

    /**
     * Runs a version upgrade request. Its error, success and completion callbacks are forwarded to
     * onError, showVersion and onNoUpdate respectively.
     */
    @Override
    public void loadBanner() {
        if (versionChecker == null)
            versionChecker = new VersionApi();
        versionChecker.getVersionUpgrade(new VersionApi.VersionCallback() {
            @Override
            public void onError(int code, String message) {
                getView().onError(code, message);
            }

            @Override
            public void onSuccess(VersionBean versionBean) {
                getView().showVersion(versionBean);
            }

            @Override
            public void onComplete() {
                getView().onNoUpdate();
            }
        });
    }

    @Override
    public void resetVersionCheck() {
        versionChecker = new VersionApi();
    }

    @Override
    public void loadShopCard(long id) {
        // Any exception from the database step is printed and swallowed, and the method goes on to
        // the network request as if there were no cache.
        try {
            ShopCardCacheDao shopCardCacheDao = HApplication.getInstance().getDaoSession().getShopCardCacheDao();
            QueryBuilder<ShopCardCache> builder = shopCardCacheDao.queryBuilder();
            builder.where(ShopCardCacheDao.Properties.ShopId.eq(id));
            List<ShopCardCache> shopCardCacheList = builder.list();

            if (shopCardCacheList.size() > 0) {
                // cached cards are used for two hours, older ones are deleted
                if (shopCardCacheList.get(0).getTimes() > System.currentTimeMillis() - 120 * 60 * 1000) {
                    // 120 * 60 * 1000 is 7,200,000 ms, which fits in an int. For example, a row
                    // saved at 10:00 still passes at 11:30 because the cutoff is 09:30. If the
                    // view is gone, the call ends here with no network request.
                    if (getView() == null)
                        return;
                    getView().showShopCard(toShopCard(shopCardCacheList.get(0)));
                    return;
                }
                // The delete removes every row with this ShopId, not just the first one.
                // executeDeleteWithoutDetachingEntities leaves any entity objects already loaded
                // into greenDAO's session cache in place.
                shopCardCacheDao.queryBuilder().where(ShopCardCacheDao.Properties.ShopId.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached on a cache miss, a stale row, or a failed cache lookup. The loader is created
        // once and then reused.
        if (shopCardLoader == null)
            shopCardLoader = new ShopCardApi();
        shopCardLoader.queryShopCard(id, new ShopCardApi.ShopCardCallback() {
            // Failure and completion are not passed to the view, so a failed request leaves the
            // view without a card.
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(ShopCard shopCard) {
                // The card is shown before the cache row is built, so an exception while caching
                // does not stop it from being displayed.
                getView().showShopCard(shopCard);
                try {
                    // Only cards with a non-zero belong flag are cached. Cards with zero are
                    // fetched from the network on every call.
                    if (shopCard.getIsBelong() != 0) {
                        ShopCardCache shopCardCache = new ShopCardCache();
                        shopCardCache.setShopId(id);
                        // The shopkeeper, invitor and service manager are all dereferenced. If any
                        // of them is null, the exception is caught below, nothing is stored, and
                        // the card has already been shown.
                        shopCardCache.setShopRealName(shopCard.getShopkeeper().getRealName());
                        shopCardCache.setShopSettleTime(shopCard.getShopkeeper().getSettleTime());
                        shopCardCache.setShopHeadImgUrl(shopCard.getShopkeeper().getHeadImgUrl());
                        shopCardCache.setShopNickName(shopCard.getShopkeeper().getNickName());
                        shopCardCache.setShopMobile(shopCard.getShopkeeper().getMobile());
                        shopCardCache.setInvitorNickName(shopCard.getInvitor().getNickName());
                        shopCardCache.setInvitorRealName(shopCard.getInvitor().getRealName());
                        shopCardCache.setInvitorMobile(shopCard.getInvitor().getMobile());
                        shopCardCache.setServiceNickName(shopCard.getServiceManager().getNickName());
                        shopCardCache.setServiceRealName(shopCard.getServiceManager().getRealName());
                        shopCardCache.setServiceMobile(shopCard.getServiceManager().getMobile());
                        shopCardCache.setTouchShopLink(shopCard.getTouchShopLink());
                        // The next loadShopCard compares this timestamp against its two-hour
                        // cutoff.
                        shopCardCache.setTimes(System.currentTimeMillis());
                        shopCardCache.setShopType(shopCard.getShopkeeper().getType());
                        shopCardCache.setIsBelong(shopCard.getIsBelong());
                        shopCardCache.setChannelIntegral(shopCard.getShopkeeper().getChannelIntegral());
                        shopCardCache.setPersonalIntegral(shopCard.getShopkeeper().getPersonalIntegral());
                        shopCardCache.setIntegralChann(shopCard.getShopkeeper().getIntegralChann());
                        shopCardCache.setIntegralOther(shopCard.getShopkeeper().getIntegralOther());

                        LogUtils.log("TAGGGGGG", (Object) shopCardCache.toString());

                        HApplication.getInstance().getDaoSession().getShopCardCacheDao().insert(shopCardCache);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void loadAlerts() {
        if (alertLoader == null)
            alertLoader = new CareHintsRequest();
        // Requests hints under the fixed key manager_user_alert. Errors are ignored, and only a
        // success reaches the view through showCareHints.
        alertLoader.fetchCareHints("manager_user_alert", new CareHintsRequest.CareHintsCallback() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(CareHints careHints) {
                getView().showCareHints(careHints);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The version, shop card and alert loaders are released and set to null, so a later load
        // call builds fresh ones.
        super.onDestroy();
        if (versionChecker != null) {
            versionChecker.onDestroy();
            versionChecker = null;
        }
        if (shopCardLoader != null) {
            shopCardLoader.onDestroy();
            shopCardLoader = null;
        }
        if (alertLoader != null) {
            alertLoader.onDestroy();
            alertLoader = null;
        }
    }

    /**
     * Rebuilds a card from a flat cache row into a ShopCard holding three MonthUser objects. Only
     * the fields the cache stores are set, so the invitor and service manager carry just nick
     * name, real name and mobile.
     */
    private ShopCard toShopCard(ShopCardCache shopCardCache) {
        ShopCard shopCard = new ShopCard();
        MonthUser shopkeeper = new MonthUser();
        MonthUser invitor = new MonthUser();
        MonthUser serviceManager = new MonthUser();

        shopCard.setIsBelong(shopCardCache.getIsBelong());
        shopCard.setTouchShopLink(shopCardCache.getTouchShopLink());

        shopkeeper.setHeadImgUrl(shopCardCache.getShopHeadImgUrl());
        shopkeeper.setRealName(shopCardCache.getShopRealName());
        shopkeeper.setSettleTime(shopCardCache.getShopSettleTime());
        shopkeeper.setNickName(shopCardCache.getShopNickName());
        shopkeeper.setType(shopCardCache.getShopType());
        shopkeeper.setMobile(shopCardCache.getShopMobile());
        shopkeeper.setPersonalIntegral(shopCardCache.getPersonalIntegral());
        shopkeeper.setChannelIntegral(shopCardCache.getChannelIntegral());
        shopkeeper.setIntegralChann(shopCardCache.getIntegralChann());
        shopkeeper.setIntegralOther(shopCardCache.getIntegralOther());
        shopCard.setShopkeeper(shopkeeper);

        invitor.setNickName(shopCardCache.getInvitorNickName());
        invitor.setRealName(shopCardCache.getInvitorRealName());
        invitor.setMobile(shopCardCache.getInvitorMobile());
        shopCard.setInvitor(invitor);

        serviceManager.setMobile(shopCardCache.getServiceMobile());
        serviceManager.setRealName(shopCardCache.getServiceRealName());
        serviceManager.setNickName(shopCardCache.getServiceNickName());
        shopCard.setServiceManager(serviceManager);

        return shopCard;
    }
}
