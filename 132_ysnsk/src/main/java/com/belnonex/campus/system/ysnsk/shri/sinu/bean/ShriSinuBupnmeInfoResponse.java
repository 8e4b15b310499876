package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.entity.HBpnme;

import java.util.Date;

/**
 * 支払請求情報登録（奨学金申請）物品メンテナンス情報格納クラス。
 *
 */
public class ShriSinuBupnmeInfoResponse extends HBpnme {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize, with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8881398641442684856L;

	/** 申請ナンバー */
	private String sinseino;

	/** 申請日 */
	private Date sinseidy;

	/** 申請年度 */
	private String sinseisy;

	/** 支払可能状況 */
	private String sihjyokn;

	/** 支払申請料 */
	private Integer sihsinse;

	/** 審査申請番号 */
	private String shsinseino;

	/** 奨学生・大学院・留学生の別 */
	private String kihyounamC;

	/** 支払日 */
	private String siharakn;

	/** 支払ID-申請ID(該当データあり) */
	private Integer siharId;

	/** 受給資格状況 */
	private String shrnamC;

	/** 購入日 */
	private String kounyukn;

	/** 購入ID-申請ID(該当データあり) */
	private Integer kounyuId;

	/** 選考状況 */
	private String knynamC;

	/** 概要/研究課題題目 */
	private String gaiyou;

	/** 申請資格 */
	private String kenjyokn;

	/** 審査結果状況 */
	private String sinssykn;

	/** 学科名 */
	private String shimeiC;

	/** 学科名 */
	private String codnamR;

	/** 担当者コード */
	private String tantsycd;

	/** 担当者名 */
	private String tntnamR;

	/** キャンパス名 */
	private String camnamR;

	/** 学年名 */
	private String tmnnamR;

	/** 教養/学部名 */
	private String kyonamR;

	/** 申請実行時会社コード（請求取込日付の属する） */
	private String kaisyocd;

	/** 開催年度 */
	private Integer kaikenen;

	/** 支払科目名 */
	private String moknam;

	/**
	 * @return 申請ナンバー を戻します。
	 */
	public String getSinseino() {
		return sinseino;
	}

	/**
	 * @param sinseino
	 *            申請ナンバー を設定します。
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * @return 申請日 を戻します。
	 */
	public Date getSinseidy() {
		// Returns the stored Date object itself, not a copy, so mutating it changes this bean's
		// application date.
		return sinseidy;
	}

	/**
	 * @param sinseidy
	 *            申請日 を設定します。
	 */
	public void setSinseidy(Date sinseidy) {
		// Keeps the caller's Date object, so later changes the caller makes to it show through
		// here.
		this.sinseidy = sinseidy;
	}

	/**
	 * @return 申請年度 を戻します。
	 */
	public String getSinseisy() {
		return sinseisy;
	}

	/**
	 * @param sinseisy
	 *            申請年度 を設定します。
	 */
	public void setSinseisy(String sinseisy) {
		this.sinseisy = sinseisy;
	}

	/**
	 * @return 支払可能状況 を戻します。
	 */
	public String getSihjyokn() {
		return sihjyokn;
	}

	/**
	 * @param sihjyokn
	 *            支払可能状況 を設定します。
	 */
	public void setSihjyokn(String sihjyokn) {
		this.sihjyokn = sihjyokn;
	}

	/**
	 * @return 支払申請料 を戻します。
	 */
	public Integer getSihsinse() {
		return sihsinse;
	}

	/**
	 * @param sihsinse
	 *            支払申請料 を設定します。
	 */
	public void setSihsinse(Integer sihsinse) {
		this.sihsinse = sihsinse;
	}

	/**
	 * @return 審査申請番号 を戻します。
	 */
	public String getShsinseino() {
		return shsinseino;
	}

	/**
	 * @param shsinseino
	 *            審査申請番号 を設定します。
	 */
	public void setShsinseino(String shsinseino) {
		this.shsinseino = shsinseino;
	}

	/**
	 * @return 奨学生・大学院・留学生の別 を戻します。
	 */
	public String getKihyounamC() {
		return kihyounamC;
	}

	/**
	 * @param kihyounamC
	 *            奨学生・大学院・留学生の別 を設定します。
	 */
	public void setKihyounamC(String kihyounamC) {
		this.kihyounamC = kihyounamC;
	}

	/**
	 * @return 支払日 を戻します。
	 */
	public String getSiharakn() {
		// The payment date is held as a String, not a Date. No parsing or format check happens
		// here, so any text is stored exactly as given.
		return siharakn;
	}

	/**
	 * @param siharakn
	 *            支払日 を設定します。
	 */
	public void setSiharakn(String siharakn) {
		this.siharakn = siharakn;
	}

	/**
	 * @return 支払ID-申請ID(該当データあり) を戻します。
	 */
	public Integer getSiharId() {
		// Null until set; unboxing it into int throws NullPointerException.
		return siharId;
	}

	/**
	 * @param siharId
	 *            支払ID-申請ID(該当データあり) を設定します。
	 */
	public void setSiharId(Integer siharId) {
		this.siharId = siharId;
	}

	/**
	 * @return 受給資格状況 を戻します。
	 */
	public String getShrnamC() {
		return shrnamC;
	}

	/**
	 * @param shrnamC
	 *            受給資格状況 を設定します。
	 */
	public void setShrnamC(String shrnamC) {
		this.shrnamC = shrnamC;
	}

	/**
	 * @return 購入日 を戻します。
	 */
	public String getKounyukn() {
		// The purchase date is held as a String with no parsing or format check, unlike sinseidy,
		// which is a Date.
		return kounyukn;
	}

	/**
	 * @param kounyukn
	 *            購入日 を設定します。
	 */
	public void setKounyukn(String kounyukn) {
		this.kounyukn = kounyukn;
	}

	/**
	 * @return 購入ID-申請ID(該当データあり) を戻します。
	 */
	public Integer getKounyuId() {
		return kounyuId;
	}

	/**
	 * @param kounyuId
	 *            購入ID-申請ID(該当データあり) を設定します。
	 */
	public void setKounyuId(Integer kounyuId) {
		this.kounyuId = kounyuId;
	}

	/**
	 * @return 選考状況 を戻します。
	 */
	public String getknynamC() {
		return knynamC;
	}

	/**
	 * @param knynamC
	 *            選考状況 を設定します。
	 */
	public void setKnynamC(String knynamC) {
		this.knynamC = knynamC;
	}

	/**
	 * @return 概要/研究課題題目 を戻します。
	 */
	public String getGaiyou() {
		return gaiyou;
	}

	/**
	 * @param gaiyou
	 *            概要/研究課題題目 を設定します。
	 */
	public void setGaiyou(String gaiyou) {
		this.gaiyou = gaiyou;
	}

	/**
	 * @return 申請資格 を戻します。
	 */
	public String getKenjyokn() {
		return kenjyokn;
	}

	/**
	 * @param kenjyokn
	 *            申請資格 を設定します。
	 */
	public void setKenjyokn(String kenjyokn) {
		this.kenjyokn = kenjyokn;
	}

	/**
	 * @return 審査結果状況 を戻します。
	 */
	public String getSinssykn() {
		return sinssykn;
	}

	/**
	 * @param sinssykn
	 *            審査結果状況 を設定します。
	 */
	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}

	/**
	 * @return 学科名 を戻します。
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC
	 *            学科名 を設定します。
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return 学科名 を戻します。
	 */
	public String getCodnamR() {
		// Carries the same label as shimeiC, but the two are separate fields and neither setter
		// fills the other.
		return codnamR;
	}

	/**
	 * @param codnamR
	 *            学科名 を設定します。
	 */
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * @return 担当者コード を戻します。
	 */
	public String getTantsycd() {
		return tantsycd;
	}

	/**
	 * @param tantsycd
	 *            担当者コード を設定します。
	 */
	public void setTantsycd(String tantsycd) {
		this.tantsycd = tantsycd;
	}

	/**
	 * @return 担当者名 を戻します。
	 */
	public String getTntnamR() {
		return tntnamR;
	}

	/**
	 * @param tntnamR
	 *            担当者名 を設定します。
	 */
	public void setTntnamR(String tntnamR) {
		this.tntnamR = tntnamR;
	}

	/**
	 * @return キャンパス名 を戻します。
	 */
	public String getCamnamR() {
		return camnamR;
	}

	/**
	 * @param camnamR
	 *            キャンパス名 を設定します。
	 */
	public void setCamnamR(String camnamR) {
		this.camnamR = camnamR;
	}

	/**
	 * @return 学年名 を戻します。
	 */
	public String getTmnnamR() {
		return tmnnamR;
	}

	/**
	 * @param tmnnamR
	 *            学年名 を設定します。
	 */
	public void setTmnnamR(String tmnnamR) {
		this.tmnnamR = tmnnamR;
	}

	/**
	 * @return 教養/学部名 を戻します。
	 */
	public String getKyonamR() {
		return kyonamR;
	}

	/**
	 * @param kyonamR
	 *            教養/学部名 を設定します。
	 */
	public void setKyonamR(String kyonamR) {
		this.kyonamR = kyonamR;
	}

	/**
	 * @return 申請実行時会社コード（請求取込日付の属する） を戻します。
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            申請実行時会社コード（請求取込日付の属する） を設定します。
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 開催年度 を戻します。
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            開催年度 を設定します。
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return 支払科目名 を戻します。
	 */
	public String getMoknam() {
		// Null until set. Nothing here derives the name from any subject code, so it must be set
		// explicitly.
		return moknam;
	}

	/**
	 * @param moknam
	 *            支払科目名 を設定します。
	 */
	public void setMoknam(String moknam) {
		this.moknam = moknam;
	}
}
