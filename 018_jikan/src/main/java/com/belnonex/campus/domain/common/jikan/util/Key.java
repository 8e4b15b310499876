/*
 * Builds a composite key from a flat list of values, flattening arrays and collections at any
 * depth into single elements as they are added, so it can serve as a map or set key. Equality
 * first requires the same number of elements. It then compares elements position by position, or,
 * when this key was built with ignoreOrder, checks only that each of this key's elements is
 * contained in the other key. The hash and the string form follow element order.
 */
package com.belnonex.campus.domain.common.jikan.util;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyを設定可能なBeanクラスです。<br/>
 *
 */
public class Key implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2710586490944765828L;

    /**
     * Read only in this instance's equals, so in a comparison the mode of the key on which equals
     * is called decides.
     */
    private final boolean ignoreOrder;

    /**
     * Holds the flattened elements; add never stores an array or a collection here, only their
     * leaf values and nulls.
     */
    private final List<Object> keys = new ArrayList<Object>();

    /**
     * コンストラクタ
     * 
     * @param ignoreOrder
     *            キーの順不同を許容するか否かを表すデータです。
     * @param keys
     *            キーを構成するデータです。
     */
    public Key(boolean ignoreOrder, Object... keys) {
        this(ignoreOrder);
        add(keys);
    }

    /**
     * コンストラクタ
     * 
     * @param ignoreOrder
     *            キーの順不同を許容するか否かを表すデータです。
     */
    public Key(boolean ignoreOrder) {
        this.ignoreOrder = ignoreOrder;
    }

    /**
     * コンストラクタ
     * 
     * @param keys
     *            キーを構成するデータです。
     */
    public Key(Object... keys) {
        this(false, keys);
    }

    /**
     * コンストラクタ
     */
    public Key() {
        this(false);
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Key)) {
            return false;
        }

        Key otherKey = (Key) obj;
        // Differing sizes fail early; this also stops the unordered contains check below from
        // accepting a key that has extra elements.
        if (keys.size() != otherKey.keys.size()) {
            return false;
        }
        if (ignoreOrder) {
            // Each element is looked up with List.contains, which uses equals and also matches
            // null elements, so keys (1, 2) and (2, 1) are equal in this mode.
            for (Object item : keys) {
                if (!otherKey.keys.contains(item)) {
                    return false;
                }
            }
            return true;
        }

        // Ordered mode: elements are compared pairwise by index, so (1, 2) and (2, 1) differ.
        EqualsBuilder eb = new EqualsBuilder();
        for (int i = 0; i < keys.size(); i++) {
            eb = eb.append(keys.get(i), otherKey.keys.get(i));
        }
        return eb.isEquals();
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Combines element hashes in list order, whatever the value of ignoreOrder.
        HashCodeBuilder hcb = new HashCodeBuilder();
        for (Object key : keys) {
            hcb = hcb.append(key);
        }
        return hcb.toHashCode();
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        ToStringBuilder tsb = new ToStringBuilder(this);
        for (Object key : keys) {
            tsb = tsb.append(key);
        }
        return tsb.toString();
    }

    /**
     * キーを構成するデータを追加します。<br/>
     * 
     * @param keys
     *            キーを構成するデータです。
     */
    public void add(final Object... keys) {
        // A null varargs array, as from add((Object[]) null), adds nothing; a null element inside
        // the array is handled below and stored as null.
        if (keys == null) {
            return;
        }

        for (Object entryKey : keys) {
            if (entryKey == null) {
                getKeys().add((Object) null);
            } else if (entryKey.getClass().isArray()) {

                // Arrays, primitive ones included, are wrapped as a list view read through
                // reflection, which boxes each element, and fed back into add, where the
                // Collection branch flattens them; add(1, new int[] {2, 3}) stores 1, 2, 3.
                add(new AbstractList<Object>() {

                    @Override
                    public Object get(int index) {
                        return Array.get(entryKey, index);
                    }

                    @Override
                    public int size() {
                        return Array.getLength(entryKey);
                    }
                });
            } else if (entryKey instanceof Collection<?>) {
                // Each element re-enters add on its own, so nested arrays and collections are
                // flattened recursively in the collection's iteration order.
                for (Object entrySubKey : ((Collection<?>) entryKey)) {
                    add(entrySubKey);
                }
            } else {
                getKeys().add(entryKey);
            }
        }
    }

    /**
     * @return keys
     */
    public List<Object> getKeys() {
        // Returns the live internal list, not a copy, so changes made through it alter this key's
        // equality and hash.
        return this.keys;
    }

    /**
     * キー数を取得します。<br/>
     * 
     * @return キー数
     */
    public int count() {
        return keys.size();
    }

    /**
     * 指定した項番のキーを返します。<br/>
     * 
     * @param index
     *            項番
     * @return キーを構成するデータ
     */
    public Object getKey(int index) {
        return keys.get(index);
    }

}
