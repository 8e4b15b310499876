/*
 * Holds one row of values: a detail number, two name numbers, single department, campus, building
 * and floor codes, name, remark and score text, and four abbreviated names. It has no constructor
 * and no logic, so every field starts null and each getter returns exactly what was last set. It
 * can be serialized as it stands, since all its fields are String or Integer.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.bean;

import java.io.Serializable;

// ----------------------------------------------------------------------
/**
 * KanzKdcpMSInfoResponseクラスの定義。<br/>
 */
// ----------------------------------------------------------------------
public class KanzKdcpMSInfoResponse implements Serializable {

	/**
	 * serialVersionUID<br/>
	 */
	private static final long serialVersionUID = 2506900530408305264L;

	/**
	 * 明細NO<br/>
	 */
	private Integer msrnbn;

	/**
	 * 試験名NO1<br/>
	 */
	private String ssnedano1;

	/**
	 * 試験名NO2<br/>
	 */
	private String ssnedano2;

	/**
	 * 部署<br/>
	 */
	private String busyocd;

	/**
	 * キャンパス<br/>
	 */
	private String campuscd;

	/**
	 * 建屋<br/>
	 */
	private String tatemncd;

	/**
	 * フロア<br/>
	 */
	private String kyositcd;

	/**
	 * 試験名<br/>
	 */
	private String ssnmsnam;

	/**
	 * 試験名摘要<br/>
	 */
	private String ssnmsrmk;

	/**
	 * 点数<br/>
	 */
	private String tensuu;

	/**
	 * 担当者名略称（半角）<br/>
	 */
	private String tntnamR;

	/**
	 * キャンパス名略称（半角）<br/>
	 */
	private String camnamR;

	/**
	 * 建屋名略称（半角）<br/>
	 */
	private String tmnnamR;

	/**
	 * 校舎名略称（半角）<br/>
	 */
	private String kyonamR;

	/**
	 * getter, setter<br/>
	 */
	public Integer getMsrnbn() {
		// msrnbn is the only numeric field; as a boxed Integer it is null until setMsrnbn is
		// called.
		return msrnbn;
	}

	public void setMsrnbn(final Integer msrnbn) {
		this.msrnbn = msrnbn;
	}

	public String getSsnedano1() {
		return ssnedano1;
	}

	public void setSsnedano1(final String ssnedano1) {
		this.ssnedano1 = ssnedano1;
	}

	public String getSsnedano2() {
		return ssnedano2;
	}

	public void setSsnedano2(final String ssnedano2) {
		this.ssnedano2 = ssnedano2;
	}

	public String getBusyocd() {
		return busyocd;
	}

	/**
	 * busyocd holds one code, whereas KanzKdcpMSInfoRequest carries an array busyocds; nothing
	 * here links the two.
	 */
	public void setBusyocd(final String busyocd) {
		this.busyocd = busyocd;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(final String campuscd) {
		this.campuscd = campuscd;
	}

	public String getTatemncd() {
		return tatemncd;
	}

	public void setTatemncd(final String tatemncd) {
		this.tatemncd = tatemncd;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(final String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String getSsnmsnam() {
		return ssnmsnam;
	}

	public void setSsnmsnam(final String ssnmsnam) {
		this.ssnmsnam = ssnmsnam;
	}

	public String getSsnmsrmk() {
		return ssnmsrmk;
	}

	public void setSsnmsrmk(final String ssnmsrmk) {
		this.ssnmsrmk = ssnmsrmk;
	}

	/**
	 * tensuu is kept as text, not as a number, so any formatting or parsing of the score happens
	 * outside this class.
	 */
	public String getTensuu() {
		return tensuu;
	}

	public void setTensuu(final String tensuu) {
		this.tensuu = tensuu;
	}

	public String getTntnamR() {
		return tntnamR;
	}

	/**
	 * The four fields ending in R are plain strings, and nothing here checks their length or
	 * character width.
	 */
	public void setTntnamR(final String tntnamR) {
		this.tntnamR = tntnamR;
	}

	public String getCamnamR() {
		return camnamR;
	}

	public void setCamnamR(final String camnamR) {
		this.camnamR = camnamR;
	}

	public String getTmnnamR() {
		return tmnnamR;
	}

	public void setTmnnamR(final String tmnnamR) {
		this.tmnnamR = tmnnamR;
	}

	public String getKyonamR() {
		return kyonamR;
	}

	public void setKyonamR(final String kyonamR) {
		this.kyonamR = kyonamR;
	}
}
