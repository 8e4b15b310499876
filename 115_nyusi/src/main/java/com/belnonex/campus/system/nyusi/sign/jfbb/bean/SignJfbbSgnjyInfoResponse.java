/*
 * Pairs an integer id with a name string, as a serializable bean with no logic.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.bean;

import java.io.Serializable;

public class SignJfbbSgnjyInfoResponse implements Serializable {

	/** ran for serialVersionUID */
	private static final long serialVersionUID = 3543409446504487940L;

	/**
	 * Boxed Integer: null until set.
	 */
	private Integer siganId;

	private String shimeiC;

	public Integer getSiganId() {
		return siganId;
	}

	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
}
