/*
 * Removes repeated list items in place by equals and hashCode, keeping the first occurrence of
 * each.
 */
package com.lorrilia.exhibition.utils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 列表去重
 */
public class RemoveRepeatList {

    /**
     * 就地去掉重复项（按 equals），保留每项第一次出现的位置，返回同一个列表：
     * 调用方把它交给适配器后继续往里添加数据
     */
    public static <T> List<T> removeDuplicate(List<T> list) {
        Set<T> seen = new HashSet<>();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            // add returns false for a value already seen, so [a, b, a, c, b] becomes [a, b, c]. A
            // list whose iterator cannot remove throws here.
            if (!seen.add(it.next())) {
                it.remove();
            }
        }
        return list;
    }
}
