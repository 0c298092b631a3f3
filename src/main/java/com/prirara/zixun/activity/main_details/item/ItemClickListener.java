/*
 * Callbacks a list row raises when it is tapped or acted on. Every method has an empty default
 * body, so an implementer overrides only the events it needs. In these files, ShopItem calls
 * onShopClick and TrainingListItem calls onTrainingClick.
 */
package com.prirara.zixun.activity.main_details.item;

public interface ItemClickListener {


    default void onItemDetailClick(int position, long contentId, String userAvatar, String userName, String title) {
    }

    default void onShopClick(int position, long shopId, String shopName, String nickName) {
    }

    default void onTrainingClick(int position, long trainingId, long serviceId, String trainingTitle, String nickName) {
    }


    default void onItemDelete(int position, long id) {
    }

    default void onItemRefresh(int position, long id) {
    }

    default void onItemEdit(int position, long id) {
    }

    default void onItemAction(int position, long actionId) {
    }

}
