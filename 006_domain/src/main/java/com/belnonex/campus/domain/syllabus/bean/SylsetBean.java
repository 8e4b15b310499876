package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 *
 * AS 共通　SYLSETとかの属性情報格納Bean
 *
 *
 */
public class SylsetBean implements Serializable{

	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = 5947233737559323693L;

	/**
	 * Holds one attribute name and its value. Neither is checked, so either may be null.
	 */
	private String attrname;

	private String attvalue;

	/**
	 * @return attrname
	 */
	public String getAttrname() {
		return attrname;
	}

	/**
	 * @param attrname 設定する attrname
	 */
	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}

	/**
	 * @return attvalue
	 */
	public String getAttvalue() {
		return attvalue;
	}

	/**
	 * @param attvalue 設定する attvalue
	 */
	public void setAttvalue(String attvalue) {
		this.attvalue = attvalue;
	}

}
