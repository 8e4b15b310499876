package com.belnonex.campus.system.kyuyo.gtji.kjhu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Result row for one person. Ids, codes and the date are filled by the long constructor; the five
 * name fields are filled afterwards through setters.
 */
public class GtjiKjhuResponse implements Serializable {

	private static final long serialVersionUID = 6226796504283557503L;

	private Integer kojinId;

	private Integer kyosyoid;

	private Integer kenmuNo;

	private Date teksttdy;

	private String kysykNo;

	private String shimeiC;

	private String shimeiK;

	private String mibunCd;

	private String kinkeikn;

	private String zaisykkn;

	private String jyokinkn;

	private Integer keyakuNo;

	private String settiCd;

	private String mibunName;

	private String syokuiName;

	private String yaksykName;

	private String busyoName;

	private String syozkName;

	/**
	 * 名称項目以外を持つ、コンストラクタ
	 */
	public GtjiKjhuResponse(Integer kojinId, Integer kyosyoid,Integer kenmuNo,Date teksttdy,String kysykNo,String shimeiC,String shimeiK,String mibunCd,String kinkeikn,String zaisykkn,
			String jyokinkn,Integer keyakNo,String settiCd){
		// Thirteen positional arguments, eight of them String, so a swapped pair compiles without
		// error. mibunName, syokuiName, yaksykName, busyoName and syozkName stay null here until
		// their setters are called.
		this.kojinId=kojinId;
		this.kyosyoid=kyosyoid;
		this.kenmuNo=kenmuNo;
		// Stores the passed Date reference itself; later changes to that Date object by the caller
		// show up in this row.
		this.teksttdy=teksttdy;
		this.kysykNo=kysykNo;
		this.shimeiC=shimeiC;
		this.shimeiK=shimeiK;
		this.mibunCd=mibunCd;
		this.kinkeikn=kinkeikn;
		this.zaisykkn=zaisykkn;
		this.jyokinkn=jyokinkn;
		// The parameter is spelled keyakNo but fills keyakuNo; it is the twelfth argument, between
		// jyokinkn and settiCd.
		this.keyakuNo=keyakNo;
		this.settiCd=settiCd;

	}


	/**
	 * Leaves every field, including the Integer ids, null; callers must fill them through setters
	 * before reading.
	 */
	public GtjiKjhuResponse(){
	}


	/**
	 * kysykNoを取得
	 * @return the kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}
	/**
	 * kysykNoを設定
	 * @param kysykNo the kysykNo to set
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}
	/**
	 * shimeiCを取得
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * shimeiCを設定
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}



	/**
	 * kenmuNoを返す
	 * @return the kenmuNo
	 */
	public Integer getKenmuNo() {
		return kenmuNo;
	}

	/**
	 * kinkeiknを返す
	 * @return the kinkeikn
	 */
	public String getKinkeikn() {
		return kinkeikn;
	}


	/**
	 * kojinIDを取得
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * kyosyoidを取得
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * mibunCdを取得
	 * @return the mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * shimeiKを取得
	 * @return the shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * kenmuNoを設定
	 * @param kenmuNo the kenmuNo to set
	 */
	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	/**
	 * kinkeiknを設定
	 * @param kinkeikn the kinkeikn to set
	 */
	public void setKinkeikn(String kinkeikn) {
		this.kinkeikn = kinkeikn;
	}


	/**
	 * kojinIdを設定
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * kyosyoidを設定
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * mibunCdを設定
	 * @param mibunCd the mibunCd to set
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * shimeiKを設定
	 * @param shimeiK the shimeiK to set
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}


	/**
	 * zaisykknを取得
	 * @return the zaisykkn
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}


	/**
	 * zaisykknを設定
	 * @param zaisykkn the zaisykkn to set
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * jyokinknを取得
	 * @return the jyokinkn
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}


	/**
	 * jyokinknを設定
	 * @param jyokinkn the jyokinkn to set
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}


	/**
	 * keyakuNoを取得
	 * @return the keyakuNo
	 */
	public Integer getKeyakuNo() {
		return keyakuNo;
	}


	/**
	 * teksttdyを取得
	 * @return the teksttdy
	 */
	public Date getTeksttdy() {
		// Returns the stored Date itself, so a caller that modifies it also changes this row.
		return teksttdy;
	}


	/**
	 * keyakuNoを設定
	 * @param keyakuNo the keyakuNo to set
	 */
	public void setKeyakuNo(Integer keyakuNo) {
		this.keyakuNo = keyakuNo;
	}


	/**
	 * teksttdyを設定
	 * @param teksttdy the teksttdy to set
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}


	/**
	 * settiCdを取得
	 * @return the settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}


	/**
	 * settiCdを設定
	 * @param settiCd the settiCd to set
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}


	/**
	 * mibunNameを取得
	 * @return the mibunName
	 */
	public String getMibunName() {
		return mibunName;
	}


	/**
	 * mibunNameを設定
	 * @param mibunname the mibunName to set
	 */
	public void setMibunName(String mibunname) {
		this.mibunName = mibunname;
	}


	/**
	 * syokuiNameを取得
	 * @return the syokuiName
	 */
	public String getSyokuiName() {
		return syokuiName;
	}


	/**
	 * syokuiNameを設定
	 * @param syokuiname the syokuiName to set
	 */
	public void setSyokuiName(String syokuiname) {
		this.syokuiName = syokuiname;
	}


	/**
	 * yaksykNameを取得
	 * @return the yaksykName
	 */
	public String getYaksykName() {
		return yaksykName;
	}


	/**
	 * yaksykNameを設定
	 * @param yaksykname the yaksykName to set
	 */
	public void setYaksykName(String yaksykname) {
		this.yaksykName = yaksykname;
	}


	/**
	 * busyoNameを取得
	 * @return the busyoName
	 */
	public String getBusyoName() {
		return busyoName;
	}


	/**
	 * busyoNameを設定
	 * @param busyoname the busyoName to set
	 */
	public void setBusyoName(String busyoname) {
		this.busyoName = busyoname;
	}


	/**
	 * syozkNameを設定
	 * @param syozkname the syozkName to set
	 */
	public void setSyozkName(String syozkname) {
		this.syozkName = syozkname;
	}


	/**
	 * syozkNameを取得
	 * @return the syozkName
	 */
	public String getSyozkName() {
		return syozkName;
	}

}
