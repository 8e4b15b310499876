/*
 * Compares beans by the value of one named property read through PropertyUtil. A null value sorts
 * after a non-null one. Comparable values use compareTo, and any other values are compared by
 * their toString text.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Beanのプロパティでの比較を行うコンパレータです。
 * 
 * @param <T>
 */
public class BeanComparator<T> implements Comparator<T>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -7381513645009965558L;

	/** プロパティ名 */
	private final String propertyName;

	/**
	 * コストラクター
	 * 
	 * @param propertyName
	 *            プロパティ名
	 */
	public BeanComparator(final String propertyName) {
		this.propertyName = propertyName;
	}

	/** {@inheritDoc} */
	@Override
	public int compare(final T o1, final T o2) {

		final Object value0 = PropertyUtil.getProperty(o1, this.propertyName,
				Object.class);
		final Object value1 = PropertyUtil.getProperty(o2, this.propertyName,
				Object.class);

		return compareObject(value0, value1);
	}

	/**
	 * Protected, so that subclasses can change how the two values are ordered while keeping the
	 * property lookup in compare.
	 */
	protected int compareObject(final Object value0, final Object value1) {
		if (value0 == null || value1 == null) {
			return compareNull(value0, value1);
		}

		// Only value0 decides the branch. Comparable values of different types are passed straight
		// to compareTo.
		if (value0 instanceof Comparable) {
			return ((Comparable) value0).compareTo(value1);
		} else {
			return value0.toString().compareTo(value1.toString());
		}
	}

	/**
	 * null値の比較を行います。
	 * 
	 * @param o1
	 * @param o2
	 * @return
	 */
	private static int compareNull(final Object o1, final Object o2) {
		// Two nulls are equal, and a single null ranks after the other value. For example, (null,
		// "A") gives 1.
		if (o1 == null && o2 == null) {
			return 0;
		} else if ((o1 == null) && (o2 != null)) {
			return 1;
		} else {
			// o2 == null
			return -1;
		}
	}
}
