/*
 * Holds one result row of the list that SinrSinpDAO.findSinroKetteiList returns, with one object
 * per row in that list. Each field is read and written only through its own getter and setter, and
 * no field is derived from another. The class implements Serializable with a fixed
 * serialVersionUID, so serialized forms keep matching while the field set stays unchanged.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.bean;

import java.io.Serializable;

public class PrintSinroKetteiListResponse implements Serializable{

	/** Serial Version ID  */
	private static final long serialVersionUID = -6969449817893605063L;
	
	//設置
	/** 設置コード */
	private String settiCd;
	
	//学生IO 
	/** 学籍番号 */
	private String gaksekno;
	/** 氏名コード */
	private String shimeiC;	
	/** 姓名 */
	private String sgsnam;
	/** 就職年度 */
	private Integer syusynen;
	/** 取得種別コード */
	private String syoksycd;
	
	//所属
	/** 所属コード1 */
	private String syozkcd1;
	/** 所属コード2 */
	private String syozkcd2;
	/** 所属コード3 */
	private String syozkcd3;
	/** 所属コード4 */
	private String syozkcd4;
	/** 所属コード5 */
	private String syozkcd5;
	/** 所属 */
	private String syozoku;
	
	/** 業種コード1 */
	private String gyosycd1;
	/** 起業コード */
	private String kigyoucd;
	/** 起業名 */
	private String kignam;
	/** 起業番地コード */
	private String kigadrcd;

	/** 進路コード */
	private String sinroCd;
	/** 進路 */
	private String sinronam;
	
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * Like every setter here, this stores the value as given with no check, so null and empty
	 * strings pass through unchanged.
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getGyosycd1() {
		return gyosycd1;
	}

	public void setGyosycd1(String gyosycd1) {
		this.gyosycd1 = gyosycd1;
	}

	public String getKigadrcd() {
		return kigadrcd;
	}

	public void setKigadrcd(String kigadrcd) {
		this.kigadrcd = kigadrcd;
	}

	public String getKignam() {
		return kignam;
	}

	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	public String getKigyoucd() {
		return kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * The field name matches the last segment of the request's BK1_SETTICD path, syozk.id.settiCd.
	 */
	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSgsnam() {
		return sgsnam;
	}

	public void setSgsnam(String sgsnam) {
		this.sgsnam = sgsnam;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSinronam() {
		return sinronam;
	}

	public void setSinronam(String sinronam) {
		this.sinronam = sinronam;
	}

	public String getSyoksycd() {
		return syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	/**
	 * The five affiliation codes are set independently, and the bean keeps no rule tying one level
	 * to another.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * Since syusynen is an Integer, an unset year reads as null rather than 0, and unboxing it
	 * then throws NullPointerException.
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * The name matches the request's BK2_SINROCD path, sinro.sinroCd, and the request's own
	 * sinroCd field.
	 */
	public String getSinroCd() {
		return sinroCd;
	}

	public void setSinroCd(String sinroCd) {
		this.sinroCd = sinroCd;
	}

	/**
	 * syozoku is stored apart from syozkcd1 to syozkcd5, and nothing here builds one from the
	 * others.
	 */
	public String getSyozoku() {
		return syozoku;
	}

	public void setSyozoku(String syozoku) {
		this.syozoku = syozoku;
	}
	
}
