package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 調査対象Bean
 *
 */
public class CyosaTargetBean implements Serializable{

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = 4417247986996366679L;

	/** 年度 */
	private Integer risyunen;
	
	/** フラグ */
	private boolean istgtFl;
	
	private Integer kyosyoid;
	
	private String staffNo;
	
	/**
	 * Leaves risyunen, kyosyoid and staffNo null and istgtFl false.
	 */
	public CyosaTargetBean(){
		
	}
	
	/**
	 * @return the year
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param year the year to set
	 */
	public void setRisyunen(Integer year) {
		this.risyunen = year;
	}

	/**
	 * @return the flag
	 */
	public boolean isIstgtFl() {
		return istgtFl;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setIstgtFl(boolean flag) {
		this.istgtFl = flag;
	}
	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo the staffNo to set
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}



}
