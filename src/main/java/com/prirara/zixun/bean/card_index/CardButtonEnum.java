/*
 * Lists the buttons for the index cards, each pairing a visibility type, a label, an image
 * resource, an activity class, optional launch parameters and a "new" flag. IndexButtonUtil reads
 * values() in declaration order and keeps each constant whose type is -1 or equals the user's
 * type, so the order of constants here is the order the buttons appear. Enum constants are single
 * shared instances, so any setter changes the value for every later reader in the process.
 */
package com.prirara.zixun.bean.card_index;

import com.prirara.zixun.R;
import com.prirara.zixun.activity.goods.CommodityHortActivity;
import com.prirara.zixun.activity.goods.CommoditySalesActivity;
import com.prirara.zixun.activity.honor.HonorRankingAty;
import com.prirara.zixun.activity.image_show.ShowImageActivity;
import com.prirara.zixun.activity.income.EstimatedActivity;
import com.prirara.zixun.activity.main_details.ThisMonthPTActivity;
import com.prirara.zixun.activity.main_details.ThisMonthShopActivity;
import com.prirara.zixun.activity.order.AdvanceSaleActivity;
import com.prirara.zixun.activity.satr_and_heart.ChannelPointsActivity;
import com.prirara.zixun.activity.satr_and_heart.HeartGoodsActivity;
import com.prirara.zixun.activity.satr_and_heart.ODMGoodsActivity;
import com.prirara.zixun.activity.satr_and_heart.StarGoodsSaleActivity;
import com.prirara.zixun.activity.yijiaplan.YiJiaPlanEventActivity;
import com.prirara.zixun.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

public enum CardButtonEnum {

     INDEX1( -1,"个人收入",R.mipmap.index_button1, EstimatedActivity.class, null, false),
     INDEX2( -1,"新增店主", R.mipmap.index_button2, ThisMonthShopActivity.class, null, false),
     INDEX3( -1,"普通销售", R.mipmap.index_button3, ThisMonthPTActivity.class, null, false),
     INDEX4( -1,"热销商品", R.mipmap.index_button4, CommoditySalesActivity.class, null, false),
     INDEX5( -1,"销售订单",R.mipmap.index_button5, CommodityHortActivity.class, null, false),
     /**
      * isNewAdvanceSale() runs once, when the enum class is initialised, so this flag keeps that
      * result for the life of the process even after the cutoff time passes.
      */
     INDEX11( -1,"定金预售订单",R.mipmap.index_button12, AdvanceSaleActivity.class, null, isNewAdvanceSale()),

           /**
            * A type other than -1 shows the button only to users whose UserUtils.getUserType()
            * equals it; INDEX10 and INDEX14 share label and activity with types 1 and 0, and
            * INDEX13 and INDEX12 share a label with types 2 and 11, so one user type sees at most
            * one of each pair.
            */
           INDEX6( 0,"社群优秀店主", R.mipmap.index_button6, HonorRankingAty.class, null, false),
     INDEX8( -1,"心选商品", R.mipmap.index_button8, HeartGoodsActivity.class, null, false),
           /**
            * getStarMap() is called once here, so the single map with pageType 2 is shared by
            * every CardButton built from INDEX9.
            */
           INDEX9( -1,"优选商品", R.mipmap.index_button10_good, StarGoodsSaleActivity.class, getStarMap(), false),
     INDEX15( -1,"亿家计划", R.mipmap.index_button15, YiJiaPlanEventActivity.class, null, false),
     INDEX10( 1,"渠道积分",R.mipmap.index_button14, ChannelPointsActivity.class, null, false),
     INDEX13( 2,"ODM商品",R.mipmap.index_button13, ODMGoodsActivity.class, null, false),
     INDEX12( 11,"ODM商品",R.mipmap.index_button13, ShowImageActivity.class, null, false),
      INDEX14( 0,"渠道积分",R.mipmap.index_button14, ChannelPointsActivity.class, null, false);




    private int type;//按钮可见的用户类型，-1 都能看的
    private String name;
    private int image;
    private Class clazz;

    /**
     * This initializer is always overwritten by the constructor, so params is null for each
     * constant passed null, which is every constant except INDEX9.
     */
    private Map<String,Object> params=new HashMap<>();

    private boolean isNew;


    CardButtonEnum( int type, String name, int image, Class clazz,
                    Map<String,Object> params,boolean isNew ) {
        this.type = type;
        this.name = name;
        this.image = image;
        this.clazz = clazz;
        this.params = params;
        this.isNew = isNew;
    }



    public boolean isNew() {
        return isNew;
    }

    /**
     * Changes the flag on the shared constant, so buttons built afterwards by IndexButtonUtil pick
     * up the new value.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Builds a new map on each call holding only pageType set to 2.
     */
    public static Map<String,Object> getStarMap(){
        Map<String,Object> map = new HashMap<>();
       map.put("pageType",2);
        return map ;
    }

    /**
     * Builds a new map on each call holding only pageType set to 1.
     */
    public static Map<String,Object> getHeartrMap(){
        Map<String,Object> map = new HashMap<>();
        map.put("pageType",1);
        return map ;
    }
    /**
     * True while the current clock time is earlier than the millisecond value
     * DateUtils.parseTimeMillis returns for the fixed day string with pattern yyyy-MM-dd.
     */
    private static boolean isNewAdvanceSale() {
        return System.currentTimeMillis() < DateUtils.parseTimeMillis("2020-06-16", "yyyy-MM-dd");
    }

}
