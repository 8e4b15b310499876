package com.belnonex.campus.system.jikan.util;

/**
 * 指定したプロパティ（ネスト可、例: "comp_id.kougicd"）の値で比較を行うコンパレータです。
 * <p>値の比較は{@link BeanComparator}と同じです。</p>
 * 
 * @param <T>
 */
public class PropertyComparator<T> extends BeanComparator<T> {

	/** serialVersionUID */
	private static final long serialVersionUID = 4861285207164829573L;

	/**
	 * コストラクター
	 * 
	 * @param propertyName
	 *            プロパティ名
	 */
	public PropertyComparator(final String propertyName) {
		super(propertyName);
	}
}
