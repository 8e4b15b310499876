/*
 * Builds comparators that order report rows by reading bean properties reflectively. Break keys
 * and sort keys in underscore form, such as setti_cd, become camel-case property names through
 * toProperty, and breakProperties and addSortProperties collect them in order. taisyonoComparator
 * adds taisyono as the last key. The comparator reads each property with value, compares each pair
 * with compareValue and stops at the first key that differs.
 */
package com.belnonex.campus.system.gakno.common.util;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 学納の帳票で、改ページ・並び順のキー(setti_cd, shimei_k など)により出力行を並べるためのユーティリティです。
 */
public final class GNSortUtil {

    private GNSortUtil() {
    }

    /**
     * 改ページ・並び順のキーを出力行のプロパティ名にします(setti_cd → settiCd)。
     *
     * @param key キー
     * @return プロパティ名
     */
    public static String toProperty(String key) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        // Each underscore is dropped and only raises the next character, so setti_cd gives settiCd
        // and a__b gives aB, while a trailing underscore simply vanishes. A null key throws
        // NullPointerException at toCharArray.
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }

    /**
     * 出力行のプロパティの値を取得します。プロパティがない場合はnullです。
     *
     * @param bean 出力行
     * @param property プロパティ名
     * @return 値
     */
    public static Object value(Object bean, String property) {
        // Any failure, such as a missing property or a null bean, yields null. A mistyped key
        // therefore sorts every row as if the column were empty instead of raising an error.
        try {
            return PropertyUtils.getProperty(bean, property);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 二つの値を比較します。nullは後ろに並べます。
     *
     * @param v1 値1
     * @param v2 値2
     * @return 比較結果
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static int compareValue(Object v1, Object v2) {
        // Nulls go last in ascending order: compareValue(null, "A") is 1, compareValue("A", null)
        // is -1, and two nulls are equal.
        if (v1 == null) {
            return v2 == null ? 0 : 1;
        }
        if (v2 == null) {
            return -1;
        }
        // Both values must be mutually Comparable; a String compared with an Integer raises
        // ClassCastException here.
        return ((Comparable) v1).compareTo(v2);
    }

    /**
     * 改ページの内訳キー(空のものを除く)をその順にプロパティ名にして返します。
     *
     * @param breakInfo 改ページ情報
     * @return プロパティ名のリスト
     */
    public static List<String> breakProperties(MultiBreakInfo breakInfo) {
        List<String> properties = new ArrayList<String>();
        for (BreakKeyItem item : breakInfo.getBreakKeyItemList()) {
            if (item.getItem() != null && item.getItem().length() > 0) {
                properties.add(toProperty(item.getItem()));
            }
        }
        return properties;
    }

    /**
     * 並び順のキー(空のものを除く)をその順にプロパティ名にして加えます。並び順がnullなら何もしません。
     *
     * @param properties プロパティ名のリスト
     * @param sort 並び順
     */
    public static void addSortProperties(List<String> properties, SortItemList sort) {
        if (sort != null) {
            for (SortItem item : sort.getSortItemList()) {
                if (item.getItem() != null && item.getItem().length() > 0) {
                    properties.add(toProperty(item.getItem()));
                }
            }
        }
    }

    /**
     * 出力行を改ページの順、続いて並び順、最後に対象番号の順に並べる比較子を返します。
     *
     * @param breakInfo 改ページ情報
     * @param sort 並び順
     * @return 比較子
     */
    public static <T> Comparator<T> taisyonoComparator(MultiBreakInfo breakInfo, SortItemList sort) {
        // For break key setti_cd and sort key shimei_k, the list becomes settiCd, shimeiK,
        // taisyono, so taisyono decides only when both earlier keys match. A null sort adds
        // nothing.
        List<String> properties = breakProperties(breakInfo);
        addSortProperties(properties, sort);
        properties.add("taisyono");
        return comparator(properties);
    }

    /**
     * 出力行をプロパティの順に比べて並べる比較子を返します。
     *
     * @param properties プロパティ名のリスト
     * @return 比較子
     */
    public static <T> Comparator<T> comparator(final List<String> properties) {
        // The comparator keeps the given list itself, not a copy, so later changes to that list
        // change the ordering.
        return new Comparator<T>() {
            @Override
            public int compare(T o1, T o2) {
                // An empty list makes every pair compare equal.
                for (String property : properties) {
                    int c = compareValue(value(o1, property), value(o2, property));
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            }
        };
    }
}
