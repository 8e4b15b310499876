package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 科目一覧用レスポンスBean
 *
 */
public class CrclmKougiResponse implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized under the old one.
	 */
	private static final long serialVersionUID = -374225936422000174L;

	private String crclumcd;

	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private String crcnamR;

	private String rsunamC;

	private String kkikan;

	private String kkikancd;

	private String kogitnto;

	private String formnum;

	private String bunyacd;

	/**
	 * This constructor never sets syllnen. Like syllCd and togokn, it stays null until its setter
	 * is called.
	 */
	private Integer syllnen;

	private String syllCd;
	
	private String togokn;


	private Integer sortNo;

	/**
	 * Leaves every field null, so each value must come through a setter.
	 */
	public CrclmKougiResponse(){
		
	}
	
	/**
	 * Ten of the twelve arguments are Strings in a fixed order. Swapping two of them still
	 * compiles and silently fills the wrong fields.
	 */
	public CrclmKougiResponse(String crclumcd, Integer risyunen, String semekikn, String kougicd, String crcnamR, String rsunamC, String kkikan,
	    String kkikancd, String kogitnto, String formnum, String bunyacd, Integer sortNo) {
		
		// Fills fields through the public setters. A subclass overriding a setter would have it
		// run before its own constructor body.
		this.setCrclumcd(crclumcd);
		this.setRisyunen(risyunen);
		this.setSemekikn(semekikn);
		this.setKougicd(kougicd);
		this.setCrcnamR(crcnamR);
		this.setRsunamC(rsunamC);
		this.setKkikan(kkikan);
		this.setKkikancd(kkikancd);
		this.setKogitnto(kogitnto);
		this.setFormnum(formnum);
		this.setBunyacd(bunyacd);
		this.setSortNo(sortNo);
	}

	/**
	 * @return the crcnamR
	 */
	public String getCrcnamR() {
		return crcnamR;
	}

	/**
	 * @param crcnamR the crcnamR to set
	 */
	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}

	/**
	 * @return the kkikan
	 */
	public String getKkikan() {
		return kkikan;
	}

	/**
	 * @param kkikan the kkikan to set
	 */
	public void setKkikan(String kkikan) {
		this.kkikan = kkikan;
	}

	/**
	 * @return the kogitnto
	 */
	public String getKogitnto() {
		return kogitnto;
	}

	/**
	 * @param kogitnto the kogitnto to set
	 */
	public void setKogitnto(String kogitnto) {
		this.kogitnto = kogitnto;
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
	 * @return the rsunamC
	 */
	public String getRsunamC() {
		return rsunamC;
	}

	/**
	 * @param rsunamC the rsunamC to set
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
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
	 * @return the crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd the crclumcd to set
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return the formnum
	 */
	public String getFormnum() {
		return formnum;
	}

	/**
	 * @param formnum the formnum to set
	 */
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}

	/**
	 * @return the kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * @param kkikancd the kkikancd to set
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * @return the bunyacd
	 */
	public String getBunyacd() {
		return bunyacd;
	}

	/**
	 * @param bunyacd the bunyacd to set
	 */
	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}

	/**
	 * @return the sortNo
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 * @param sortNo the sortNo to set
	 */
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return the syllCd
	 */
	public String getSyllCd() {
		return syllCd;
	}

	/**
	 * @param syllCd the syllCd to set
	 */
	public void setSyllCd(String syllCd) {
		this.syllCd = syllCd;
	}

	/**
	 * @return the syllnen
	 */
	public Integer getSyllnen() {
		return syllnen;
	}

	/**
	 * @param syllnen the syllnen to set
	 */
	public void setSyllnen(Integer syllnen) {
		this.syllnen = syllnen;
	}

	/**
	 * @return the togokn
	 */
	public String getTogokn() {
		return togokn;
	}

	/**
	 * @param togokn the togokn to set
	 */
	public void setTogokn(String togokn) {
		this.togokn = togokn;
	}

}
