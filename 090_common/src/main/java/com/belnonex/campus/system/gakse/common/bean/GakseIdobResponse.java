/*
 * A serializable pair that holds one Gakse and one Idrrk together. Both fields start null and have
 * plain accessors.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;

import java.io.Serializable;

/**
 * 履修PのDTOです。
 * 
 *
 */
public class GakseIdobResponse implements Serializable {

	private static final long serialVersionUID = -1752842729214210765L;

	/**
	 * 学生
	 */
	private Gakse gakse;
	
	/**
	 * 履修P
	 */
	private Idrrk idrrk;

	public Gakse getGakse() {
		return gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}

	public Idrrk getIdrrk() {
		return idrrk;
	}

	public void setIdrrk(Idrrk idrrk) {
		this.idrrk = idrrk;
	}
}
