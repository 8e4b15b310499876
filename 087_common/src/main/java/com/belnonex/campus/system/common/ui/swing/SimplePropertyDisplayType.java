/*
 * Display rule that shows one named property of an object, read through PropertyUtil, or the
 * object's own toString when no property name was given.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * 簡易なフィールド表示のためのDisplayType実装。<br>
 * 
 * 指定したプロパティの文字列を取得可能。<br>
 * 
 * プロパティ名が設定されていない値の場合、Objectから直接{@link Object#toString()}で文字列化する。
 * 
 */
public class SimplePropertyDisplayType<T> extends AbstractDisplayType<T> {

	/** プロパティ名. */
	private final String propertyName;

	/**
	 * コンストラクタ。<br>
	 * 
	 * @param propertyName
	 *            プロパティ名
	 */
	public SimplePropertyDisplayType(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * 表示文字列を返す。<br>
	 * プロパティ名が設定されていない場合は {@link Object#toString()}を使用し、<br>
	 * 取得したプロパティの値が存在しなかった場合は空文字を表示する。
	 */
	@Override
	public String display(T object) {
		// A null object is rejected before either branch runs.
		Assert.notNull(object, "objectにnullを指定することはできません");

		if (propertyName == null) {
			return object.toString();
		} else {
			Object propertyObject = PropertyUtil.getProperty(object, propertyName, Object.class);
			// A missing or null property value shows as an empty string rather than the text
			// "null".
			if (propertyObject == null) {
				return "";
			}
			return propertyObject.toString();
		}
	}

}
