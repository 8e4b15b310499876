/*
 * Turns a property value that is an array or a collection into one delimited string, and converts
 * any other value with a delegated element operator. An array is copied into a list and handled as
 * a collection. A collection is turned into a List and sorted when a comparator is set. Each
 * element then goes back through convertValue, so nested arrays and collections become nested
 * joined strings. Single values reach the element operator, which reads a value with getProperty
 * and formats it with convertValue. Constructors without a sub-property name wrap that operator in
 * NullItemPropertyOperator, so each element itself is the value that gets converted.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.KubunPropertyOperator;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections.list.UnmodifiableList;

/**
 * コレクション（主にList）の要素をString(StringBuilder)に変換する<br>
 * ComparatorをsetComparatorすることで、要素をソートすることができます。<br>
 * Comparatorを指定しない場合はコレクションの順番で連結されます。<br>
 *
 * @param <T>
 *            コレクションの要素<br>
 */
public class CollectionPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * デフォルトの区切り文字
     */
    protected static final String DEFAULT_DELIMITER = ", ";

    /**
     * Element operator used for every non-collection value. Its getProperty picks the value out of
     * an element, and its convertValue turns that value into what is displayed.
     */
    private final ItemPropertyOperator operator;

    /**
     * コレクションをソートするComparator
     */
    private Comparator<Object> comparator;

    /**
     * 区切り文字
     */
    private String delimiter;

    /** 要素自身をプロパティとして扱い、変換のみを委譲するオペレータ。 */
    static class NullItemPropertyOperator<T>implements ItemPropertyOperator<T> {

        /**
         * Operator that receives every call except getProperty.
         */
        private final ItemPropertyOperator<T> itemPropertyOperator;

        public NullItemPropertyOperator(final ItemPropertyOperator<T> itemPropertyOperator) {
            this.itemPropertyOperator = itemPropertyOperator;
        }

        @Override
        public Object convertValue(Object value, boolean robustly) {
            // The raw cast lets a value of any type through, since getProperty hands back the
            // element itself rather than a value of the declared property type.
            return ((ItemPropertyOperator<Object>)itemPropertyOperator).convertValue(value, robustly);
        }

        @Override
        public Integer getHorizontalAlignment() {
            return itemPropertyOperator.getHorizontalAlignment();
        }

        @Override
        public Object getProperty(T data) {
            // Hands back the element unchanged, so the wrapped operator converts the element
            // itself instead of reading a property from it.
            return data;
        }

        @Override
        public void setHorizontalAlignment(int alignment) {
            itemPropertyOperator.setHorizontalAlignment(alignment);
        }

        @Override
        public void setProperty(T data, Object value) {
            ((ItemPropertyOperator<Object>)itemPropertyOperator).setProperty(data, value);
        }

    }

    public CollectionPropertyOperator(String propertyName, KubunCategory category) {
        this(propertyName, category, null);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param subPropertyName
     *            プロパティのプロパティ名
     * @param category
     *            区分情報カテゴリ
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName, KubunCategory category) {
        this(propertyName, subPropertyName, category, null);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param category
     *            区分情報カテゴリ
     * @param displayType
     *            KubunDisplayType
     */
    public CollectionPropertyOperator(String propertyName, KubunCategory category, KubunDisplayType displayType) {
        // Without a sub-property name, the Kubun operator is built with a null property name and
        // wrapped, so the element itself is taken as the value to convert.
        this(propertyName, new NullItemPropertyOperator((ItemPropertyOperator)new KubunPropertyOperator(null, category, displayType)));
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param subPropertyName
     *            プロパティのプロパティ名
     * @param category
     *            区分情報カテゴリ
     * @param displayType
     *            KubunDisplayType
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName, KubunCategory category, KubunDisplayType displayType) {
        // Not wrapped, so the Kubun operator's getProperty reads subPropertyName from each element
        // before converting it.
        this(propertyName, new KubunPropertyOperator(subPropertyName, category, displayType));
    }

    public CollectionPropertyOperator(String propertyName, Kubun codeKubun) {
        this(propertyName, codeKubun, null);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param subPropertyName
     *            プロパティのプロパティ名
     * @param codeKubun
     *            Kubun
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName, Kubun codeKubun) {
        this(propertyName, subPropertyName, codeKubun, null);
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param codeKubun
     *            Kubun
     * @param displayType
     *            CodeDisplayType
     */
    public CollectionPropertyOperator(String propertyName, Kubun codeKubun, CodeDisplayType displayType) {
        // Same pattern as the Kubun constructors: the code operator is built with a null property
        // name and wrapped so each element is converted as it is.
        this(propertyName, new NullItemPropertyOperator((ItemPropertyOperator)new CodePropertyOperator(null, codeKubun, displayType)));
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param subPropertyName
     *            プロパティのプロパティ名
     * @param codeKubun
     *            Kubun
     * @param displayType
     *            CodeDisplayType
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName, Kubun codeKubun, CodeDisplayType displayType) {
        this(propertyName, new CodePropertyOperator(subPropertyName, codeKubun, displayType));
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     */
    public CollectionPropertyOperator(String propertyName) {
        // Plain fallback: each element is passed as it is to a DefaultPropertyOperator for
        // conversion.
        this(propertyName, new NullItemPropertyOperator(new DefaultPropertyOperator(null)));
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param subPropertyName
     *            プロパティのプロパティ名
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName) {
        this(propertyName, new DefaultPropertyOperator(subPropertyName));
    }

    /**
     * コンストラクタ
     *
     * @param propertyName
     *            プロパティ名
     * @param operator
     *            コレクションの要素の処理。コレクション自身がコレクションを要素として持つ場合もこのクラスを渡す。
     */
    public CollectionPropertyOperator(String propertyName, ItemPropertyOperator operator) {
        super(propertyName);
        // The delimiter stays null here, and getDelimiter then falls back to DEFAULT_DELIMITER.
        this.operator = operator;
    }

    public CollectionPropertyOperator(String propertyName, ItemPropertyOperator operator, String delimiter) {
        super(propertyName);
        this.operator = operator;
        this.delimiter = delimiter;
    }

    /**
     * 配列・コレクションは各要素を変換して区切り文字で連結し、それ以外は要素のオペレータで変換する。
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object convertValue(Object value, boolean robustly) {

        // Array.get boxes primitive elements, and the recursive call takes the collection branch,
        // so sorting and delimiters work the same as for lists.
        if (value != null && value.getClass().isArray()) {

            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }

            return convertValue(list, robustly);

        } else if (value != null && value instanceof Collection) {

            List<Object> list = castList(value);

            StringBuilder sb = new StringBuilder();
            for (Object t : list) {
                // Recursion lets an element that is itself an array or collection become its own
                // joined string, while scalar elements reach the last branch.
                Object o = convertValue(t, robustly);
                // Elements that convert to null are skipped entirely and add no delimiter, so
                // elements converting to "A", null and "B" give "A, B".
                if (o == null) {
                    continue;
                }
                // The delimiter goes in only when the builder already holds text. If the first
                // kept element converts to an empty string, the next element therefore gets no
                // leading delimiter.
                if (sb.length() != 0) {
                     sb.append(getDelimiter());
                }
                appendValue(sb, t, o);
            }
            // An empty collection, or one whose elements all convert to null, gives an empty
            // string.
            return sb.toString();
        }

        // A null value goes to the parent's conversion. Any other value has its property taken by
        // the element operator before that same operator converts it.
        return (value == null) ? super.convertValue(null, robustly)
            : operator.convertValue(operator.getProperty(value), robustly);

    }

    /**
     * コレクションをListにキャストし、Comparatorが指定されていればソートします。<br>
     * 変更不可のリストはソートしません。
     *
     * @param value
     *            Collection型のリスト
     * @return
     *         ソートしたリスト。
     */
    @SuppressWarnings("unchecked")
    protected List<Object> castList(Object value) {
        // A value that is already a List is used as it is, so a set comparator reorders the
        // caller's list in place. Other collections are copied into a new ArrayList first.
        List<Object> list = (value instanceof List) ? (List<Object>)value : new ArrayList<Object>((Collection)value);
        // Sorting is skipped for commons-collections UnmodifiableList, on which Collections.sort
        // would throw UnsupportedOperationException. The check covers only that class.
        if ((list instanceof UnmodifiableList) == false && getComparator() != null) {
            Collections.sort(list, getComparator());
        }

        return list;
    }

    /**
     * @return comparator
     */
    public Comparator<Object> getComparator() {
        return comparator;
    }

    /**
     * @param comparator
     *            セットする comparator
     */
    public void setComparator(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    /**
     *
     * @param sb
     *         StringBuilder
     * @param element
     *         コレクションから変換された要素
     * @param o
     *         要素に対するプロパティに変換された値
     */
    protected void appendValue(StringBuilder sb, Object element, Object o) {
        Assert.notNull(sb);
        // The element parameter is not used here; subclasses can override this method to let the
        // element shape what gets appended.
        sb.append(StringUtil.nullToEmpty(o));
    }

    protected String getDelimiter() {
        // A null delimiter, or one that StringUtil.isEmpty reports as empty, falls back to ", ".
        return StringUtil.isEmpty(delimiter) ? DEFAULT_DELIMITER : delimiter;
    }

    /**
     * 区切り文字を設定する
     * @param delimiter セットする delimiter
     */
    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }
}
