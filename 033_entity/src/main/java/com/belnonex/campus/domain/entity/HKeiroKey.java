/*
 * Carries the two Integer fields sinseiid and keiroNo that HKeiro inherits, and makes them
 * Serializable. There is no equals or hashCode, so keys with the same numbers are still distinct
 * objects.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HKeiroKey implements Serializable {

	private static final long serialVersionUID = 3014449560761730075L;

	private Integer sinseiid;

	private Integer keiroNo;

	public Integer getSinseiid() {
		return sinseiid;
	}

	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	public Integer getKeiroNo() {
		return keiroNo;
	}

	public void setKeiroNo(Integer keiroNo) {
		this.keiroNo = keiroNo;
	}

}
