/*
 * A CPanel that keeps, in its own MappingPropertyNameHelper, the property names used to map a form
 * part to and from request and response objects. Each mapping accessor only forwards to that
 * helper, so the rules for the base, to and from names live there.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;

/**
 * 部品としてフォーム内に配置するパネルです。
 */
public class CPartPanel extends CPanel {

	private static final long serialVersionUID = 3764768734713667679L;

	/** ヘルパー */
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

	/**
	 * ヘルパーオブジェクトを返します。
	 * 
	 * @return ヘルパーオブジェクト
	 */
	public MappingPropertyNameHelper getNameHelper() {
		// The helper is created once per panel and this method returns that same instance, so
		// changes made through it affect this panel's names.
		return nameHelper;
	}

	/**
	 * プロパティ名を設定します。
	 * 
	 * @param mappingPropertyName プロパティ名。nullをセットするとフォームオブジェクトが全体としてリクエスト／レスポンスによりマッピングされます。
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * マッピングプロパティ名を返します。
	 * 
	 * @return マッピングプロパティ名。nullの場合はフォームオブジェクトが全体としてリクエスト／レスポンスとマッピングされます。
	 */
	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	/**
	 * リクエストへのマッピング先プロパティ名を返します。
	 * 
	 * @return リクエストのプロパティ名
	 */
	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	/**
	 * リクエストへのマッピング先プロパティ名を設定します。
	 * 
	 * @param mappingPropertyNameTo リクエストのプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * リクエストからのマッピング元プロパティを返します。
	 * 
	 * @return リクエストのプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	/**
	 * リクエストからのマッピング元プロパティを設定します。
	 * 
	 * @param mappingPropertyNameFrom リクエストのプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}
}
