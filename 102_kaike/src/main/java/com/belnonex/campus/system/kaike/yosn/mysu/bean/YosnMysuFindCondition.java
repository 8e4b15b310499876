package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [講座]一般講座申請処理共通 Request Bean<br>
 * <br>
 * 一般講座申請処理共通の各画面の基本情報を格納するBean.<br>
 * 
 */
public class YosnMysuFindCondition implements Serializable {

	/**
	 * Keep this value fixed; changing it stops instances serialized earlier from being read back.
	 */
	private static final long serialVersionUID = 7811104692170298381L;

	/** 会社コード */
	private String kaisyocd;
	/** 予算_取扱コード */
	private String ysntkecd;
	/** 開催年度 */
	private Integer kaikenen;
	/** 対象予算No */
	private Integer taisyoYosanNo;
	/** 前回予算No */
	private Integer zenkaiYosanNo;
	/** 前年度予算No */
	private Integer zennendoYosanNo;
	/** 入力タイプ */
	private String inputType;
	/** 倉入区分 */
	private String kuraikn;

	/** 科目コードリスト */
	private List<FindMobunIdMocod> mocodList;

	/** 科目系統コード */
	private String mokknrcd;
	/** 予算項目種別コード */
	private String moktkicd;

	/** 科目系統コード（最下位から2番目） */
	private Code mokknrcd2ndFromBottom;

	/** 科目系統コード（最下位） */
	private Code mokknrcdBottom;

	/** 科目マスタリスト */
	private List<HMocod> hmocodList;

	/**
	 * 
	 * コンストラクタです。<br>
	 */
	public YosnMysuFindCondition() {
		// 処理なし
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd
	 *            セットする ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            設定する kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return taisyoYosanNo
	 */
	public Integer getTaisyoYosanNo() {
		return taisyoYosanNo;
	}

	/**
	 * @param taisyoYosanNo
	 *            セットする taisyoYosanNo
	 */
	public void setTaisyoYosanNo(Integer taisyoYosanNo) {
		this.taisyoYosanNo = taisyoYosanNo;
	}

	/**
	 * @return zenkaiYosanNo
	 */
	public Integer getZenkaiYosanNo() {
		return zenkaiYosanNo;
	}

	/**
	 * @param zenkaiYosanNo
	 *            セットする zenkaiYosanNo
	 */
	public void setZenkaiYosanNo(Integer zenkaiYosanNo) {
		this.zenkaiYosanNo = zenkaiYosanNo;
	}

	/**
	 * @return zennendoYosanNo
	 */
	public Integer getZennendoYosanNo() {
		return zennendoYosanNo;
	}

	/**
	 * @param zennendoYosanNo
	 *            セットする zennendoYosanNo
	 */
	public void setZennendoYosanNo(Integer zennendoYosanNo) {
		this.zennendoYosanNo = zennendoYosanNo;
	}

	/**
	 * @return inputType
	 */
	public String getInputType() {
		return inputType;
	}

	/**
	 * @param inputType
	 *            セットする inputType
	 */
	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	/**
	 * @return kuraikn
	 */
	public String getKuraikn() {
		return kuraikn;
	}

	/**
	 * @param kuraikn
	 *            セットする kuraikn
	 */
	public void setKuraikn(String kuraikn) {
		this.kuraikn = kuraikn;
	}

	/**
	 * @return mocodList
	 */
	public List<FindMobunIdMocod> getMocodList() {
		// The list starts null, so calling this before setMocodList throws NullPointerException.
		// The caller gets a copy, so changes to it do not reach this bean.
		return new ArrayList<FindMobunIdMocod>(mocodList);
	}

	/**
	 * @param mocodList
	 *            セットする mocodList
	 */
	public void setMocodList(List<FindMobunIdMocod> mocodList) {
		// The argument is copied, so later changes to the caller's list are not seen here. A null
		// argument throws NullPointerException.
		this.mocodList = new ArrayList<FindMobunIdMocod>(mocodList);
	}

	/**
	 * @return mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd
	 *            セットする mokknrcd
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * @return moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * @param moktkicd
	 *            セットする moktkicd
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * @return mokknrcd2ndFromBottom
	 */
	public Code getMokknrcd2ndFromBottom() {
		return mokknrcd2ndFromBottom;
	}

	/**
	 * @param mokknrcd2ndFromBottom
	 *            セットする mokknrcd2ndFromBottom
	 */
	public void setMokknrcd2ndFromBottom(Code mokknrcd2ndFromBottom) {
		this.mokknrcd2ndFromBottom = mokknrcd2ndFromBottom;
	}

	/**
	 * @return mokknrcdBottom
	 */
	public Code getMokknrcdBottom() {
		return mokknrcdBottom;
	}

	/**
	 * @param mokknrcdBottom
	 *            セットする mokknrcdBottom
	 */
	public void setMokknrcdBottom(Code mokknrcdBottom) {
		this.mokknrcdBottom = mokknrcdBottom;
	}

	/**
	 * @return hmocodList
	 */
	public List<HMocod> getHmocodList() {
		// Unlike mocodList, this list is returned as stored, so changes by the caller show up in
		// this bean. It is null until set.
		return hmocodList;
	}

	/**
	 * @param hmocodList
	 *            セットする hmocodList
	 */
	public void setHmocodList(List<HMocod> hmocodList) {
		// The list is kept by reference, not copied; the caller and this bean share it.
		this.hmocodList = hmocodList;
	}
}
