/*
 * Serializable request bean holding an Integer kojinId and three Date values (teksttdyGe,
 * teksttdyLt, tekenddyGe). Each field is null until set and is stored and returned as the same
 * reference, with no copying, validation or cross-field check.
 */
package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

public class JTskzdRequest implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible; changing it makes earlier
	 * serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 3230489579608166056L;
	private Integer kojinId;
	private Date teksttdyGe;
	private Date teksttdyLt;
	private Date tekenddyGe;

	public Integer getKojinId() {
		return kojinId;
	}
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	public Date getTeksttdyGe() {
		return teksttdyGe;
	}
	public void setTeksttdyGe(Date teksttdyGe) {
		this.teksttdyGe = teksttdyGe;
	}
	public Date getTeksttdyLt() {
		return teksttdyLt;
	}
	public void setTeksttdyLt(Date teksttdyLt) {
		this.teksttdyLt = teksttdyLt;
	}
	public Date getTekenddyGe() {
		return tekenddyGe;
	}
	public void setTekenddyGe(Date tekenddyGe) {
		this.tekenddyGe = tekenddyGe;
	}
}
