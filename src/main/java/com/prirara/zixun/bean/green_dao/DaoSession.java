/*
 * Holds one DAO per entity for a single session, built from the configuration map that DaoMaster
 * fills. Each config is cloned, so every session gets its own identity scope of the requested type
 * and sessions do not share cached entities.
 */
package com.prirara.zixun.bean.green_dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBSaleBeanDaoConfig;
    private final DaoConfig shopCardCacheDaoConfig;

    private final DBSaleBeanDao dBSaleBeanDao;
    private final ShopCardCacheDao shopCardCacheDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                    daoConfigMap) {
        super(db);

        // get returns null, and clone then throws, if DaoMaster did not register this DAO class.
        dBSaleBeanDaoConfig = daoConfigMap.get(DBSaleBeanDao.class).clone();
        dBSaleBeanDaoConfig.initIdentityScope(type);

        shopCardCacheDaoConfig = daoConfigMap.get(ShopCardCacheDao.class).clone();
        shopCardCacheDaoConfig.initIdentityScope(type);

        dBSaleBeanDao = new DBSaleBeanDao(dBSaleBeanDaoConfig, this);
        shopCardCacheDao = new ShopCardCacheDao(shopCardCacheDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, load and delete
        // calls find the right DAO.
        registerDao(DBSaleBean.class, dBSaleBeanDao);
        registerDao(ShopCardCache.class, shopCardCacheDao);
    }
    
    public void clear() {
        // Empties each DAO's entity cache, so later loads read from the database again.
        dBSaleBeanDaoConfig.clearIdentityScope();
        shopCardCacheDaoConfig.clearIdentityScope();
    }

    public DBSaleBeanDao getDBSaleBeanDao() {
        return dBSaleBeanDao;
    }

    public ShopCardCacheDao getShopCardCacheDao() {
        return shopCardCacheDao;
    }

}
