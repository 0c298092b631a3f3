/*
 * Builds menu lists from one JSON asset that Gson parses into a static MenuList, which is cached
 * for the process once loaded. preload, or the first call to getMenusByParent or
 * getMenusForSection, fills the cache, and later calls filter its entries by parent code. In
 * getMenusByParent and filterByIndexes, entries are also filtered by the current user type, where
 * an identity of -1 passes for every user. getMenusForSection takes a fixed subset of the "sort"
 * entries by position for some section codes, and returns other parent groups for the rest. Each
 * call returns a new list, but the Hierarchy objects in it are the cached ones.
 */
package com.prirara.zixun.main.layer.item;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirara.zixun.HApplication;
import com.prirara.zixun.activity.service_manager.AssetReader;
import com.prirara.zixun.bean.hierarchy.Hierarchy;
import com.prirara.zixun.bean.hierarchy.MenuList;
import com.prirara.zixun.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class HierarchyMenuHelper {

    /**
     * Shared cache of parsed entries, null until loadMenuList runs and replaced whole on each
     * reload.
     */
    private static MenuList menuList;

    /**
     * 预加载菜单列表
     */
    public static void preload() {
        loadMenuList();
    }

    /**
     * 加载菜单列表
     */
    public static void loadMenuList() {
        // The asset is read on the calling thread. A null or empty result yields an empty MenuList
        // rather than leaving the cache null, so the null checks below do not reload on every
        // call.
        String json = AssetReader.readAssetText(HApplication.getContext(), "es_json");
        if (TextUtils.isEmpty(json)) {
            menuList = new MenuList();
        } else {
            Gson gson = new Gson();
            menuList = gson.fromJson(json, MenuList.class);
        }
    }

    public static List<Hierarchy> getParentMenus() {
        return getMenusByParent("parent");
    }

    /**
     * Keeps entries whose parent code equals parent exactly, in asset order, and only those with
     * identity -1 or equal to UserUtils.getUserType(). No match gives an empty list.
     */
    public static List<Hierarchy> getMenusByParent(String parent) {
        if (menuList == null) {
            loadMenuList();
        }
        List<Hierarchy> subMenus = new ArrayList<>();

        for (int i = 0; i < menuList.getList().size(); i++) {
            if (menuList.getList().get(i).getParentCode().equals(parent)) {
                if (menuList.getList().get(i).getIdentity() == -1 || menuList.getList().get(i).getIdentity() == UserUtils.getUserType()) {
                    subMenus.add(menuList.getList().get(i));
                }
            }
        }
        return subMenus;
    }

    // 子列表数据过滤
    private static int[] parent22Indexes = {0, 1, 2, 3, 11, 4, 5, 8, 9};
    /**
     * Each array lists positions in the "sort" list in output order, and filterByIndexes skips any
     * position past the end of that list.
     */
    private static int[] parent25Indexes = {0, 1, 2, 3, 11, 4, 5, 6, 7};
    private static int[] parent61Indexes = {1, 2, 3, 11, 4, 5, 6, 7, 8, 9};

    private static int[] newShopIndexes = {0, 1, 2, 11, 5, 6, 7, 8, 9};

    /**
     * All "sort" entries are collected first, in asset order and with no user filter; the code
     * then subsets them, extends them or replaces them depending on code.
     */
    public static List<Hierarchy> getMenusForSection(String code) {
        List<Hierarchy> items = new ArrayList<>();

        if (menuList == null) {
            loadMenuList();
        }

        for (int i = 0; i < menuList.getList().size(); i++) {
            if (menuList.getList().get(i).getParentCode().equals("sort")) {
                items.add(menuList.getList().get(i));
            }
        }
        if (code.equals("parent_2_2") || code.equals("parent_2_5") || "parent_6_1".equals(code)) {
            return filterByIndexes(code, items);
        } else if (code.equals("parent_7_1")) {
            for (int i = 0; i < menuList.getList().size(); i++) {
                if (menuList.getList().get(i).getParentCode().equals("sort_birthday")) {
                    items.add(menuList.getList().get(i));
                }
            }
            return items;
        } else if (code.equals("parent_8_1")) {
            // The collected "sort" entries are dropped and the "sort_manage" group is returned
            // instead.
            return getManageMenus();
        } else if (code.equals("new_shop")) {
            return filterByIndexes(code, items);
        }

        // Any other code gets the full "sort" list, minus its first entry when the user type is
        // not 0. The size check stops an empty list from throwing.
        if (UserUtils.getUserType() != 0) {
            if (items.size() > 0) items.remove(0);
        }
        return items;
    }

    /**
     * Reads the cache directly and keeps every "sort_manage" entry in asset order, whatever its
     * identity.
     */
    public static List<Hierarchy> getManageMenus() {
        List<Hierarchy> manageItems = new ArrayList<>();
        for (int i = 0; i < menuList.getList().size(); i++) {
            if (menuList.getList().get(i).getParentCode().equals("sort_manage")) {
                manageItems.add(menuList.getList().get(i));
            }
        }
        return manageItems;
    }

    /**
     * Walks the array for code in its listed order, so the output follows the array rather than
     * the asset. Example: with 10 "sort" entries and parent22Indexes, position 11 fails the size
     * check and is skipped, leaving at most 8 entries before the identity check. An unknown code
     * yields an empty list.
     */
    private static List<Hierarchy> filterByIndexes(String code, List<Hierarchy> items) {
        List<Hierarchy> subItems = new ArrayList<>();
        if (code.equals("parent_2_2")) {
            for (int i : parent22Indexes) {
                if (items.size() > i && (items.get(i).getIdentity() == -1 || items.get(i).getIdentity() == UserUtils.getUserType())) {
                    subItems.add(items.get(i));
                }
            }
        } else if (code.equals("parent_2_5")) {
            for (int i : parent25Indexes) {
                if (items.size() > i && (items.get(i).getIdentity() == -1 || items.get(i).getIdentity() == UserUtils.getUserType())) {
                    subItems.add(items.get(i));
                }
            }
        } else if (code.equals("new_shop")) {
            for (int i : newShopIndexes) {
                if (items.size() > i && (items.get(i).getIdentity() == -1 || items.get(i).getIdentity() == UserUtils.getUserType())) {
                    subItems.add(items.get(i));
                }
            }
        } else if (code.equals("parent_6_1")) {
            for (int i : parent61Indexes) {
                if (items.size() > i && (items.get(i).getIdentity() == -1 || items.get(i).getIdentity() == UserUtils.getUserType())) {
                    subItems.add(items.get(i));
                }
            }
        }
        return subItems;
    }

}
