/*
 * Caches objects as Gson JSON in two stores, the SharedPrefsUtils settings file and the greenDAO
 * DBSaleBean table, scoping every key to the current user type through makeCacheKey. Each entry
 * records its save time. getCacheExpiry gives the banner key a one-hour life and every other key a
 * zero expiry, which the read methods treat as never expiring. Save methods skip null objects and
 * swallow failures. Read methods return null on absence, expiry or any error, so callers must
 * treat null as a cache miss.
 */
package com.prirara.zixun.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.bean.green_dao.DBSaleBean;
import com.prirara.zixun.bean.green_dao.DBSaleBeanDao;
import com.prirara.zixun.bean.green_dao.FileSaleBean;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class CacheUtils2 {
    public static final String BANNER_CACHE_KEY = "banner";

    public static final String GOODS_CACHE_KEY = "GoodsManager";



    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private  static  final  long  CACHE_EXPIRE_MS = 1 * 60 * 60 * 1000;

    /**
     * Removes only the SharedPreferences entries of the banner and goods keys for the current user
     * type; database rows and the other type's entries remain.
     */
    public  static void clearAll() {
        SharedPrefsUtils.removeSetting(HApplication.getInstance(),makeCacheKey(BANNER_CACHE_KEY));
        SharedPrefsUtils.removeSetting(HApplication.getInstance(),makeCacheKey(GOODS_CACHE_KEY));
    }


    /**
     * 删除数据库的缓存
     * @param key 缓存的Key
     */
    public static  void removeDbCache(String key) {
        //删掉数据库上次缓存的数据
        DBSaleBeanDao dbSaleBeanDao = HApplication.getInstance().getDaoSession().getDBSaleBeanDao();
        QueryBuilder<DBSaleBean> queryBuilder = dbSaleBeanDao.queryBuilder();
        queryBuilder.where(DBSaleBeanDao.Properties.Key.eq((Object) makeCacheKey(key)))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }


    /**
     * A return of 0 means no expiry; only BANNER_CACHE_KEY is time-limited.
     */
    private static  long getCacheExpiry(String Key) {
        switch (Key){
            case BANNER_CACHE_KEY:
                return CACHE_EXPIRE_MS;
            default:
                return 0;
        }
    }

    /**
     * 保存缓存，
     * @param key  缓存的Key
     * @param object 缓存的对象
     */
    public static void saveFileCache(String key, Object object) {

        LogUtils.log("SaveCacheUtils", (Object) "保存");
        if (object ==null){
            return;
        }
        try {
            FileSaleBean fileSaleBean = new FileSaleBean();

            // The wrapper stores the save time beside the object's own JSON, so the object is
            // serialized twice: once alone, then nested as a string inside the wrapper.
            fileSaleBean.setTime(System.currentTimeMillis());
            fileSaleBean.setObject(new Gson().toJson(object));

            String value = new Gson().toJson(fileSaleBean);
            SharedPrefsUtils.putString(HApplication.getInstance(),makeCacheKey(key),value);

        }catch (Exception e){
        }
    }

    /**
     * 读取缓存，如果返回空值，则表示数据为空或缓存已经到期
     * @param key 缓存的Key
     * @param cls 缓存的对象的Class
     */
    public static <T>T readFileCache(String key, Class<T> cls) {

        try {
            String content = SharedPrefsUtils.getString(HApplication.getInstance(),makeCacheKey(key));
            if(TextUtils.isEmpty(content)){
                return null;
            }
            FileSaleBean fileSaleBean = new Gson().fromJson(content, FileSaleBean.class);
            // Fresh when saved later than now minus the expiry: a banner saved at 10:00 and read
            // at 10:59 is returned, but read at 11:01 it yields null. Expired entries are left in
            // place here.
            if(getCacheExpiry(key) > 0){
                if (fileSaleBean.getTime() > System.currentTimeMillis() - getCacheExpiry(key)){
                    String result = fileSaleBean.getObject();
                    if(TextUtils.isEmpty(result)){
                        return null;
                    }
                    LogUtils.log("SaveCacheUtils", (Object) "读取成功");
                    return new Gson().fromJson(result,cls);
                } else {
                    return null;
                }
            }else {
                String result = fileSaleBean.getObject();
                return new Gson().fromJson(result,cls);
            }

        }catch (Exception e){
            return null;
        }
    }

    /**
     * 保存缓存到数据库中，
     * @param key 缓存的Key
     * @param object 缓存的对象
     */
    public static void saveDbCache(String key, Object object) {
        LogUtils.log("SaveCacheUtils", (Object) "保存数据库");
        if (object ==null){
            return;
        }
        try {
            //删掉数据库上次缓存的数据
            removeDbCache(key);
            DBSaleBean dbSaleBean = new DBSaleBean();
            dbSaleBean.setKey(makeCacheKey(key));
            dbSaleBean.setTime(System.currentTimeMillis());
            dbSaleBean.setObject(new Gson().toJson(object));

            HApplication.getInstance().getDaoSession().getDBSaleBeanDao().insert(dbSaleBean);
        }catch (Exception e){

        }
    }


    /**
     * 从数据库读取缓存，如果返回空值，则表示数据为空或缓存已经到期（到期的缓存会被删除）
     * @param key 缓存的Key
     * @param cls 缓存的对象的Class
     */
    public static <T>T readDbCache(String key, Class<T> cls) {
        LogUtils.log("SaveCacheUtils", (Object) "读取数据库");
        try{
            DBSaleBeanDao dbSaleBeanDao = HApplication.getInstance().getDaoSession().getDBSaleBeanDao();
            QueryBuilder<DBSaleBean> queryBuilder = dbSaleBeanDao.queryBuilder();
            queryBuilder.where(DBSaleBeanDao.Properties.Key.eq((Object) makeCacheKey(key)));
            List<DBSaleBean> dbSaleBeans = queryBuilder.list();
            if(dbSaleBeans.size() > 0){
                //判断缓存是否到期
                if(getCacheExpiry(key) <= 0 || dbSaleBeans.get(0).getTime() > System.currentTimeMillis() - getCacheExpiry(key)){

                    String result = dbSaleBeans.get(0).getObject();

                    if(TextUtils.isEmpty(result)){
                        return null;
                    }

                    return new Gson().fromJson(result,cls);
                } else {
                    // Unlike the file cache, an expired database entry is deleted on read, so the
                    // next read finds no row.
                    dbSaleBeanDao.queryBuilder().where(DBSaleBeanDao.Properties.Key.eq((Object) makeCacheKey(key)))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                    return null;
                }
            }
            return null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends "_y" for user type 0 and "_f" for any other type, e.g. "banner" becomes "banner_y";
     * switching user type therefore hides, but does not remove, the other type's entries.
     */
    private  static  String  makeCacheKey(String key){
        if (UserUtils.getUserType() == 0){
            return  key+"_y";
        }
        return  key+"_f";
    }

}
