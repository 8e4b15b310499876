/*
 * Serializable holder for one string, cdkan16, with a plain getter and setter and no validation.
 */
package com.belnonex.campus.system.kyuyo.skyu.skhu.bean;

import java.io.Serializable;

public class SkyuSkhuResponse implements Serializable {
	  private static final long serialVersionUID = 1866940088803554068L;

	  private String cdkan16;

	public String getCdkan16() {
		return cdkan16;
	}

	public void setCdkan16(String cdkan16) {
		this.cdkan16 = cdkan16;
	}

}
