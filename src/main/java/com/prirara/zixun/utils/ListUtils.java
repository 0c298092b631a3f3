package com.prirara.zixun.utils;

import java.util.List;

/**
 * 集合工具类
 */
public class ListUtils {

    /**
     * 安全获取List长度，避免空指针
     *
     * @param list 集合
     * @return 0 if null else list size
     */
    public static int safeSize(List<?> list) {
        // null counts as empty, so callers can loop up to safeSize without a separate null check.
        return list == null ? 0 : list.size();
    }



}
