package com.belnonex.campus.system.kyuyo.syoy.symu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 賞与算出情を提供するクラスです。
 */
public class SyoySymuResponse implements Serializable {
	/**
	 * Kept fixed so serialized responses stay readable on both sides of a call; change it only
	 * when the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = -6061894763205191605L;

	/** 父を表く。 */
	private String kysykNo;
	/** 氏名を表く。 */
	private String shimeiC;
	/** 個人IDを表く。 */
	private Integer kojinId;
	/** 教職員IDを表く。 */
	private Integer kyosyoid;
	/** 雇用日を表く。 */
	private String zaisykkn;
	/** 掛け金利を表く。 */
	private BigDecimal kmkikanr;
	/** 共済掛金算定時の適用開始日岴(YYMMDD)。 */
	private String kmsikflg;
	/** 共済掛金算定時の給与を表く。 */
	private BigDecimal kmsikyur;
	/** 掛け金利を表く。 */
	private BigDecimal kbkikanr;
	/** 年金掛金算定時の適用開始日岴(YYMMDD)。 */
	private String kbsikflg;
	/** 年金掛金算定時の給与を表く。 */
	private BigDecimal kbsikyur;
	/** 所得税率を表く。 */
	private Integer syotokur;
	/** 身分名称を表く。 */
	private String mibunName;
	/** 所属名称を表く。 */
	private String syozkName;
	/** 入力日を表く。 */
	private Date teksttdy;
	/** 毎算定NOを表く.。 */
	private Integer keyakNo;

	/**
	 * @return Returns the kysykNo.
	 */
	public String getKysykNo() {
		return kysykNo;
	}
	/**
	 * @param kysykNo
	 *            Set kysykNo.
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}
	/**
	 * @return Returns the shimeiC.
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * @param shimeiC
	 *            Set shimeiC.
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * @return Returns the kojinId.
	 */
	public Integer getKojinId() {
		// Every field starts as null and no setter supplies a default, so callers must handle null
		// for each getter, including the Integer and BigDecimal ones.
		return kojinId;
	}
	/**
	 * @param kojinId
	 *            Set kojinId.
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return Returns the kyosyoid.
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * @param kyosyoid
	 *            Set kyosyoid.
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * @return Returns the zaisykkn.
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}
	/**
	 * @param zaisykkn
	 *            Set zaisykkn.
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}
	/**
	 * @return Returns the kmkikanr.
	 */
	public BigDecimal getKmkikanr() {
		return kmkikanr;
	}
	/**
	 * @param kmkikanr
	 *            Set kmkikanr.
	 */
	public void setKmkikanr(BigDecimal kmkikanr) {
		this.kmkikanr = kmkikanr;
	}
	/**
	 * @return Returns the kmsikflg.
	 */
	public String getKmsikflg() {
		return kmsikflg;
	}
	/**
	 * @param kmsikflg
	 *            Set kmsikflg.
	 */
	public void setKmsikflg(String kmsikflg) {
		// Stored as given, with no check on length or digits; the six-character date form in the
		// field comment is not enforced here.
		this.kmsikflg = kmsikflg;
	}
	/**
	 * @return Returns the kmsikyur.
	 */
	public BigDecimal getKmsikyur() {
		return kmsikyur;
	}
	/**
	 * @param kmsikyur
	 *            Set kmsikyur.
	 */
	public void setKmsikyur(BigDecimal kmsikyur) {
		this.kmsikyur = kmsikyur;
	}
	/**
	 * @return Returns the kbkikanr.
	 */
	public BigDecimal getKbkikanr() {
		return kbkikanr;
	}
	/**
	 * @param kbkikanr
	 *            Set kbkikanr.
	 */
	public void setKbkikanr(BigDecimal kbkikanr) {
		this.kbkikanr = kbkikanr;
	}
	/**
	 * @return Returns the kbsikflg.
	 */
	public String getKbsikflg() {
		return kbsikflg;
	}
	/**
	 * @param kbsikflg
	 *            Set kbsikflg.
	 */
	public void setKbsikflg(String kbsikflg) {
		// Stored as given, like kmsikflg; nothing here checks the date form or rejects an empty
		// string.
		this.kbsikflg = kbsikflg;
	}
	/**
	 * @return Returns the kbsikyur.
	 */
	public BigDecimal getKbsikyur() {
		return kbsikyur;
	}
	/**
	 * @param kbsikyur
	 *            Set kbsikyur.
	 */
	public void setKbsikyur(BigDecimal kbsikyur) {
		this.kbsikyur = kbsikyur;
	}
	/**
	 * @return Returns the syotokur.
	 */
	public Integer getSyotokur() {
		return syotokur;
	}
	/**
	 * @param syotokur
	 *            Set syotokur.
	 */
	public void setSyotokur(Integer syotokur) {
		this.syotokur = syotokur;
	}
	/**
	 * @return Returns the mibunName.
	 */
	public String getMibunName() {
		return mibunName;
	}
	/**
	 * @param mibunName
	 *            Set mibunName.
	 */
	public void setMibunName(String mibunName) {
		this.mibunName = mibunName;
	}
	/**
	 * @return Returns the syozkName.
	 */
	public String getSyozkName() {
		return syozkName;
	}
	/**
	 * @param syozkName
	 *            Set syozkName.
	 */
	public void setSyozkName(String syozkName) {
		this.syozkName = syozkName;
	}
	/**
	 * @return Returns the teksttdy.
	 */
	public Date getTeksttdy() {
		// Returns the stored Date itself, not a copy, so a caller that changes it also changes
		// this response.
		return teksttdy;
	}
	/**
	 * @param teksttdy
	 *            Set teksttdy.
	 */
	public void setTeksttdy(Date teksttdy) {
		// Keeps the caller's Date object rather than a copy; changing that object afterwards also
		// changes what getTeksttdy returns.
		this.teksttdy = teksttdy;
	}
	/**
	 * @return Returns the keyakNo.
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}
	/**
	 * @param keyakNo
	 *            Set keyakNo.
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
}
