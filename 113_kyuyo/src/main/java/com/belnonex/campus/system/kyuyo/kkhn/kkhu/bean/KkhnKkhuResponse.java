package com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean;

import java.io.Serializable;

/**
 * Person row. Every field is an object type, so any of them may be null. Unboxing a null Integer
 * throws NullPointerException.
 */
public class KkhnKkhuResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3299778749376070196L;

	/* 個人ID */
	private Integer kojinId;

	/* 教育省庁ID */
	private Integer kyosyoid;

	/* 兼務No */
	private Integer kenmuNo;

	private Integer sykeyNo;

	/* 教育職員番号 */
	private String kysykNo;

	/* 教育職員氏名c */
	private String shimeiC;

	/* 教育職員氏名k */
	private String shimeiK;

	/* 身分コード */
	private String mibunCd;

	/* 在籍期間 */
	private String zaisykkn;

	/* 除金期間 */
	private String jyokinkn;

	/* 勤経期間 */
	private String kinkeikn;


	/* 身分名 */
	private String mibunName;

	/* 職位名 */
	private String syokuiName;

	/* 役職名 */
	private String yaksykName;

	/**
	 * @param kojinId
	 * @param kyosyoid
	 * @param kenmuNo
	 * @param sykeyNo
	 * @param kysykNo
	 * @param shimeiC
	 * @param shimeiK
	 * @param mibunCd
	 * @param zaisykkn
	 * @param jyokinkn
	 * @param kinkeikn
	 */
	public KkhnKkhuResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo, Integer sykeyNo
			,String kysykNo ,String shimeiC,String shimeiK,String mibunCd,String zaisykkn,String jyokinkn
			,String kinkeikn) {
		// Fills eleven fields. mibunName, syokuiName and yaksykName are not set here and stay null
		// until their setters are called.
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
		this.kenmuNo = kenmuNo;
		this.sykeyNo =sykeyNo;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.mibunCd = mibunCd;
		this.zaisykkn = zaisykkn;
		this.jyokinkn = jyokinkn;
		this.kinkeikn = kinkeikn;
	}

	public KkhnKkhuResponse() {
	}
	 /**
	  * sykeyNo is the only Integer field without its own comment. It is filled by the fourth
	  * constructor argument.
	  */
	 public Integer getSykeyNo() {
		return sykeyNo;
	}

	public void setSykeyNo(Integer sykeyNo) {
		this.sykeyNo = sykeyNo;
	}

	/**
	 * @return あ取得する kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * @param あ設定する kysykNo
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * @return あ取得する shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param あ設定する shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return あ取得する kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param あ設定する kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return あ取得する kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param あ設定する kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return あ取得する kenmuNo
	 */
	public Integer getKenmuNo() {
		return kenmuNo;
	}

	/**
	 * @param あ設定する kenmuNo
	 */
	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	/**
	 * @return あ取得する shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param あ設定する shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return あ取得する mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * @param あ設定する mibunCd
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return あ取得する zaisykkn
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * @param あ設定する zaisykkn
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * @return あ取得する jyokinkn
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param あ設定する jyokinkn
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return あ取得する kinkeikn
	 */
	public String getKinkeikn() {
		return kinkeikn;
	}

	/**
	 * @param あ設定する kinkeikn
	 */
	public void setKinkeikn(String kinkeikn) {
		this.kinkeikn = kinkeikn;
	}

	/**
	 * @return あ取得する mibunName
	 */
	public String getMibunName() {
		return mibunName;
	}

	/**
	 * @param あ設定する mibunName
	 */
	public void setMibunName(String mibunname) {
		// The parameter name differs from the field only in letter case, so no "this." is needed.
		// If it were renamed to mibunName, this line would assign the parameter to itself and
		// leave the field unchanged.
		mibunName = mibunname;
	}

	/**
	 * @return あ取得する syokuiName
	 */
	public String getSyokuiName() {
		return syokuiName;
	}

	/**
	 * @param あ設定する syokuiName
	 */
	public void setSyokuiName(String syokuiname) {
		// Same case rule as setMibunName. Renaming the parameter to syokuiName would turn this
		// line into a self-assignment.
		syokuiName = syokuiname;
	}

	/**
	 * @return あ取得する yaksykName
	 */
	public String getYaksykName() {
		return yaksykName;
	}

	/**
	 * @param あ設定する yaksykName
	 */
	public void setYaksykName(String yaksykname) {
		// Same case rule as setMibunName. Renaming the parameter to yaksykName would turn this
		// line into a self-assignment.
		yaksykName = yaksykname;
	}


}
