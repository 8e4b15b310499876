package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Key for Jyusy. kojinId and jyusyono are Integers, so unboxing either while null throws. Equality
 * is object identity, because equals and hashCode are not overridden.
 */
public class JyusyKey implements Serializable {

	// Fields
	private static final long serialVersionUID = -5261575256187609972L;
	private Integer kojinId;
	private String jyusyucd;
	private Integer jyusyono;

	// Property accessors

	/**
	 * @return kojinId
	 */

	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId

	 * 設定する kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return jyusyucd
	 */

	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * @param jyusyucd

	 * 設定する jyusyucd
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * @return jyusyono
	 */

	public Integer getJyusyono() {
		return jyusyono;
	}

	/**
	 * @param jyusyono

	 * 設定する jyusyono
	 */
	public void setJyusyono(Integer jyusyono) {
		this.jyusyono = jyusyono;
	}

}
