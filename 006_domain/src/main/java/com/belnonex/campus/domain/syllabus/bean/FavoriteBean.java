package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * お気に入りBean
 *
 */
public class FavoriteBean implements Serializable{
	
	/**
	 * Changing this value breaks deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = -2586019818882947047L;

	/**
	 * Integer, so null when unset.
	 */
	private Integer gakseId;
	/** 履修年度 */
	private Integer risyunen;
	/** 開講時期コード */
	private String semekikn;
	/** 科目コード */
	private String kougicd;
	

	/** シラバス承認状況*/
	private String sylapply;
	
	/** 取込 */
	private boolean importFlg;

	public String getSylapply() {
		return sylapply;
	}

	public void setSylapply(String sylapply) {
		this.sylapply = sylapply;
	}

	/**
	 * @return the importFlg
	 */
	public boolean isImportFlg() {
		return importFlg;
	}

	/**
	 * @param importFlg the importFlg to set
	 */
	public void setImportFlg(boolean importFlg) {
		this.importFlg = importFlg;
	}

	/**
	 * @return the kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd the kougicd to set
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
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

	/**
	 * @return the gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * @param gakseId the gakseId to set
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

}
