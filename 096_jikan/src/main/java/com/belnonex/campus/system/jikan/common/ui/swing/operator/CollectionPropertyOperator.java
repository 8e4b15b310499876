/*
 * Renders a property whose value may be a single item, an array or a collection as one cell
 * string. convertValue turns arrays into lists and hands single items to an inner
 * ItemPropertyOperator. For collections it optionally sorts with the comparator, converts each
 * element by calling itself again, and joins the non-null results with ", ". The public
 * constructors differ only in which inner operator they build (kubun, code or default). Given a
 * sub-property name, that operator is used directly; without one, it is wrapped in
 * NullItemPropertyOperator so each element is converted as it is.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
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
 * Collectionのプロパティオペレータ。<br>
 * <br>
 * @param <T>
 */
public class CollectionPropertyOperator<T> extends DefaultPropertyOperator<T> {

    /**
     * Placed only between converted items; an element that converts to null adds neither text nor
     * a delimiter.
     */
    private static final String DELIMITER = ", ";

    /**
     * Converts each single, non-collection item; it is fixed at construction and never replaced.
     */
    private final ItemPropertyOperator<Object> operator;

    /**
     * While null, elements keep the order they have in the collection.
     */
    private Comparator<Object> comparator;

    /**
     * Wrapper whose getProperty returns the element itself, so the wrapped operator converts the
     * element directly instead of reading a sub-property from it. Every other call is passed
     * through to the wrapped operator.
     */
    static class NullItemPropertyOperator<T> implements ItemPropertyOperator<T> {

        private final ItemPropertyOperator<T> itemPropertyOperator;

        public NullItemPropertyOperator(ItemPropertyOperator<T> itemPropertyOperator) {
            this.itemPropertyOperator = itemPropertyOperator;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object convertValue(Object value, boolean editable) {
            return this.itemPropertyOperator.convertValue(value, editable);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Integer getHorizontalAlignment() {
            return itemPropertyOperator.getHorizontalAlignment();
        }

        /**
         * {@inheritDoc}
         *
         * <p>この実装は引数をそのまま返す。
         */
        @SuppressWarnings("unchecked")
        @Override
        public Object getProperty(T entity) {
            return entity;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void setHorizontalAlignment(int alignment) {
            this.itemPropertyOperator.setHorizontalAlignment(alignment);
        }

        /**
         * {@inheritDoc}
         *
         * <p>
         * この実装は内部のオペレータに委譲する。
         */
        @SuppressWarnings("unchecked")
        @Override
        public void setProperty(T entity, Object newValue) {
            this.itemPropertyOperator.setProperty(entity, newValue);
        }
    }

    /**
     * @see {@link #CollectionPropertyOperator(String, KubunCategory, KubunDisplayType)}
     */
    public CollectionPropertyOperator(String propertyName, KubunCategory kubunCategory) {
        this(propertyName, kubunCategory, null);
    }

    /**
     * @see {@link #CollectionPropertyOperator(String, String, KubunCategory, KubunDisplayType)}
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName,
            KubunCategory kubunCategory) {
        this(propertyName, subPropertyName, kubunCategory, null);
    }

    public CollectionPropertyOperator(String propertyName, KubunCategory kubunCategory, KubunDisplayType displayType) {

        // With no sub-property name, the kubun operator is given null and wrapped, so each element
        // is converted as it stands.
        this(propertyName, new NullItemPropertyOperator<Object>(new KubunPropertyOperator<Object>(
                null, kubunCategory, displayType)));
    }

    public CollectionPropertyOperator(String propertyName, String subPropertyName,
            KubunCategory kubunCategory, KubunDisplayType displayType) {

        // With a sub-property name, the kubun operator is used unwrapped, so its own getProperty
        // supplies the value converted for each element.
        this(propertyName, new KubunPropertyOperator<Object>(
                subPropertyName, kubunCategory, displayType));
    }

    /**
     * @see {@link #CollectionPropertyOperator(String, Kubun, CodeDisplayType)}
     */
    public CollectionPropertyOperator(String propertyName, Kubun codeKubun) {
        this(propertyName, codeKubun, null);
    }

    /**
     * @see {@link #CollectionPropertyOperator(String, String, Kubun, CodeDisplayType)}
     */
    public CollectionPropertyOperator(String propertyName, String subPropertyName, Kubun codeKubun) {
        this(propertyName, subPropertyName, codeKubun, null);
    }

    public CollectionPropertyOperator(String propertyName, Kubun codeKubun, CodeDisplayType displayType) {
        // Same pattern as the kubun case: no sub-property, so the code operator is wrapped to
        // convert each element itself.
        this(propertyName, new NullItemPropertyOperator<Object>(new CodePropertyOperator<Object>(
                null, codeKubun, displayType)));
    }

    public CollectionPropertyOperator(String propertyName, String subPropertyName, Kubun codeKubun,
            CodeDisplayType displayType) {

        // The code operator is used unwrapped, with the sub-property name, so its own getProperty
        // picks the value converted for each element.
        this(propertyName, new CodePropertyOperator<Object>(
                subPropertyName, codeKubun, displayType));
    }

    public CollectionPropertyOperator(String propertyName) {
        // The plain default operator is wrapped so elements are converted as they are.
        this(propertyName, new NullItemPropertyOperator<Object>(new DefaultPropertyOperator<Object>(
                null)));
    }

    public CollectionPropertyOperator(String propertyName, String subPropertyName) {
        // The default operator reads subPropertyName from each element before converting it.
        this(propertyName, new DefaultPropertyOperator<Object>(subPropertyName));
    }

    /**
     * コンストラクター。<br>
     * <br>
     *
     *
     * @overload
     * @param propertyName #[String]<br>
     *            プロパティ名<br>
     * @param operator 内部のオペレータ
     */
    private CollectionPropertyOperator(String propertyName, ItemPropertyOperator<Object> operator) {

        // 親クラスにプロパティ名の処理を委譲する
        super(propertyName);

        // 内部のオペレータ
        this.operator = operator;

    }

    /**
     * Arrays are first copied element by element through java.lang.reflect.Array, so an int[] {1,
     * 2} is handled like a list of the boxed values 1 and 2. A null value goes to the parent's
     * conversion; any other non-collection value is read and converted by the inner operator.
     * Because each element is converted by calling this method again, nested arrays and
     * collections end up flattened into the same string.
     */
    @SuppressWarnings( { "unchecked", "rawtypes" })
    @Override
    public Object convertValue(Object value, boolean editable) {
        if (value != null && value.getClass().isArray()) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(Array.get(value, i));
            }
            value = list;
        }

        if (value == null || !(value instanceof Collection)) {
            // 内部のItemPropertyOperatorが値を返す
            return value == null ? super.convertValue(null, editable) : operator.convertValue(
                    operator.getProperty(value), editable);
        } else {
            // A List is used as it is. Any other collection, such as a set, is copied into an
            // ArrayList so it has an order that can be sorted.
            List<Object> collection = value instanceof List ? (List<Object>) value
                    : new ArrayList<Object>((Collection<Object>) value);

            // Sorting is skipped for a Commons Collections UnmodifiableList, whose contents cannot
            // be reordered, and when no comparator is set.
            if (!(collection instanceof UnmodifiableList) && getComparator() != null) {
                Collections.sort(collection, getComparator());
            }

            // １つ１つの項目に対してもうまくConvertする
            StringBuilder strBuilder = new StringBuilder();

            for (Object element : collection) {
                Object obj = convertValue(element, editable);
                // Elements that convert to null are dropped, so items converting to "A", null and
                // "B" give "A, B". An empty collection, or one whose elements all convert to null,
                // gives "" rather than null.
                if (obj == null) {
                    continue;
                }
                // The delimiter goes only between items, never before the first one.
                if (strBuilder.length() != 0) {
                    strBuilder.append(DELIMITER);
                }
                strBuilder.append(obj);
            }

            return strBuilder.toString();
        }
    }

    public Comparator<Object> getComparator() {
        return comparator;
    }

    public void setComparator(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

}
