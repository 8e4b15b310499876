/*
 * Base column operator. It reads a named property from each row object, passes values through
 * unchanged, stores an optional horizontal alignment and reports the column as not sortable.
 * Subclasses override convertValue and getComparator to format and sort values.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Comparator;

/**
 * プロパティオペレータの標準クラスです。
 * プロパティに対する値の取得と設定をする際の処理を担当しています。
 *
 */
public class DefaultPropertyOperator<T> implements SortableItemPropertyOperator<T> {

	/**
	 * プロパティ名
	 */
	private final String propertyName;

	/**
	 * 水平配置方法(null：未設定)
	 */
	private Integer alignment;

	
	/**
	 * コンストラクタ
	 */
	public DefaultPropertyOperator() {
		this.propertyName = "";
		// null means no alignment is set, so the table element's default alignment applies.
		this.alignment = null;
	}
	
	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 */
	public DefaultPropertyOperator(String propertyName) {
		this.propertyName = propertyName;
		this.alignment = null;
	}
	
	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param alignment 水平配置方法
	 */
	public DefaultPropertyOperator(String propertyName, int alignment) {
		this.propertyName = propertyName;
		this.alignment = alignment;
	}

	/**
	 * {@inheritDoc}
	 */
	public Object getProperty(T data) {
		// Reads the value by property name, typed as Object.
		return PropertyUtil.getProperty(data, this.propertyName, Object.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setProperty(T data, Object value) {
	}

	/**
	 * {@inheritDoc}
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		// Returns the value unchanged; alternativeText is ignored.
		return value;
	}

	/**
	 * プロパティ名を取得します。
	 * @return プロパティ名
	 */
	protected String getPropertyName() {
		return propertyName;
	}

	public Integer getHorizontalAlignment() {
		return alignment;
	}

	public void setHorizontalAlignment(int alignment) {
		this.alignment = alignment;
	}

	/**
	 * ソート用オブジェクトを取得します。
	 * null の場合、ソート対象外となります。
	 * {@inheritDoc}
	 */
	public Comparator<Object> getComparator() {
		// null marks the column as not sortable.
		return null;
	}
}
