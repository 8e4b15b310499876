/*
 * Flattens an object graph into a read-only map keyed by dotted property paths, reading values
 * through public no-argument getters. The constructor compiles the exclusion patterns before
 * calling analyze, because analyze consults exceptList at every level. analyze recurses and stores
 * a leaf when the path or class name matches a pattern, the value is null, or its class name
 * starts with "java"; otherwise it descends into the value's getters. Entries stay in entryList in
 * visiting order and are exposed through entrySet, so lookups inherited from AbstractMap scan that
 * list.
 */
package com.belnonex.campus.domain.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * プロパティマップです。<br>
 * オブジェクトのプロパティはゲットメソッドを通じて再帰的に分析され、マップに格納されます。<br>
 * 除外名に一致するもの、null、Javaクラスの値は分析を停止し、そのまま格納されます。
 */
public class PropertyMap extends AbstractMap<String, Object> implements Serializable {

    /**
     * プロパティエントリです。
     */
    static class PropertyEntry implements Map.Entry<String, Object>, Serializable {

        /** serialVersionUID */
        private static final long serialVersionUID = -2522863118993812601L;

        /**
         * キーです。
         */
        final private String key;

        /**
         * 値です。
         */
        final private Object value;

        /**
         * コンストラクタ。
         *
         * @param key キー
         * @param value 値
         */
        public PropertyEntry(final String key, final Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Entries are fixed once built; changing a value through an entry always throws.
         */
        @Override
        public Object setValue(final Object value) {
            throw new UnsupportedOperationException();
        }

    }

    /** serialVersionUID */
    private static final long serialVersionUID = -3482246014779669778L;

    /** エントリリスト */
    private final List<Map.Entry<String, Object>> entryList = new ArrayList<>();

    /** 除外リスト */
    private final List<Pattern> exceptList = new ArrayList<>();

    /**
     * コンストラクタ。<br>
     * 入力されたオブジェクトを再帰的に分析し、マップに設定します。
     *
     * @param obj オブジェクト
     * @param exceptNames 除外名の配列<br>
     *            分析停止対象となるキーまたはクラス名の正規表現文字列配列<br>
     *            nullを指定した場合は除外なし。
     * @throws java.util.regex.PatternSyntaxException
     *             正規表現パターンの構文が不正です。
     */
    public PropertyMap(final Object obj, final String... exceptNames) {
        Assert.notNull(obj);
        // ----------------
        // 除外リスト作成
        // ----------------
        if (exceptNames != null) {
            for (String exceptName : exceptNames) {
                // Pattern.compile throws PatternSyntaxException on a bad expression, so
                // construction fails before any analysis starts.
                exceptList.add(Pattern.compile(exceptName));
            }
        }
        // The empty prefix marks the root, so the stop checks are skipped and the root object is
        // examined through its getters even when its class name starts with java.
        analyze("", obj);
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        // A new view is made on each call, reading entryList directly; AbstractMap.put is not
        // overridden, so the map cannot be added to.
        return new AbstractSet<Map.Entry<String, Object>>() {
            @Override
            public Iterator<Map.Entry<String, Object>> iterator() {
                return entryList.iterator();
            }

            @Override
            public int size() {
                return entryList.size();
            }
        };
    }

    /**
     * オブジェクトを再帰的に分析し、エントリリストに追加します。
     *
     * @param prefix キーのプレフィクス
     * @param obj 分析対象オブジェクト
     */
    private void analyze(final String prefix, final Object obj) {
        // 分析停止
        if (StringUtil.notEmpty(prefix)) {
            // 除外名
            if (isExceptName(prefix)) {
                entryList.add(new PropertyEntry(prefix, obj));
                return;
            }
            // Matching uses find, so a pattern hits any part of the name; "Date" stops both the
            // key "birthDate" and any java.util.Date value. The key test runs first, so an
            // excluded key is stored even when its value is null.
            if (obj != null && isExceptName(obj.getClass().getName())) {
                entryList.add(new PropertyEntry(prefix, obj));
                return;
            }
            // null
            if (obj == null) {
                entryList.add(new PropertyEntry(prefix, obj));
                return;
            }
            // Javaクラス
            if (obj.getClass().getName().startsWith("java")) {
                // Values of JDK types such as String, Integer or Date are stored as they are
                // rather than split into their own getters.
                entryList.add(new PropertyEntry(prefix, obj));
                return;
            }
        }
        // Reached only for a null root, which the constructor's assertion rejects; nested nulls
        // have already returned above.
        if (obj == null) {
            return;
        }

        // ----------------
        // ゲット分析
        // ----------------
        Method[] methods = getGetterMethods(obj.getClass());
        // concat adds no delimiter while its builder is empty, so at the root "" and "name" give
        // "name", and one level down "address" and "city" give "address.city".
        for (Method method : methods) {
            // プレフィクスとプロパティ名の結合
            String key = concat(".", prefix, toPropertyName(method.getName()));

            // 値取得
            Object value = null;
            try {
                // Any failure in the getter leaves value null, which the recursive call then
                // stores as a null leaf under the key.
                value = method.invoke(obj);
            } catch (Exception e) {
                // 取得エラーの場合nullを設定(ログ出力なし)
            }

            // 再帰分析
            analyze(key, value);
        }
    }

    /**
     * クラスのゲットメソッド配列を取得します。
     *
     * @param cls クラス
     * @return クラスのゲットメソッド配列
     */
    private Method[] getGetterMethods(final Class cls) {
        Assert.notNull(cls);

        List<Method> methodList = new ArrayList<>();
        // The name must be get, an upper-case letter and at least one more character, so getId
        // qualifies but getX and isXxx do not.
        Pattern pattern = Pattern.compile("^get[A-Z].+$");
        Pattern exceptPattern = Pattern.compile("^getClass$");
        // ゲット判別
        Method[] methods = cls.getMethods();
        // getMethods returns public methods including inherited ones in no fixed order, so entry
        // order is not guaranteed.
        for (Method method : methods) {
            // 引数なしのみ許可、getClassは除外
            if (method.getParameterTypes().length == 0 && !exceptPattern.matcher(method.getName()).find()) {
                // 正規表現
                Matcher matcher = pattern.matcher(method.getName());
                if (matcher.find()) {
                    methodList.add(method);
                }
            }
        }
        // 戻り値
        return methodList.toArray(new Method[0]);
    }

    /**
     * ゲットメソッド名からプロパティ名を取得します。
     *
     * @param name メソッド名
     * @return プロパティ名。ゲットメソッド名でない場合はそのまま返します。
     */
    private String toPropertyName(final String name) {
        Pattern pattern = Pattern.compile("^get([A-Z].+)$");
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            // Only the first character after get is lower-cased: getKyositcd gives kyositcd,
            // getURL gives uRL.
            return String.format("%s%s", matcher.group(1).substring(0, 1).toLowerCase(), matcher.group(1).substring(1));
        } else {
            return name;
        }
    }

    /**
     * 文字列を結合して返します。
     *
     * @param delimiter 区切り文字
     * @param strings 結合する文字列配列
     * @return 文字列を結合した文字列を返します。
     */
    private String concat(final String delimiter, final String... strings) {
        // A null varargs array gives an empty string; a null element is appended as the text null.
        if (strings == null) {
            return "";
        }

        StringBuilder strBuilder = new StringBuilder();
        for (String str : strings) {
            if (strBuilder.length() != 0) {
                strBuilder.append(delimiter);
            }
            strBuilder.append(str);
        }

        return strBuilder.toString();
    }

    /**
     * 除外されるかを返します。
     *
     * @param name 検索名
     * @return 除外リストに一致するものがある場合は、trueを返します。<br>
     *         ない場合は、falseを返します。
     */
    private boolean isExceptName(final String name) {
        boolean result = false;
        for (Pattern pattern : exceptList) {
            Matcher matcher = pattern.matcher(name);
            // Every pattern is tested without stopping early; the result is true if any one
            // matches and false when exceptList is empty.
            result |= matcher.find(); // ORで判断
        }
        return result;
    }
}
