package com.belnonex.campus.system.jinji.jire.hbru.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * Request for the appointee list. It adds identity, gender, rank and post code filters and a
 * from/to appointment date range to the inherited staff list criteria. Each field is kept exactly
 * as set, including null, and nothing here checks that the from date comes before the to date.
 */
public class JireHbruJKysykRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = -2464035588162587204L;

	/** 身分コード */
	private String mibunCd;
	/** 性別区分 */
	private String seibetkn;
	/** 採用発令日(FROM) */
	private Date saiyodyFrom;
	/** 採用発令日(TO) */
	private Date saiyodyTo;
	/** 職位コード */
	private String syokuicd;
	/** 役職コード */
	private String yaksykcd;

	/**
	 * @return mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * @param mibunCd セットする mibunCd 
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return seibetkn
	 */
	public String getSeibetkn() {
		return seibetkn;
	}

	/**
	 * @param seibetkn セットする seibetkn 
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	/**
	 * @return saiyodyFrom
	 */
	public Date getSaiyodyFrom() {
		return saiyodyFrom;
	}

	/**
	 * @param saiyodyFrom セットする saiyodyFrom 
	 */
	public void setSaiyodyFrom(Date saiyodyFrom) {
		this.saiyodyFrom = saiyodyFrom;
	}

	/**
	 * @return saiyodyTo
	 */
	public Date getSaiyodyTo() {
		return saiyodyTo;
	}

	/**
	 * @param saiyodyTo セットする saiyodyTo 
	 */
	public void setSaiyodyTo(Date saiyodyTo) {
		this.saiyodyTo = saiyodyTo;
	}

	/**
	 * @return syokuicd
	 */
	public String getSyokuicd() {
		return syokuicd;
	}

	/**
	 * @param syokuicd セットする syokuicd 
	 */
	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	/**
	 * @return yaksykcd
	 */
	public String getYaksykcd() {
		return yaksykcd;
	}

	/**
	 * @param yaksykcd セットする yaksykcd 
	 */
	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

}
