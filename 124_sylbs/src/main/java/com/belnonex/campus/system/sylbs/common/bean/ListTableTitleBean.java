package com.belnonex.campus.system.sylbs.common.bean;

/**
 * 一覧テーブルの列タイトル情報です。
 * 列見出しのメッセージキーと、列の値を取得するプロパティ名を保持します。
 */
public class ListTableTitleBean {

	private String propertyName;
	private String methodName;

	/**
	 * クラス名: ListTableTitleBean 概要説明: コンストラクタです。
	 */
	public ListTableTitleBean() {
	}

	/**
	 * propertyNameを取得します。
	 * 
	 * @return propertyName
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * propertyNameを設定します。
	 * 
	 * @param propertyName
	 *            propertyName
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * methodNameを取得します。
	 * 
	 * @return methodName
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * methodNameを設定します。
	 * 
	 * @param methodName
	 *            methodName
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

}
