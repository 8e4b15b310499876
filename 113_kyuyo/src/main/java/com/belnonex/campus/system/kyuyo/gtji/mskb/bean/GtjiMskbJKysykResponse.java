/*
 * Carries one record of identifiers, codes, a name, a birthday and a log attachment as a
 * serializable value object, built either all at once through the constructor or field by field
 * through setters. Records nest: each holds a list of children of its own type, so callers can
 * build a tree of any depth. The birthday is the only field the getter and setter copy, so a Date
 * obtained from or passed to those two methods cannot change the stored one afterwards. The log
 * and the child list are not constructor arguments and are attached separately through their
 * setters or the list getter.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so serializing an instance also serializes its children and its log, and fails at
 * runtime if any referenced object is not serializable.
 */
public class GtjiMskbJKysykResponse implements Serializable {
	/** serial */
	private static final long serialVersionUID = -1693302637558771826L;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoid;

	private String kysykNo;

	private Integer keyakNo;

	/** 氏名_C */
	private String shimeiC;

	private String kszknamr;

	/** 身分コード */
	private String mibunCd;

	private String zaisykkn;

	private Integer jkykrkKeyakNo;

	private String ksetticd;

	private String ksyzkcd1;

	private String ksyzkcd2;

	private String ksyzkcd3;

	private String ksyzkcd4;

	private String ksyzkcd5;

	private String ksnptncd;

	private String shikyukn;

	/** 計算フラグ */
	private String calcuflg;

	private String tnkrnkcd;

	/**
	 * Starts as an empty list rather than null, so a new record has no children but callers can
	 * append to the list from the getter at once; only passing null to the setter makes it null.
	 */
	private List<GtjiMskbJKysykResponse> gtjiMskbJKysykChildList = new ArrayList<GtjiMskbJKysykResponse>();

	/** 生年月日 */
	private Date birthday;

	/** ログ */
	private GtjiMskbLogResponse log;

	private String rjknsycd;

	/**
	 * Assigns each argument to the field of the same name. The child list keeps its empty initial
	 * list and the log stays null, so both must be filled afterwards if needed.
	 */
	public GtjiMskbJKysykResponse(Integer kojinId, Integer kyosyoid,
			String kysykNo, Integer keyakNo, String shimeiC, String kszknamr,
			String mibunCd, String zaisykkn,
			Integer jkykrkKeyakNo, String ksetticd,
			String ksyzkcd1, String ksyzkcd2, String ksyzkcd3,
			String ksyzkcd4, String ksyzkcd5,
			String ksnptncd, String shikyukn,
			String calcuflg, String tnkrnkcd,
			Date birthday, String rjknsycd) {
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
		this.kysykNo = kysykNo;
		this.keyakNo = keyakNo;
		this.shimeiC = shimeiC;
		this.kszknamr = kszknamr;
		this.mibunCd = mibunCd;
		this.zaisykkn = zaisykkn;
		this.jkykrkKeyakNo = jkykrkKeyakNo;
		this.ksetticd = ksetticd;
		this.ksyzkcd1 = ksyzkcd1;
		this.ksyzkcd2 = ksyzkcd2;
		this.ksyzkcd3 = ksyzkcd3;
		this.ksyzkcd4 = ksyzkcd4;
		this.ksyzkcd5 = ksyzkcd5;
		this.ksnptncd = ksnptncd;
		this.shikyukn = shikyukn;
		this.calcuflg = calcuflg;
		this.tnkrnkcd = tnkrnkcd;
		this.birthday = birthday;
		this.rjknsycd = rjknsycd;
	}

	/**
	 * Leaves every field null except the empty child list, for callers that fill the record
	 * through setters.
	 */
	public GtjiMskbJKysykResponse() {

	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getMibunCd() {
		return mibunCd;
	}

	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return gtjiMskbJKysykChildList
	 */
	public List<GtjiMskbJKysykResponse> getGtjiMskbJKysykChildList() {
		// Returns the stored list itself, not a copy, so adding or removing children through it
		// changes this record.
		return gtjiMskbJKysykChildList;
	}

	/**
	 * @param gtjiMskbJKysykChildList セットする gtjiMskbJKysykChildList
	 */
	public void setGtjiMskbJKysykChildList(
			List<GtjiMskbJKysykResponse> gtjiMskbJKysykChildList) {
		// Replaces the list reference without copying, so later changes to the passed list show up
		// here.
		this.gtjiMskbJKysykChildList = gtjiMskbJKysykChildList;
	}

	/**
	 * @return kszknamr
	 */
	public String getKszknamr() {
		return kszknamr;
	}

	/**
	 * @param kszknamr セットする kszknamr
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}

	/**
	 * @return zaisykkn
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * @param zaisykkn セットする zaisykkn
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * @return jkykrkKeyakNo
	 */
	public Integer getJkykrkKeyakNo() {
		return jkykrkKeyakNo;
	}

	/**
	 * @param jkykrkKeyakNo セットする jkykrkKeyakNo
	 */
	public void setJkykrkKeyakNo(Integer jkykrkKeyakNo) {
		this.jkykrkKeyakNo = jkykrkKeyakNo;
	}

	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	public String getKsetticd() {
		return ksetticd;
	}


	/**
	 * @return ksyzkcd1
	 */
	public String getKsyzkcd1() {
		return ksyzkcd1;
	}

	/**
	 * @param ksyzkcd1 セットする ksyzkcd1
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	/**
	 * @return ksyzkcd2
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	/**
	 * @param ksyzkcd2 セットする ksyzkcd2
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	/**
	 * @return ksyzkcd3
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	/**
	 * @param ksyzkcd3 セットする ksyzkcd3
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	/**
	 * @return ksyzkcd4
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	/**
	 * @param ksyzkcd4 セットする ksyzkcd4
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	/**
	 * @return ksyzkcd5
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	/**
	 * @param ksyzkcd5 セットする ksyzkcd5
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}


	/**
	 * @return ksnptncd
	 */
	public String getKsnptncd() {
		return ksnptncd;
	}

	/**
	 * @param ksnptncd セットする ksnptncd
	 */
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @return calcuflg
	 */
	public String getCalcuflg() {
		return calcuflg;
	}

	/**
	 * @param calcuflg セットする calcuflg
	 */
	public void setCalcuflg(String calcuflg) {
		this.calcuflg = calcuflg;
	}

	/**
	 * @param tnkrnkcd セットする tnkrnkcd
	 */
	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	/** 生年月日
	 * @return birthday
	 */
	public Date getBirthday() {
		// A null birthday is returned as null rather than cloned, since calling clone on null
		// would throw a NullPointerException.
		if (birthday == null) {
			return null;
		}
		// Returns a clone, so a caller changing the returned Date, for example with setTime, does
		// not alter the stored birthday.
		return (Date) birthday.clone();
	}

	/**
	 * @param birthday セットする birthday
	 */
	public void setBirthday(Date birthday) {
		// Null clears the birthday; any other Date is cloned so that later changes to the caller's
		// object do not reach this record.
		if (birthday == null) {
			this.birthday = null;
		} else {
			this.birthday = (Date) birthday.clone();
		}
	}

	public GtjiMskbLogResponse getLog() {
		// Returns the shared log object, not a copy; it stays null until setLog is called.
		return log;
	}

	public void setLog(GtjiMskbLogResponse log) {
		this.log = log;
	}

	/**
	 * @return rjknsycd
	 */
	public String getRjknsycd() {
		return rjknsycd;
	}

	/**
	 * @param rjknsycd セットする rjknsycd
	 */
	public void setRjknsycd(String rjknsycd) {
		this.rjknsycd = rjknsycd;
	}

}
