/*
 * Builds break-key strings by reading one property per BreakKeyItem from a bean and joining the
 * values with "_". The varargs overload turns its names into an identity map and defers to the Map
 * overload. The Map overload looks up each item's property name, falling back to the item's own
 * name, and then defers to the List overload for the join.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 印刷ユーティリティクラスです。<br/>
 */
public final class PrintUtil {

    /** ブレイクキーの区切り文字 */
    private static final String BREAKKEY_SEPARATER = "_";

    private PrintUtil() {
    }

    /** ブレイクキーの作成 */
    public static final String createBreakKey(List breakKeyList) {
        Assert.notNull(breakKeyList, "breakKeyListにnullを指定することはできません");
        return StringUtil.collectionToDelimitedList(breakKeyList, BREAKKEY_SEPARATER);
    }

    /**
     * ブレイクキーの作成。
     * <p>
     * propertiesには、ブレイクキーを構成する項目キーを指定する。<br/>
     * 本メソッドは、項目キーが取得対象のBeanにあるキー名と同名の場合に利用する。<br/>
     * 項目キーと取得対象のBeanのキー名が異なる場合は、
     * {@link #createBreakKey(Object, BreakKeyItemList, Map)}を利用すること。
     * @param target ブレイクキーを構成する項目キーを所有するオブジェクト(Bean)
     * @param breakKeyItemList ブレイクキーの構築情報を所有するブレイクキーitemリスト
     * @param properties ブレイクキーを構成する項目キー
     * @return ブレイクキー
     */
    public static final String createBreakKey(Object target, BreakKeyItemList breakKeyItemList, String... properties) {
        // At least one name is required, even though the fallback in the Map overload still reads
        // items that are not listed here under their own names.
        Assert.isFalse(properties.length <= 0, "propertiesを一つ以上指定する必要があります。");
        Map<String, String> propertyMap = new HashMap<String, String>();
        for (String prop : properties) {
            propertyMap.put(prop, prop);
        }
        return createBreakKey(target, breakKeyItemList, propertyMap);
    }

    /**
     * ブレイクキーの作成。
     * @param target ブレイクキーを構成する項目キーを所有するオブジェクト(Bean)
     * @param breakKeyItemList ブレイクキーの構築情報を所有するブレイクキーitemリスト
     * @param propertyMap 取得対象Beanのキー項目Getterに対して、ItemIdのキー情報が異なる場合にMapで設定する。
     * @return ブレイクキー
     */
    public static final String createBreakKey(Object target, BreakKeyItemList breakKeyItemList, Map<String, String> propertyMap) {
        Assert.notNull(target, "targetにnullを指定することはできません");
        Assert.notNull(breakKeyItemList, "breakKeyItemListにnullを指定することはできません");
        Assert.notNull(propertyMap, "propertyMapにnullを指定することはできません");

        // Values are collected in the order of breakKeyItemList, so that order, not the order of
        // properties or map entries, decides the layout of the key.
        List<String> valueList = new ArrayList<String>();

        // 出力項目から値を取得
        for (BreakKeyItem item : breakKeyItemList.getBreakKeyItemList()) {
            //取得対象のプロパティ名の変換を行う（Beanのキー項目名が異なる場合に対応）
            String propName = propertyMap.get(item.getItem());
            // An unmapped item, or one mapped to an empty name, falls back to its own name; for
            // example, with the map {code→cd}, item "code" reads cd while item "name" reads name.
            if (StringUtil.isEmpty(propName)) {
                propName = item.getItem();
            }
            //プロパティ名より取得対象オブジェクトの値を取得する。
            //取得元がインナーBeanの場合は取得できない
            valueList.add(PropertyUtil.getProperty(target, propName, String.class, true));
        }
        // Example: the values "A01" and "3" join to "A01_3".
        return createBreakKey(valueList);
    }

}
