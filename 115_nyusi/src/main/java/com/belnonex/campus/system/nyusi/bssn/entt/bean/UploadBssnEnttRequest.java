package com.belnonex.campus.system.nyusi.bssn.entt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.Date;

public class UploadBssnEnttRequest extends UploadRequest {

	private static final long serialVersionUID = 6847552116983052490L;

	/**
	 * The panel's genroukn checkbox sets this value: AUTO when checked, NO_AUTO when unchecked.
	 * Because the checkbox starts checked, AUTO is the default.
	 */
	public enum GENROU_KN
	{

		AUTO,
		NO_AUTO
	}

	// 入試年度
	private Integer nyusinen;

	// 受付日
	private Date uketukdy;
	
	/**
	 * The panel binds its checkbox to this field by the property name "genroukn". Renaming the
	 * field or its accessors breaks that binding.
	 */
	private GENROU_KN genroukn;

	/**
	 * Gets the value for nyusinen property.
	 * @value the nyusinen.
	 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/**
	 * @param nyusinen the nyusinen to set
	 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/**
	 * Gets the value for uketukdy property.
	 * @value the uketukdy.
	 */
	public Date getUketukdy() {
		return uketukdy;
	}

	/**
	 * @param uketukdy the uketukdy to set
	 */
	public void setUketukdy(Date uketukdy) {
		this.uketukdy = uketukdy;
	}
	
	/**
	 * @return the genroukn
	 */
	public GENROU_KN getGenroukn() {
		return genroukn;
	}
	
	/**
	 * @param genroukn the genroukn to set
	 */
	public void setGenroukn(GENROU_KN genroukn) {
		this.genroukn = genroukn;
	}
	
	
}
