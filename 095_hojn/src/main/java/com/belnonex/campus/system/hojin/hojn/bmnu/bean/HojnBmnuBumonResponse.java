/*
 * Adds a department classification name, kept as plain text, to the department entity fields
 * inherited from HBumon.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.bean;

import com.belnonex.campus.domain.entity.HBumon;

/** 部門レスポンス */
public class HojnBmnuBumonResponse extends HBumon 
{
	/** serialVersionUID */
	private static final long serialVersionUID = 2367692104748865490L;
	
	/** 部門区分名 */
	private String bmnlvlnam;

	public String getBmnlvlnam() {
		return bmnlvlnam;
	}

	public void setBmnlvlnam(String bmnlvlnam) {
		this.bmnlvlnam = bmnlvlnam;
	}
}
