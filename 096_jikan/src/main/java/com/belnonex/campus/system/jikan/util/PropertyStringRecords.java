/*
 * Turns property definition strings into registered record names, then fills those names with
 * values taken from a Map. addNameFromProperty resolves a {key} reference through MessageManager
 * and expands name@N segments into name[0] to name[N-1] through the two extendProperty overloads.
 * It then registers each result as a fixed value (|x|), a name with a default (name=value) or a
 * plain name. The mapping overloads and addNamedArrayValue walk getNameList() and resolve each
 * name against a value map and a parallel map of defaults through MapDecorator, which handles an
 * optional prefix and an [index] suffix. Names must therefore be defined before mapping is called.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PropertyStringRecordsクラスは、NamedStringRecordsを継承して
 * プロパティ文字列の項目単位のバリュー保持機能を定義します。
 */
public class PropertyStringRecords extends NamedStringRecords {

    /**
     * Greedy, so with two references in one string the group runs from the first "{" to the last
     * "}".
     */
    private static final Pattern DEFINED_REFERENCE = Pattern.compile("\\{(.+)\\}");
    /**
     * Matches one dot-separated segment such as "a@3" or "a@3=0"; the count must start with 1-9,
     * so "a@0" never matches and stays unexpanded.
     */
    private static final Pattern DEFINED_ARRAY_PATTERN = Pattern.compile("^(.+)@([1-9][0-9]*)(=(.+))?$");
    private static final Pattern DEFINED_FIXED_PATTERN = Pattern.compile("^\\|(.+)\\|$");
    /**
     * Both groups are greedy, so "a=b=c" splits into name "a=b" and default "c".
     */
    private static final Pattern DEFINED_DEFAULT_VALUE_PATTERN = Pattern.compile("^(.+)=(.+)$");

    /**
     * Matches a lookup name ending in a non-negative index, e.g. "a[2]" gives "a" and 2.
     */
    private static final Pattern NAME_ARRAY_PATTERN = Pattern.compile("^(.+)\\[([0-9]+)\\]$");
    private static final String DEFAULT_PROPERTY_DELIMIT = ".";
    /**
     * Map のキーオブジェクトに指定された項目情報を保持します。
     */
    private static final class Key {

        /** プロパティキー項目名 */
        private final String key;
        /** プロパティ配列要素番（配列以外は -1） */
        private final int index;

        /**
         * Plain form; index -1 tells get() to return the map entry unchanged.
         */
        private Key(String key) {
            this(key, -1);
        }
        private Key(String key, int index) {
            this.key = key;
            this.index = index;
        }
    }
    /**
     * Map インターフェースをデコレートします。
     */
    private static class MapDecorator {

        /** マップ */
        private final Map<String, Object> map;
        /** マップキーのプレフィックス文字列 */
        private final String prefix;

        /**
         * 指定された Map オブジェクトをデコレートします。
         *
         * @param prefix マップキーのプレフィックス文字列
         * @param map 保持マップ
         */
        public MapDecorator(String prefix, Map<String, Object> map) {
            this.prefix = prefix;
            this.map = map;
        }
        /**
         * Without a prefix, the name itself wins if the map holds it; otherwise "a[2]" resolves to
         * ("a", 2) only when the map holds "a". With a prefix, a name not starting with it gives
         * null, so it is never mapped.
         */
        private Key getKey(String prefixStr, String key) {

            Assert.notNull(key);

            if (StringUtil.isEmpty(prefixStr)) {
                // マップキーが文字列で示される場合
                if (map.containsKey(key)) {
                    return new Key(key);
                }
                // マップキーが配列指定で示される場合
                Matcher matcher = NAME_ARRAY_PATTERN.matcher(key);
                if (matcher.find() && map.containsKey(matcher.group(1))) {
                    return new Key(matcher.group(1), Integer.parseInt(matcher.group(2)));
                }
            } else {
                // マップキーのプレフィックスが文字列で示される場合
                if (key.startsWith(prefixStr)) {
                    // Strips the prefix plus one delimiter character and retries without a prefix:
                    // prefix "form" and name "form.a[1]" leave "a[1]", which becomes ("a", 1) when
                    // the map holds "a".
                    return getKey(null, key.substring(prefixStr.length() + DEFAULT_PROPERTY_DELIMIT.length()));
                }
            }
            // Null here makes containsKey false and get return null.
            return null;
        }
        /**
         * マップが指定されたキー名のエントリーを含むかどうかを戻します。<br>
         * ただし、キー名指定が[指定]のいずれか
         * <li> - key
         * <li> - key[index]
         * の場合は、配列のキーを保持可能とみなします。
         *
         * @param key キー名
         * @return 保持の場合は true、そうでない場合は false
         */
        public boolean containsKey(String key) {
            return getKey(prefix, key) != null;
        }
        /**
         * 指定されたキーが参照するエントリーを戻します。<br>
         * ただし、キー名指定が[指定]のいずれか
         * <li> - key
         * <li> - key[index]
         * の場合は、配列の要素を戻します。
         *
         * @param key キー名
         * @return 指定されたキーが参照するエントリー
         * (該当するエントリーからの特定が不能な場合は、NULL)
         */
        public Object get(String key) {

            Key wKey = getKey(prefix, key);

            if (wKey != null) {
                if (wKey.index == -1) {
                    return map.get(wKey.key);
                }
                // An index past the end of a Collection or array yields null, while a value that
                // is neither is returned whatever the index, so "a[5]" on a String returns that
                // String.
                Object obj = map.get(wKey.key);
                if (obj != null) {
                    // ... 配列形式（コレクションおよび配列）のキー
                    if (obj instanceof Collection) {
                        if (0 <= wKey.index && (wKey.index < ((Collection)obj).size())) {
                            // Copying lets any Collection, not only a List, be indexed; the
                            // position follows its iteration order.
                            List<Object> list = new ArrayList<Object>();
                            for (Object o : (Collection)obj) {
                                list.add(o);
                            }
                            return list.get(wKey.index);
                        }
                    } else if (obj.getClass().isArray()) {
                        if (0 <= wKey.index && (wKey.index < Array.getLength(obj))) {
                            // Array.get also reads primitive arrays, boxing the element.
                            return Array.get(obj, wKey.index);
                        }
                    } else {
                        // ... 配列形式以外（プレーンオブジェクト）のキー
                        return obj;
                    }
                }
            }
            return null;
        }
    }
    /**
     * 既定値を指定しないインスタンスを生成します。<br>
     */
    public PropertyStringRecords() {
        // Starts with no names; they are added through addNameFromProperty.
        super(new String[0]);
    }
    /**
     * プロパティ定義とNULL参照用の既定値を指定するインスタンスを生成します。<br>
     *
     * @param  properties プロパティ配列
     * @throws IllegalArgumentException プロパティ配列に無効な内容が含まれる場合
     */
    public PropertyStringRecords(String... properties) {
        this();
        Assert.notNull(properties);
        // An empty array passed here fails the length check in addNameFromProperty.
        addNameFromProperty(properties);
    }
    /**
     * プロパティ項目と既定値を指定して定義を追加します。
     * 再定義の情報はそのまま格納します。
     *
     * @param properties プロパティ項目配列
     * @throws IllegalArgumentException プロパティ項目指定が仕様外の場合
     * @throws NullPointerException プロパティ項目指定に NULL を含む場合
     */
    public void addNameFromProperty(String... properties) {

        Assert.notNull(properties);
        Assert.isTrue(properties.length > 0);

        for (String property : properties) {
            Matcher matcher = DEFINED_REFERENCE.matcher(property);
            if (matcher.find()) {
                /*
                 * プロパティ文字列に[{プロパティKEY}]のような
                 * プロパティ参照の指定がある場合は、プロパティ参照で
                 * 指定されるプロパティを定義に利用する
                 * (この場合、以降の定義文字列は参照されません)
                 */
                addNameFromProperty(property.replaceAll(
                        String.format("\\{%s\\}", matcher.group(1)),
                        MessageManager.getMessage(matcher.group(1))));
                // Returns at once, so entries after a reference in the same call are not
                // processed; only the resolved string is registered.
                return;
            }
            // Each expanded string is classified in order: fixed first, then name=default, else a
            // plain name; "a@2=0" thus registers "a[0]" and "a[1]", each with default "0".
            for (String prop : extendProperty(property)) {
                matcher = DEFINED_FIXED_PATTERN.matcher(prop);
                if (matcher.find()) {
                    // ... 固定値を指定する場合
                    addFixedValue(matcher.group(1));
                } else {
                    matcher = DEFINED_DEFAULT_VALUE_PATTERN.matcher(prop);
                    if (matcher.find()) {
                        // ... 既定値を指定する場合
                        addNameToValue(matcher.group(1), matcher.group(2));
                    } else {
                        // ... 通常の定義設定の場合
                        addNameToValue(prop);
                    }
                }
            }
        }
    }
    /**
     * 配列表記されるプロパティ項目指定を列挙形式に拡張します。
     *
     * @param property プロパティ項目指定文字列
     * @return 拡張プロパティ文字列群
     * @throws IllegalArgumentException プロパティ指定が null の場合
     */
    private String[] extendProperty(String property) {

        Assert.notNull(property);

        List<String> strList = new ArrayList<String>();
        Matcher matcher = DEFINED_FIXED_PATTERN.matcher(property);
        if (!matcher.find()) {
            // ... 逐語単位に内容を評価
            for (String propertyItem : property.split("\\.")) {
                matcher = DEFINED_ARRAY_PATTERN.matcher(propertyItem);
                if (matcher.find()) {
                    String[] properties = extendProperty(property,
                            matcher.group(1), Integer.parseInt(matcher.group(2)));
                    for (String p : properties) {
                        strList.addAll(Arrays.asList(extendProperty(p)));
                    }
                    // The recursive calls handle any remaining segments, so scanning stops here.
                    break;
                }
            }
        }

        // Without an @N segment the property comes back unchanged as a single-element array.
        return strList.isEmpty() ?
                new String[]{property} : strList.toArray(new String[0]);
    }
    /**
     * プロパティ表記さたれる要素名のアクセス表記を展開して
     * 配列形式のプロパティ指定文字列を作成します。
     *
     * @param property プロパティ文字列表記
     * @param propertyItem 要素名
     * @param size 拡張数
     * @return 展開後プロパティ表記
     * @throws IllegalArgumentException プロパティ文字列に
     *         指定プロパティ項目の配列指定表記が存在しない場合
     */
    private String[] extendProperty(String property, String propertyItem, int size) {

        Assert.isTrue(StringUtil.notEmpty(property));
        Assert.isTrue(StringUtil.notEmpty(propertyItem));
        // The literal "item@size" text must occur in the property, since it is what gets replaced
        // below.
        Assert.isTrue(property.indexOf(
                String.format("%s@%d", propertyItem, size)) != -1);

        String[] strings = new String[size];
        for (int loop = 0; loop < size; loop++) {
            // Only the first occurrence is replaced, leaving a repeated segment for the recursive
            // pass; "x@3" gives "x[0]", "x[1]" and "x[2]".
            strings[loop] = property.replaceFirst(
                    String.format("%s@%d", propertyItem, size),
                    String.format("%s[%d]", propertyItem, loop));
        }
        return strings;
    }
    /**
     * 指定された名前に指定された配列値を登録します。
     *
     * @param name    名前
     * @param values  配列値
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void addNamedArrayValue(String name, Object[] values)
            throws IllegalArgumentException, IllegalStateException {
        // An empty string becomes the default for each element.
        addNamedArrayValue(name, values, "");
    }
    /**
     * 指定された名前に指定された配列値を登録します。
     * 登録値が配列内において同一値の場合は、同じ値としてセットされます。
     *
     * @param name       名前
     * @param values     配列値
     * @param nullValue  NULL値
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void addNamedArrayValue(String name, Object[] values, Object nullValue)
            throws IllegalArgumentException, IllegalStateException {
        // Wraps the array under name and nullValue under the same name. Mapping without a prefix
        // then resolves "name" to the whole array and "name[i]" to its elements. Since nullValue
        // is not an array, every "name[i]" gets that same nullValue as its default.
        Map<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put(name, values);
        Map<String, Object> nullValueMap = new HashMap<String, Object>();
        nullValueMap.put(name, nullValue);
        mapping(valueMap, nullValueMap);
    }
    /**
     * 指定された Map オブジェクトから既定値を使用して値をマッピングします。
     *
     * @param map 保持マップ
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void mapping(Map<String, Object> map) throws IllegalArgumentException, IllegalStateException {
        // An empty default map means every default passed on is null.
        mapping(null, map, new HashMap<String, Object>());
    }
    /**
     * 指定された Map オブジェクトをマッピングします。
     *
     * @param map 保持マップ
     * @param nullValueMap 既定値を保持する Map
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void mapping(Map<String, Object> map, Map<String, Object> nullValueMap)
            throws IllegalArgumentException, IllegalStateException {
        mapping(null, map, nullValueMap);
    }
    /**
     * 指定された Map オブジェクトから既定値を使用して値をマッピングします。
     *
     * @param prefix Map マッピング時のキーのプレフィックス
     * @param map 保持マップ
     *
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void mapping(String prefix, Map<String, Object> map) throws IllegalArgumentException, IllegalStateException {
        mapping(prefix, map, new HashMap<String, Object>());
    }
    /**
     * 値を保持する Map オブジェクトから項目の設定を行います。<br>
     *
     * @param prefix Map マッピング時のキーのプレフィックス
     * @param map 保持マップ
     * @param nullValueMap 既定値を保持する Map
     * @throws IllegalArgumentException グループ要素が存在しない場合
     * @throws IllegalStateException すでに指定された名前が登録済みの場合
     */
    public void mapping(String prefix, Map<String, Object> map, Map<String, Object> nullValueMap)
            throws IllegalArgumentException, IllegalStateException {

        Assert.notNull(map);
        Assert.notNull(nullValueMap);

        // The same prefix applies to both maps, so defaults resolve with the same key rules as
        // values.
        MapDecorator valueMapD = new MapDecorator(prefix, map);
        MapDecorator nullValueMapD = new MapDecorator(prefix, nullValueMap);

        // Only registered names are visited: map entries without a matching name are ignored, and
        // names the value map lacks are left untouched.
        for (String name : getNameList()) {
            if (valueMapD.containsKey(name)) {
                // 値を保持するマップが名前情報を保持している場合のみ、値のセットを実施
                addNamedValue(name, valueMapD.get(name), nullValueMapD.get(name));
            }
        }
    }
}
