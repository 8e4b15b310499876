/*
 * Compares beans by a Code-typed property, ordering on one named property of each Code. A missing
 * Code or a missing value sorts after a present one. Comparable values use their own compareTo.
 * Any other values are compared by their toString text.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.io.Serializable;
import java.util.Comparator;

/**
 * スペック情報(Code)で比較を行うコンパレータです。
 * 
 * @param <T>
 */
public class BeanCodeComparator<T> implements Comparator<T>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -705210621319779871L;

	/** プロパティ名 */
	private final String propertyName;

	/** コードプロパティ */
	private final String codePropertyName;

	/**
	 * コストラクタ
	 * 
	 * @param propertyName
	 *            プロパティ名：Code型
	 * @param codePropertyName
	 *            コードプロパティ
	 */
	public BeanCodeComparator(final String propertyName,
			final String codePropertyName) {
		this.propertyName = propertyName;
		this.codePropertyName = codePropertyName;
	}

	/**
	 * プロパティ名を取得します。
	 * 
	 * @return プロパティ名
	 */
	protected final String getPropertyName() {
		return this.propertyName;
	}

	/** {@inheritDoc} */
	@Override
	public int compare(final T o1, final T o2) {
		// The named property must hold a Code; it is fetched with Code as the expected type.
		final Code code0 = (Code) PropertyUtil.getProperty(o1,
				getPropertyName(), Code.class);
		final Code code1 = (Code) PropertyUtil.getProperty(o2,
				getPropertyName(), Code.class);

		return compare(code0, code1);
	}

	/**
	 * Shared with the subclass, which passes in Codes it has looked up itself. Nulls are handled
	 * at two levels: first the Code, then the value read from it.
	 */
	protected final int compare(final Code code0, final Code code1) {
		if (code0 == null || code1 == null) {
			return compareNull(code0, code1);
		}

		final Object value0 = PropertyUtil.getProperty(code0, codePropertyName,
				Object.class, true);
		final Object value1 = PropertyUtil.getProperty(code1, codePropertyName,
				Object.class, true);

		if (value0 == null || value1 == null) {
			return compareNull(value0, value1);
		}

		// Only value0 is checked for Comparable, and value1 is passed to it unchanged. For
		// example, two Strings "10" and "9" compare as text, giving a negative result.
		if (value0 instanceof Comparable) {
			return ((Comparable) value0).compareTo(value1);
		} else {
			return value0.toString().compareTo(value1.toString());
		}
	}

	/** NULL値の比較を行う */
	private static int compareNull(final Object o1, final Object o2) {
		// A null is ranked as greater, so nulls come last in ascending order. For example, (null,
		// x) gives 1 and (x, null) gives -1.
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return 1;
		} else {
			// o2 == null
			return -1;
		}
	}
}
