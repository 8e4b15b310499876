/*
 * Reads several properties from one data object and renders them as a single delimited string for
 * a table cell. Each Entry pairs a property name with an ItemPropertyOperator. getProperty reads
 * the names in entry order into a List, and convertValue walks that List (or any array or
 * Collection), converting element i with the operator of entry i and joining the non-null results
 * with the delimiter. The public constructors give every named property one shared operator type,
 * and the add methods append further entries afterwards.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 複数のプロパティを１つにまとめて出力するプロパティ操作クラスです.
 * マルチな区分やコードを出力したい場合に使用します.
 */
public class PropertiesOperator<T> extends DefaultPropertyOperator<T> {
    /**
     * プロパティ名と、そのプロパティを処理する
     * ItemPropertyOperatorを持つEntryクラスです.
     */
    static class Entry<T> {
        private final String propertyName;
        /**
         * Used only to convert a value that has already been read; reading is done by this class
         * through propertyName, which is why the operators are built here with a null property
         * name.
         */
        private final ItemPropertyOperator<T> operator;

        public Entry(String propertyName, ItemPropertyOperator<T> operator) {
            this.propertyName = propertyName;
            this.operator = operator;
        }
    }

    /**
     * プロパティリストです.
     */
    private final List<Entry<T>> entryList = new ArrayList<Entry<T>>();

    /**
     * 区切り文字です.
     */
    private String delimiter = ", ";

    /**
     * 区分カテゴリを使用するPropertiesOperatorを作成します.
     * @param category 区分カテゴリ
     * @param propertyNames プロパティ名
     */
    public PropertiesOperator(KubunCategory category, String... propertyNames) {
        this(category, null, propertyNames);
    }

    /**
     * 区分カテゴリ / 表記タイプを指定可能なPropertiesOperatorを作成します.
     * @param category 区分カテゴリ
     * @param type 表記タイプ
     * @param propertyNames プロパティ名
     */
    public PropertiesOperator(KubunCategory category, KubunDisplayType type, String... propertyNames) {
        // A single KubunPropertyOperator instance is shared by every name in propertyNames.
        this(new KubunPropertyOperator<T>(null, category, type), propertyNames);
    }

    /**
     * コードを使用するPropertiesOperatorを作成します.
     * @param codeKubun コード区分
     * @param propertyNames プロパティ名
     */
    public PropertiesOperator(Kubun codeKubun, String... propertyNames) {
        this(codeKubun, null, propertyNames);
    }

    /**
     * コード区分 / 表記タイプを指定可能なPropertiesOperatorを作成します.
     * @param codeKubun コード区分
     * @param type 表記タイプ
     * @param propertyNames プロパティ名
     */
    public PropertiesOperator(Kubun codeKubun, CodeDisplayType type, String... propertyNames) {
        this(new CodePropertyOperator<T>(null, codeKubun, type), propertyNames);
    }

    /**
     * 通常のPropertiesOperatorを作成します.
     * @param propertyNames プロパティ名
     */
    public PropertiesOperator(String... propertyNames) {
        this(new DefaultPropertyOperator<T>(), propertyNames);
    }

    /**
     * 指定したオペレータでPropertiesOperatorを作成します.
     * 全てのプロパティに同じタイプのオペレータを使います.
     * @param operator オペレータ
     * @param propertyNames プロパティ名
     */
    private PropertiesOperator(ItemPropertyOperator<T> operator, String... propertyNames) {
        this();
        // A null propertyNames array leaves the entry list empty instead of failing; otherwise
        // each name gets an entry holding the same operator instance.
        if(propertyNames != null) {
            for(String propertyName : propertyNames) {
                addProperty(propertyName, operator);
            }
        }
    }

    /**
     * コンストラクタです.
     */
    public PropertiesOperator() {
    }

    /**
     * 値を文字列に変換したものを返します.
     * 値は配列またはコレクションを想定しています.
     * @param value 値
     * @param enable 編集可能フラグ
     */
    @Override
    public Object convertValue(Object value, boolean enable) {
        // Example with entries a, b, c and the array {x, y, z}: if entry b converts y to null, the
        // output is "X, Z", with no doubled delimiter. Element i is looked up as entry i, so the
        // value must hold no more elements than there are entries; fewer elements simply leave
        // later entries unused.
        if(value != null && value.getClass().isArray()) {
            StringBuilder strBuilder = new StringBuilder();
            for(int i = 0; i < Array.getLength(value); i++) {
                Object obj = entryList.get(i).operator.convertValue(Array.get(value, i), enable);
                if(obj != null) {
                    // The delimiter goes before every result except the first non-null one, so no
                    // leading or trailing delimiter appears; if every result is null the output is
                    // an empty string.
                    if(strBuilder.length() != 0) {
                        strBuilder.append(getDelimiter());
                    }
                    strBuilder.append(obj);
                }
            }
            return strBuilder.toString();
        } else if(value != null && value instanceof Collection) {
            // A Collection, such as the List returned by getProperty, is turned into an array in
            // iteration order and handled by the array branch above.
            return convertValue(((Collection<?>) value).toArray(), enable);
        } else {
            // Null and any value that is neither an array nor a Collection produce null rather
            // than a string.
            return null;
        }
    }

    /**
     * Propertyを取得します.<br/>
     * 戻り値は親クラスと同じくオブジェクト型ですが、実際にはList&lt;Object&gt;が返ります.<br/>
     * @param data 対象データ
     * @return Propertyの値
     */
    @Override
    public Object getProperty(T data) {
        // The list holds one value per entry, nulls included, so its positions line up with the
        // entries that convertValue later pairs them with.
        List<Object> list = new ArrayList<Object>();
        for(Entry<T> entry : entryList) {
            list.add(PropertyUtil.getProperty(data, entry.propertyName, Object.class));
        }
        return list;
    }

    /**
     * 区切り文字を取得します.
     * @return 区切り文字
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * 区切り文字を設定します.
     * @param delimiter 区切り文字
     */
    public void setDelimiter(String delimiter) {
        // Takes effect on the next convertValue call; the default is a comma followed by a space.
        this.delimiter = delimiter;
    }

    /**
     * 区分カテゴリを持つプロパティを追加します.
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     */
    public void addKubunProperty(String propertyName, KubunCategory category) {
        addKubunProperty(propertyName, category, null);
    }

    /**
     * 区分カテゴリを持つプロパティを追加します.
     * @param propertyName プロパティ名
     * @param category 区分カテゴリ
     * @param type 表記タイプ
     */
    public void addKubunProperty(String propertyName, KubunCategory category, KubunDisplayType type) {
        addProperty(propertyName, new KubunPropertyOperator<T>(null, category, type));
    }

    /**
     * コードを持つプロパティを追加します.
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     */
    public void addCodeProperty(String propertyName, Kubun codeKubun) {
        addCodeProperty(propertyName, codeKubun, null);
    }

    /**
     * コードを持つプロパティを追加します.
     * @param propertyName プロパティ名
     * @param codeKubun コード区分
     * @param type 表記タイプ
     */
    public void addCodeProperty(String propertyName, Kubun codeKubun, CodeDisplayType type) {
        addProperty(propertyName, new CodePropertyOperator<T>(null, codeKubun, type));
    }

    /**
     * プロパティを追加します.
     * @param propertyName プロパティ名
     */
    public void addProperty(String propertyName) {
        addProperty(propertyName, new DefaultPropertyOperator<T>());
    }

    /**
     * オペレータとプロパティを追加します.
     * @param propertyName プロパティ名
     * @param operator オペレータ
     */
    private void addProperty(String propertyName, ItemPropertyOperator<T> operator) {
        // Both arguments are asserted non-null before the entry is stored, so each stored entry
        // has a name and an operator.
        Assert.notNull(operator);
        Assert.notNull(propertyName);
        entryList.add(new Entry<T>(propertyName, operator));
    }
}
