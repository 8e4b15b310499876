/*
 * A Set that stores its elements in an ArrayList, so iteration follows insertion order and
 * duplicates are rejected by an equals scan before each add; contains and remove come from
 * AbstractSet through iterator().
 */
package com.belnonex.campus.domain.common.jikan.util;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 追加順を保持するリストで要素を管理するSetです。<br/>
 * 同じ要素（equals）は一度だけ保持します。
 *
 * @param <E> 要素の型
 */
public class ArraySet<E> extends AbstractSet<E> implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 要素のリスト
     */
    private final List<E> elements = new ArrayList<E>();

    @Override
    public boolean add(E e) {
        // The contains check is linear, so each add costs O(n); a repeated element leaves the list
        // unchanged and returns false.
        if (this.elements.contains(e)) {
            return false;
        }
        return this.elements.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return this.elements.iterator();
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
