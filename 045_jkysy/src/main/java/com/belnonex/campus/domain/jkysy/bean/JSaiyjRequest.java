package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

/**
 * Holds only kysykNo, stored as given. Null or empty values are accepted without check.
 */
public class JSaiyjRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 6147584548878150176L;

	/** 教授番号 */
	private String kysykNo;

	/**
	 * 教授番号を取得します。
	 * @return  教授番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 教授番号を設定します。
	 * @param kysykNo  教授番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

}
