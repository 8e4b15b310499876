/*
 * Extends FindJKysykListRequest, so it keeps that class's search criteria, and adds a JSkset and a
 * JSyrdy entity, each stored and returned by reference through plain accessors.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.bean;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

public class SkyuSkhuRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = -2041954474648992439L;

	private JSkset jskset;

	private JSyrdy jsyrdy;

	public JSkset getJskset() {
		return jskset;
	}

	public void setJskset(JSkset jskset) {
		this.jskset = jskset;
	}

	public JSyrdy getJsyrdy() {
		return jsyrdy;
	}

	public void setJsyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}
}
