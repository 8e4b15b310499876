/*
 * Carries the query for findSyoySymuList in the service and DAO interfaces: everything inherited
 * from FindJKysykListRequest plus one JSyrdy value.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 照会矩構造を提供するクラスです。
 */
public class SyoySymuRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = 1752027262563208415L;

	/** 賞与賞与支出額を取り。 */
	private JSyrdy jsyrdy;

	/**
	 * @return Returns the jsyrdy.
	 */
	public JSyrdy getJsyrdy() {
		// Stays null until setJsyrdy is called.
		return jsyrdy;
	}

	/**
	 * @param jsyrdy
	 *            Set jsyrdy
	 */
	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}
}
