package com.belnonex.campus.framework.ui.swing;

/**
 * バインドプロパティビーンクラス
 * 
 * 
 */
public class CListTreeProperty {
	/**
	 * プロパティ名
	 */
	private String property;
	/**
	 * プロパティ値NULL値
	 */
	private String nullValue;

	/**
	 * コンストラクタ
	 * 
	 * @param property
	 *            プロパティ名
	 * @param nullValue
	 *            プロパティ値NULL値
	 */
	public CListTreeProperty(String property, String nullValue) {
		// Plain holder with no checks, so either string may be null. nullValue is only stored and
		// returned here and is never applied by this class.
		this.property = property;
		this.nullValue = nullValue;
	}

	/**
	 * プロパティ名を取得します。
	 * 
	 * @return プロパティ名を戻します。
	 */
	public String getProperty() {
		return property;
	}

	/**
	 * プロパティ名を設定します。
	 * 
	 * @param property
	 *            プロパティ名を格納します。
	 */
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * プロパティ値NULL値を取得します。
	 * 
	 * @return プロパティ値NULL値を戻します。
	 */
	public String getNullValue() {
		return nullValue;
	}

	/**
	 * プロパティ値NULL値を設定します。
	 * 
	 * @param nullValue
	 *            プロパティ値NULL値を格納します。
	 */
	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
	}

}
