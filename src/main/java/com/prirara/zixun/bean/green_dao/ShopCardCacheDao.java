/*
 * Stores and loads ShopCardCache objects in the SQLite table SHOP_CARD_CACHE through greenDAO's
 * AbstractDao. The base class calls bindValues to copy an entity's fields into an insert or update
 * statement, and readEntity to build or refresh an entity from a query cursor. One column order
 * runs through the Properties ordinals, the CREATE TABLE column list, the 1-based statement bind
 * indices and the 0-based cursor offsets, so a column added or moved in one place must be added or
 * moved in all four. The table has no primary key, so every key method reports nothing, and only
 * the unique index on SHOP_ID keeps rows distinct.
 */
package com.prirara.zixun.bean.green_dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_CARD_CACHE".
*/
public class ShopCardCacheDao extends AbstractDao<ShopCardCache, Void> {

    /**
     * The SQL in createTable and dropTable writes this name as a literal, so a rename has to
     * change those strings as well as this constant.
     */
    public static final String TABLENAME = "SHOP_CARD_CACHE";

    /**
     * Properties of entity ShopCardCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's 0-based position, so it equals the cursor offset read in
         * readEntity and is one less than its bind index; false marks the column as not a primary
         * key.
         */
        public final static Property ShopId = new Property(0, long.class, "shopId", false, "SHOP_ID");
        /**
         * Stored as int and declared NOT NULL, so readEntity reads it with getInt and never checks
         * it for null.
         */
        public final static Property IsBelong = new Property(1, int.class, "isBelong", false, "IS_BELONG");
        public final static Property ShopRealName = new Property(2, String.class, "shopRealName", false, "SHOP_REAL_NAME");
        public final static Property ShopSettleTime = new Property(3, String.class, "shopSettleTime", false, "SHOP_SETTLE_TIME");
        public final static Property ShopHeadImgUrl = new Property(4, String.class, "shopHeadImgUrl", false, "SHOP_HEAD_IMG_URL");
        public final static Property ShopNickName = new Property(5, String.class, "shopNickName", false, "SHOP_NICK_NAME");
        public final static Property ShopMobile = new Property(6, String.class, "shopMobile", false, "SHOP_MOBILE");
        /**
         * shopType is a primitive int, like isBelong, so a missing value reaches the table as 0
         * rather than NULL.
         */
        public final static Property ShopType = new Property(7, int.class, "shopType", false, "SHOP_TYPE");
        public final static Property InvitorRealName = new Property(8, String.class, "invitorRealName", false, "INVITOR_REAL_NAME");
        public final static Property InvitorNickName = new Property(9, String.class, "invitorNickName", false, "INVITOR_NICK_NAME");
        public final static Property InvitorMobile = new Property(10, String.class, "invitorMobile", false, "INVITOR_MOBILE");
        public final static Property ServiceRealName = new Property(11, String.class, "serviceRealName", false, "SERVICE_REAL_NAME");
        public final static Property ServiceNickName = new Property(12, String.class, "serviceNickName", false, "SERVICE_NICK_NAME");
        public final static Property ServiceMobile = new Property(13, String.class, "serviceMobile", false, "SERVICE_MOBILE");
        public final static Property TouchShopLink = new Property(14, String.class, "touchShopLink", false, "TOUCH_SHOP_LINK");
        /**
         * times is a primitive long, bound with bindLong at index 16 and read back with getLong at
         * offset 15.
         */
        public final static Property Times = new Property(15, long.class, "times", false, "TIMES");
        public final static Property PersonalIntegral = new Property(16, String.class, "personalIntegral", false, "PERSONAL_INTEGRAL");
        public final static Property ChannelIntegral = new Property(17, String.class, "channelIntegral", false, "CHANNEL_INTEGRAL");
        public final static Property IntegralChann = new Property(18, String.class, "integralChann", false, "INTEGRAL_CHANN");
        public final static Property IntegralOther = new Property(19, String.class, "integralOther", false, "INTEGRAL_OTHER");
    }


    /**
     * This constructor passes no session to the base class.
     */
    public ShopCardCacheDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor passes the owning DaoSession to the base class together with the table
     * configuration.
     */
    public ShopCardCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is put on both the table and the index, so with ifNotExists true a
        // second call adds nothing and raises no error, while with false SQLite rejects a table
        // that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field (shopId, isBelong, shopType, times) gets a NOT NULL column, and
        // every String field gets a nullable TEXT column, which matches the null checks in
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_CARD_CACHE\" (" + //
                "\"SHOP_ID\" INTEGER NOT NULL ," + // 0: shopId
                "\"IS_BELONG\" INTEGER NOT NULL ," + // 1: isBelong
                "\"SHOP_REAL_NAME\" TEXT," + // 2: shopRealName
                "\"SHOP_SETTLE_TIME\" TEXT," + // 3: shopSettleTime
                "\"SHOP_HEAD_IMG_URL\" TEXT," + // 4: shopHeadImgUrl
                "\"SHOP_NICK_NAME\" TEXT," + // 5: shopNickName
                "\"SHOP_MOBILE\" TEXT," + // 6: shopMobile
                "\"SHOP_TYPE\" INTEGER NOT NULL ," + // 7: shopType
                "\"INVITOR_REAL_NAME\" TEXT," + // 8: invitorRealName
                "\"INVITOR_NICK_NAME\" TEXT," + // 9: invitorNickName
                "\"INVITOR_MOBILE\" TEXT," + // 10: invitorMobile
                "\"SERVICE_REAL_NAME\" TEXT," + // 11: serviceRealName
                "\"SERVICE_NICK_NAME\" TEXT," + // 12: serviceNickName
                "\"SERVICE_MOBILE\" TEXT," + // 13: serviceMobile
                "\"TOUCH_SHOP_LINK\" TEXT," + // 14: touchShopLink
                "\"TIMES\" INTEGER NOT NULL ," + // 15: times
                "\"PERSONAL_INTEGRAL\" TEXT," + // 16: personalIntegral
                "\"CHANNEL_INTEGRAL\" TEXT," + // 17: channelIntegral
                "\"INTEGRAL_CHANN\" TEXT," + // 18: integralChann
                "\"INTEGRAL_OTHER\" TEXT);"); // 19: integralOther
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SHOP_CARD_CACHE_SHOP_ID ON \"SHOP_CARD_CACHE\"" +
                " (\"SHOP_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent; dropping the table
        // also removes IDX_SHOP_CARD_CACHE_SHOP_ID with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_CARD_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopCardCache entity) {
        // Statements are reused across entities, and null strings below are skipped rather than
        // bound. Without clearing first, a skipped index would still hold the previous entity's
        // value; after clearing, it is bound as NULL.
        stmt.clearBindings();
        // The bind index is the Property ordinal plus one: shopId has ordinal 0 and binds at 1,
        // and isBelong has ordinal 1 and binds at 2.
        stmt.bindLong(1, entity.getShopId());
        stmt.bindLong(2, entity.getIsBelong());
 
        String shopRealName = entity.getShopRealName();
        // A null name binds nothing, so the column stays NULL from clearBindings, and readEntity
        // turns that NULL back into null.
        if (shopRealName != null) {
            stmt.bindString(3, shopRealName);
        }
 
        String shopSettleTime = entity.getShopSettleTime();
        if (shopSettleTime != null) {
            stmt.bindString(4, shopSettleTime);
        }
 
        String shopHeadImgUrl = entity.getShopHeadImgUrl();
        if (shopHeadImgUrl != null) {
            stmt.bindString(5, shopHeadImgUrl);
        }
 
        String shopNickName = entity.getShopNickName();
        if (shopNickName != null) {
            stmt.bindString(6, shopNickName);
        }
 
        String shopMobile = entity.getShopMobile();
        if (shopMobile != null) {
            stmt.bindString(7, shopMobile);
        }
        // shopType has ordinal 7, so it binds at index 8 with no null check, because an int cannot
        // be null.
        stmt.bindLong(8, entity.getShopType());
 
        String invitorRealName = entity.getInvitorRealName();
        if (invitorRealName != null) {
            stmt.bindString(9, invitorRealName);
        }
 
        String invitorNickName = entity.getInvitorNickName();
        if (invitorNickName != null) {
            stmt.bindString(10, invitorNickName);
        }
 
        String invitorMobile = entity.getInvitorMobile();
        if (invitorMobile != null) {
            stmt.bindString(11, invitorMobile);
        }
 
        String serviceRealName = entity.getServiceRealName();
        if (serviceRealName != null) {
            stmt.bindString(12, serviceRealName);
        }
 
        String serviceNickName = entity.getServiceNickName();
        if (serviceNickName != null) {
            stmt.bindString(13, serviceNickName);
        }
 
        String serviceMobile = entity.getServiceMobile();
        if (serviceMobile != null) {
            stmt.bindString(14, serviceMobile);
        }
 
        String touchShopLink = entity.getTouchShopLink();
        if (touchShopLink != null) {
            stmt.bindString(15, touchShopLink);
        }
        // times has ordinal 15 and binds at 16; the remaining four strings fill indices 17 to 20.
        stmt.bindLong(16, entity.getTimes());
 
        String personalIntegral = entity.getPersonalIntegral();
        if (personalIntegral != null) {
            stmt.bindString(17, personalIntegral);
        }
 
        String channelIntegral = entity.getChannelIntegral();
        if (channelIntegral != null) {
            stmt.bindString(18, channelIntegral);
        }
 
        String integralChann = entity.getIntegralChann();
        if (integralChann != null) {
            stmt.bindString(19, integralChann);
        }
 
        String integralOther = entity.getIntegralOther();
        if (integralOther != null) {
            // Index 20 is the last of the twenty placeholders, one for each column in the table.
            stmt.bindString(20, integralOther);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopCardCache entity) {
        // This does the same work as the DatabaseStatement overload but for Android's own
        // SQLiteStatement, so the two bodies must keep identical indices and null handling.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getShopId());
        stmt.bindLong(2, entity.getIsBelong());
 
        String shopRealName = entity.getShopRealName();
        if (shopRealName != null) {
            stmt.bindString(3, shopRealName);
        }
 
        String shopSettleTime = entity.getShopSettleTime();
        if (shopSettleTime != null) {
            stmt.bindString(4, shopSettleTime);
        }
 
        String shopHeadImgUrl = entity.getShopHeadImgUrl();
        if (shopHeadImgUrl != null) {
            stmt.bindString(5, shopHeadImgUrl);
        }
 
        String shopNickName = entity.getShopNickName();
        if (shopNickName != null) {
            stmt.bindString(6, shopNickName);
        }
 
        String shopMobile = entity.getShopMobile();
        if (shopMobile != null) {
            stmt.bindString(7, shopMobile);
        }
        stmt.bindLong(8, entity.getShopType());
 
        String invitorRealName = entity.getInvitorRealName();
        if (invitorRealName != null) {
            stmt.bindString(9, invitorRealName);
        }
 
        String invitorNickName = entity.getInvitorNickName();
        if (invitorNickName != null) {
            stmt.bindString(10, invitorNickName);
        }
 
        String invitorMobile = entity.getInvitorMobile();
        if (invitorMobile != null) {
            stmt.bindString(11, invitorMobile);
        }
 
        String serviceRealName = entity.getServiceRealName();
        if (serviceRealName != null) {
            stmt.bindString(12, serviceRealName);
        }
 
        String serviceNickName = entity.getServiceNickName();
        if (serviceNickName != null) {
            stmt.bindString(13, serviceNickName);
        }
 
        String serviceMobile = entity.getServiceMobile();
        if (serviceMobile != null) {
            stmt.bindString(14, serviceMobile);
        }
 
        String touchShopLink = entity.getTouchShopLink();
        if (touchShopLink != null) {
            stmt.bindString(15, touchShopLink);
        }
        stmt.bindLong(16, entity.getTimes());
 
        String personalIntegral = entity.getPersonalIntegral();
        if (personalIntegral != null) {
            stmt.bindString(17, personalIntegral);
        }
 
        String channelIntegral = entity.getChannelIntegral();
        if (channelIntegral != null) {
            stmt.bindString(18, channelIntegral);
        }
 
        String integralChann = entity.getIntegralChann();
        if (integralChann != null) {
            stmt.bindString(19, integralChann);
        }
 
        String integralOther = entity.getIntegralOther();
        if (integralOther != null) {
            stmt.bindString(20, integralOther);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read at any offset.
        return null;
    }    

    @Override
    public ShopCardCache readEntity(Cursor cursor, int offset) {
        // Column i of this entity sits at offset + i, so a cursor whose entity columns start after
        // other columns still maps correctly. For example, with offset 3, shopRealName is read
        // from cursor column 5. Each string column is checked with isNull so NULL comes back as
        // null, while the NOT NULL primitive columns are read directly.
        ShopCardCache entity = new ShopCardCache( //
            cursor.getLong(offset + 0), // shopId
            cursor.getInt(offset + 1), // isBelong
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopRealName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shopSettleTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopHeadImgUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopNickName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopMobile
            cursor.getInt(offset + 7), // shopType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // invitorRealName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // invitorNickName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // invitorMobile
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // serviceRealName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // serviceNickName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serviceMobile
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // touchShopLink
            cursor.getLong(offset + 15), // times
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // personalIntegral
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // channelIntegral
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // integralChann
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // integralOther
        );
        // The constructor arguments follow the column order, so their order must match the
        // Properties ordinals exactly.
        return entity;
    }
     
    /**
     * This overload refreshes an existing instance in place through its setters instead of
     * building a new one, using the same offset mapping as the constructor version.
     */
    @Override
    public void readEntity(Cursor cursor, ShopCardCache entity, int offset) {
        // Every field is overwritten, including the NOT NULL primitives, so nothing left over from
        // the instance's earlier state remains.
        entity.setShopId(cursor.getLong(offset + 0));
        entity.setIsBelong(cursor.getInt(offset + 1));
        entity.setShopRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopSettleTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopHeadImgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopType(cursor.getInt(offset + 7));
        entity.setInvitorRealName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInvitorNickName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInvitorMobile(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setServiceRealName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setServiceNickName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setServiceMobile(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTouchShopLink(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // offset + 15 is times, matching its ordinal and bind index 16.
        entity.setTimes(cursor.getLong(offset + 15));
        entity.setPersonalIntegral(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChannelIntegral(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIntegralChann(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // offset + 19 is the last column, so the entity spans twenty cursor columns starting at
        // offset.
        entity.setIntegralOther(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /**
     * With no primary key, the SQLite rowId returned by an insert is not written back into the
     * entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(ShopCardCache entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(ShopCardCache entity) {
        // Every entity reports a null key, so the DAO cannot find a row through an entity's key.
        return null;
    }

    @Override
    public boolean hasKey(ShopCardCache entity) {
        // Because this returns false for every entity, the base class always treats an entity as
        // having no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities can be changed after construction,
        // which the setter-based readEntity overload depends on.
        return true;
    }
    
}
