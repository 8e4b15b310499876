package com.belnonex.campus.system.jinji.jire.hbru.bean;

import java.io.Serializable;

/**
 * 辞令発令者リスト取得レスポンス
 */
public class JireHbruJKysykResponse implements Serializable {

	/**
	 * This fixed value keeps already serialized instances readable. Change it only to make old
	 * serialized forms incompatible.
	 */
	private static final long serialVersionUID = 5649597105096781888L;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoid;

	/** 件名番号 */
	private Integer kenmuNo;

	/** 教職員番号 */
	private String kysykNo;

	/** 氏名（姓）カナ */
	private String shimeiC;

	/** 氏名（名）カナ */
	private String shimeiK;

	/** 身分コード */
	private String mibunCd;

	/** 在籍期間 */
	private String zaisykkn;

	/** 叙任期限 */
	private String jyokinkn;

	/** 勤務形態 */
	private String kinkeikn;

	/** 採用順序 */
	private Integer sykeyNo;

	/** 身分コード名 */
	private String mibunName;

	/** 職位コード名 */
	private String syokuiName;

	/** 役職コード名 */
	private String yaksykName;

	/** 執務部署略称名 */
	private String busyoName;

	/** 執務座席略称名 */
	private String syozkName;

	/**
	 * コンストラクタ
	 */
	public JireHbruJKysykResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo,
			String kysykNo, String shimeiC, String shimeiK, String mibunCd,
			String zaisykkn, String jyokinkn, String kinkeikn,
			Integer sykeyNo) {
		// Fills the fields read from the staff list. The five display names stay null until set
		// through their setters. Argument order matters: shimeiC and shimeiK are both String, so
		// swapping them still compiles. kenmuNo and sykeyNo go into the new appointment key and
		// are compared with equals in the duplicate check, so they must not be null for a row the
		// user can select.
		super();
		this.kojinId = kojinId;
		this.kyosyoid = kyosyoid;
		this.kenmuNo = kenmuNo;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.mibunCd = mibunCd;
		this.zaisykkn = zaisykkn;
		this.jyokinkn = jyokinkn;
		this.kinkeikn = kinkeikn;
		this.sykeyNo = sykeyNo;
	}

	/**
	 * コンストラクタ
	 */
	public JireHbruJKysykResponse() {
		// Leaves every field null; callers fill it through the setters.
		super();
	}

	/**
	 * @return 教職員番号
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * @param kysykNo 教職員番号
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * @return 氏名（姓）カナ
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC 氏名（姓）カナ
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return 個人ID
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * @param kojinId 個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * @return 教職員ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid 教職員ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return 件名番号
	 */
	public Integer getKenmuNo() {
		return kenmuNo;
	}

	/**
	 * @param kenmuNo 件名番号
	 */
	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	/**
	 * @return 氏名（名）カナ
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK 氏名（名）カナ
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return 身分コード
	 */
	public String getMibunCd() {
		return mibunCd;
	}

	/**
	 * @param mibunCd 身分コード
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}

	/**
	 * @return 在籍期間
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}

	/**
	 * @param zaisykkn 在籍期間
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}

	/**
	 * @return 叙任期限
	 */
	public String getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param jyokinkn 叙任期限
	 */
	public void setJyokinkn(String jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return 勤務形態
	 */
	public String getKinkeikn() {
		return kinkeikn;
	}

	/**
	 * @param kinkeikn 勤務形態
	 */
	public void setKinkeikn(String kinkeikn) {
		this.kinkeikn = kinkeikn;
	}

	/**
	 * @return 採用順序
	 */
	public Integer getSykeyNo() {
		// Read by the new-appointment dialog as the contract number (keyakNo) of the key.
		return sykeyNo;
	}

	/**
	 * @param sykeyNo 採用順序
	 */
	public void setSykeyNo(Integer sykeyNo) {
		this.sykeyNo = sykeyNo;
	}

	/**
	 * @return 身分コード名
	 */
	public String getMibunName() {
		return mibunName;
	}

	/**
	 * @param mibunname 身分コード名
	 */
	public void setMibunName(String mibunname) {
		this.mibunName = mibunname;
	}

	/**
	 * @return 職位コード名
	 */
	public String getSyokuiName() {
		return syokuiName;
	}

	/**
	 * @param syokuiname 職位コード名
	 */
	public void setSyokuiName(String syokuiname) {
		this.syokuiName = syokuiname;
	}

	/**
	 * @return 役職コード名
	 */
	public String getYaksykName() {
		return yaksykName;
	}

	/**
	 * @param yaksykname 役職コード名
	 */
	public void setYaksykName(String yaksykname) {
		this.yaksykName = yaksykname;
	}

	/**
	 * @return 執務部署略称名
	 */
	public String getBusyoName() {
		return busyoName;
	}

	/**
	 * @param busyoname 執務部署略称名
	 */
	public void setBusyoName(String busyoname) {
		this.busyoName = busyoname;
	}

	/**
	 * @param syozkname 執務座席略称名
	 */
	public void setSyozkName(String syozkname) {
		this.syozkName = syozkname;
	}

	/**
	 * @return 執務座席略称名
	 */
	public String getSyozkName() {
		return syozkName;
	}

}
