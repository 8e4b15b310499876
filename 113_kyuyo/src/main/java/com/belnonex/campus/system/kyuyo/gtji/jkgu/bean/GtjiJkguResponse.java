package com.belnonex.campus.system.kyuyo.gtji.jkgu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 02040313：給与支手情報宛先編集データ
 * @ ImplementPaternBean
 */
public class GtjiJkguResponse implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -5671097536787783162L;

	/** 教育支援システム番号 */
	private String kysykNo;

	/** 氏名_コード */
	private String shimeiC;

	/** 氏名_表示用 */
	private String shimeiK;

	/** 身分コード */
	private String mibunCd;

	/** 職位コード */
	private String syokuicd;

	/** 役職コード */
	private String yaksykcd;

	/** 金融機関名 */
	private String kinkeikn;

	/** 在支店名 */
	private String zaisykkn;

	/** 預金区分・口座番号・口座名称 */
	private String jyokinkn;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoid;

	/** 教項目NO */
	private Integer kenmuNo;

	/**
	 * 02040313：給与支手情報宛先編集データ
	 * @ ContractiveBean
	 */
	public GtjiJkguResponse() {
		// Every field stays null here; values are filled only through the setters.
		super();
	}

	/**
	 * 02040313：給与支手情報宛先編集データ
	 * @ ConstructorBean
	 */
	public GtjiJkguResponse(String kysykNo, String shimeiC, String shimeiK, String mibunCd,
			String kinkeikn, String zaisykkn, String jyokinkn, Integer kojinId, Integer kyosyoid, Integer kenmuNo,
			Date teksttdy) {
		// syokuicd and yaksykcd are not parameters, so they stay null until setSyokuicd and
		// setYaksykcd are called.
		super();
		// The leading String arguments are positional and share one type, so swapping two of them,
		// such as mibunCd and kinkeikn, still compiles but stores the values in the wrong fields.
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.mibunCd = mibunCd;
		this.kinkeikn = kinkeikn;
		this.zaisykkn = zaisykkn;
		this.jyokinkn = jyokinkn;
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
		this.kenmuNo = kenmuNo;
	}

	/**
	 * 教育支援システム番号
	 * @return the kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 教育支援システム番号
	 * @param kysykNo the kysykNo to set
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 氏名_コード
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名_コード
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 氏名_表示用
	 * @return the shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名_表示用
	 * @param shimeiK the shimeiK to set
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 身分コード
	 * @return the mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * 身分コード
	 * @param mibunCd the mibunCd to set
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * 職位コード
	 * @return the syokuicd
	 */
	public String getSyokuicd() {
		return syokuicd;
	}

	/**
	 * 職位コード
	 * @param syokuicd the syokuicd to set
	 */
	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	/**
	 * 役職コード
	 * @return the yaksykcd
	 */
	public String getYaksykcd() {
		return yaksykcd;
	}

	/**
	 * 役職コード
	 * @param yaksykcd the yaksykcd to set
	 */
	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

	/**
	 * 金融機関名
	 * @return the kinkeikn
	 */
	public String getKinkeikn() {
		return kinkeikn;
	}

	/**
	 * 金融機関名
	 * @param kinkeikn the kinkeikn to set
	 */
	public void setKinkeikn(String kinkeikn) {
		this.kinkeikn = kinkeikn;
	}

	/**
	 * 在支店名
	 * @return the zaisykkn
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * 在支店名
	 * @param zaisykkn the zaisykkn to set
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * 預金区分・口座番号・口座名称
	 * @return the jyokinkn
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * 預金区分・口座番号・口座名称
	 * @param jyokinkn the jyokinkn to set
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * 個人ID
	 * @return the kojinId
	 */
	public Integer getKojinId() {
		// Boxed Integer, so it can be null; unboxing a null result to int throws
		// NullPointerException. The same holds for kyosyoid and kenmuNo.
		return kojinId;
	}

	/**
	 * 個人ID
	 * @param kojinId the kojinId to set
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 教職員ID
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教職員ID
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 教項目NO
	 * @return the kenmuNo
	 */
	public Integer getKenmuNo() {
		return kenmuNo;
	}

	/**
	 * 教項目NO
	 * @param kenmuNo the kenmuNo to set
	 */
	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

}
