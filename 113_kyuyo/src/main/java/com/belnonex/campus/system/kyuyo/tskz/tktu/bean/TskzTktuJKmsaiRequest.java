/*
 * Serializable parameter holder for TskzTktuDAO.findJKmsaiValue, carrying a person id, a target
 * year and a base date. Every field starts null. Here taisyonen is a String, unlike the Integer
 * field of the same name in TskzTktuRequest, so callers must convert between the two.
 */
package com.belnonex.campus.system.kyuyo.tskz.tktu.bean;

import java.io.Serializable;
import java.util.Date;

public class TskzTktuJKmsaiRequest implements Serializable{
	
	private static final long serialVersionUID = 9089820481998741831L;
	
	private Integer kojinId;
	
	private String taisyonen;
	
	private Date kijundy;

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getTaisyonen() {
		return taisyonen;
	}


	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}

	public Date getKijundy() {
		return kijundy;
	}

	public void setKijundy(Date kijundy) {
		this.kijundy = kijundy;
	}

}
