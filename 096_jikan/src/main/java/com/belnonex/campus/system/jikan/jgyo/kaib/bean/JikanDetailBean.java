/*
 * Serializable data holder for one time detail row, identified by risyunen, semekikn, kougicd and
 * jikanNo. It carries slot fields, staff fields, an allotment numerator and denominator, and room
 * fields. It has no logic: each getter returns its field and each setter overwrites it, with no
 * validation or defaulting.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import java.io.Serializable;

public class JikanDetailBean implements Serializable{
	/**
	 * Fixed stream version id. Changing it makes instances serialized earlier fail to deserialize,
	 * and JikanDetailMergeBean declares its own id.
	 */
	private static final long serialVersionUID = 8987882724040495834L;
	
	/** 履修年度  */
	private Integer risyunen;
	/** 秋冬・通年学期  */
	private String semekikn;
	/** 講義CD  */
	private String kougicd;
	/** 時間NO  */
	private Integer jikanNo;
	
	// ////////////////////
	// 時間
	// ////////////////////
	/** 期間CD  */
	private String jkikancd;
	/** 曜日  */
	private String yobikn;
	/** 時限CD  */
	private String jigencd;	
	/** 履修名称（略称）  */
	private String rsunamR;
	/** 主担フラグ  */
	private String sytanflg;
	/** 授業担当  */
	private Integer jkntanto;
	
	// ////////////////////
	// 授業担当
	// ////////////////////
	/** 教員CD  */
	private String staffNo;
	
	// ////////////////////
	// スタッフ
	// ////////////////////
	/** 教員姓名  */
	private String shimeiC;	
	
	// ////////////////////
	// 時間詳細
	// ////////////////////
	/** 按分(分子/分母)  */
	private int anbunSi;
	/**
	 * Denominator paired with anbunSi. As a primitive int it reads 0 until set, whereas the
	 * Integer fields read null.
	 */
	private int anbunBo;
	/** 集中講義フラグ   */
	private String syukyflg;
	

	// ////////////////////
	// 教室
	// ////////////////////
	/** 教室CD  */
	private String kyositcd;	
	
	/** 教室名称（略称）  */
	private String kstnamR;

	
	
	/**
	 * risyunen, semekikn, kougicd and jikanNo are the same four fields that JikanKaisaiBean
	 * carries, so rows from both can be matched on them.
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	public String getKougicd() {
		return kougicd;
	}
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	/**
	 * jikanNo is boxed, so it is null on a bean built without calling setJikanNo.
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}
	public String getJkikancd() {
		return jkikancd;
	}
	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}
	public String getYobikn() {
		return yobikn;
	}
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}
	public String getJigencd() {
		return jigencd;
	}
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}
	public String getRsunamR() {
		return rsunamR;
	}
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}
	public String getSytanflg() {
		return sytanflg;
	}
	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}
	public Integer getJkntanto() {
		return jkntanto;
	}
	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}
	public String getStaffNo() {
		return staffNo;
	}
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * Returns 0 when never set, so a caller cannot tell an explicit 0 from an unset value.
	 */
	public int getAnbunSi() {
		return anbunSi;
	}
	public void setAnbunSi(int anbunSi) {
		this.anbunSi = anbunSi;
	}
	public int getAnbunBo() {
		return anbunBo;
	}
	public void setAnbunBo(int anbunBo) {
		this.anbunBo = anbunBo;
	}
	public String getSyukyflg() {
		return syukyflg;
	}
	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}
	public String getKyositcd() {
		return kyositcd;
	}
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}
	/**
	 * kstnamR and kyositcd are set independently, and nothing here keeps the name consistent with
	 * the code.
	 */
	public String getKstnamR() {
		return kstnamR;
	}
	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

}
