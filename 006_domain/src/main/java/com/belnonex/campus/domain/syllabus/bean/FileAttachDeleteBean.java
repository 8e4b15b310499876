package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 添付ファイル削除Bean
 */
public class FileAttachDeleteBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = -566551560336324848L;

	/** 履修年度 */
	private Integer risyunen;
	
	/** 添付ファイル番号 */
	private String atfileno;

	/**
	 * Leaves both fields null.
	 */
	public FileAttachDeleteBean() {
	
	}
	
	/**
	 * Both values go through the setters unchecked, so null arguments stay null.
	 */
	public FileAttachDeleteBean(Integer risyunen, String atfileno) {
		this.setRisyunen(risyunen);
		this.setAtfileno(atfileno);
	}
	
	/**
	 * @return the atfileno
	 */
	public String getAtfileno() {
		return atfileno;
	}

	/**
	 * @param atfileno the atfileno to set
	 */
	public void setAtfileno(String atfileno) {
		this.atfileno = atfileno;
	}

	/**
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
}
