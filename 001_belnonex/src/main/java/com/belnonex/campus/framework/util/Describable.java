package com.belnonex.campus.framework.util;

/**
 * 説明情報を取得するメソッドを定義するインターフェイス。
 *
 */
public interface Describable {
	/**
	* 説明情報を取得する。
	* <br/>
	* @return Descriptionオブジェクト。
	*/
	Description getDescription();	
}
