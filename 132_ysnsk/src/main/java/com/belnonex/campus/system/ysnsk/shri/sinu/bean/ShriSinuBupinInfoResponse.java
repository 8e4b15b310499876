package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import com.belnonex.campus.domain.entity.HBupin;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 支払請求情報登録（奨学金申請）	物品情報格納クラス。
 *
 */
public class ShriSinuBupinInfoResponse extends HBupin {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize, with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8412814750287630295L;
	
			/** 申請ナンバー              */
			private String sinseino;

	        /** 申請日                   */
	        private java.util.Date sinseidy;

	        /** 申請年度                  */
	        private String sinseisy;

	        /** 物分ＩＤ                 */
	        private Long mobunId;

	        /** 審査申請番号              */
	        private String shsinseino;

	        /** 奨学生・大学院・留学生の別  */
	        private String kihyounamC;

	        /** 受給資格状況               */
	        private String shrnamC;

	        /** 選考状況                   */
	        private String knynamC;

	        /** 概要/研究課題題目           */
	        private String gaiyou;

	        /** 申請資格                    */
	        private String kenjyokn;

	        /** 審査結果状況                */
	        private String sinssykn;

	        /** 学科名                     */
	        private String shimeiC;

	        /** 学科名                     */
	        private String codnamR;

	        /** 担当者コード                */
	        private String tantsycd;

	        /** 担当者名                   */
	        private String tntnamR;

	        /** キャンパス名                */
	        private String camnamR;

	        /** 学年名                     */
	        private String tmnnamR;

	        /** 教養/学部名                 */
	        private String kyonamR;

	        /** 申請実行時会社コード（請求取込日付の属する） */
	        private String kaisyocd;

	        /** 所属部課                    */
	        private String ysntkecd;

	        /** 開催年度                    */
	        private Integer kaikenen;

	        /** 支払部門                */
	        private String bumoncd;

	        /** 支払科目                   */
	        private String unkamkcd;

	        /** 申請時の支給年数           */
	        private BigDecimal sinseysn;

	        /** 申請時の支給額（毎月）     */
	        private BigDecimal sinsesyk;

	        /** 申請時の期間従事率         */
	        private BigDecimal sinsikrt;

	        /** 支払請求時の残年数         */
	        private BigDecimal sinzandk;

	        /** 支給金額                   */
	        private BigDecimal kingaku;
	/**
	 * @return 申請ナンバ を戻します。
	 */
	public String getSinseino() {
		return sinseino;
	}

	/**
	 * @param sinseino
	 *            申請ナンバ を設定します。
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * @return 申請日 を戻します。
	 */
	public Date getSinseidy() {
		// Returns the stored Date object itself, not a copy, so a caller that mutates it also
		// changes this bean's application date.
		return sinseidy;
	}

	/**
	 * @param sinseidy
	 *            申請日 を設定します。
	 */
	public void setSinseidy(Date sinseidy) {
		// Keeps the caller's Date object, so any later change the caller makes to it shows through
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
	 * @return 物分ＩＤ を戻します。
	 */
	public Long getMobunId() {
		// Null until set; unboxing it into a primitive long throws NullPointerException.
		return mobunId;
	}

	/**
	 * @param mobunId
	 *            物分ＩＤ を設定します。
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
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
	 * @return 受給資格状況 を戻します。
	 */
	@Override
	public String getShrnamC() {
		// Overrides the HBupin accessor, so reads through an HBupin reference also get this
		// class's private field. Getter and setter must stay overridden as a pair, or reads and
		// writes would reach different storage.
		return shrnamC;
	}

	/**
	 * @param shrnamC
	 *            受給資格状況 を設定します。
	 */
	@Override
	public void setShrnamC(String shrnamC) {
		this.shrnamC = shrnamC;
	}

	/**
	 * @return 選考状況 を戻します。
	 */
	@Override
	public String getKnynamC() {
		// Same override pairing as shrnamC: both accessors must use this class's field.
		return knynamC;
	}

	/**
	 * @param knynamC
	 *            選考状況 を設定します。
	 */
	@Override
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
	@Override
	public String getKenjyokn() {
		// Same override pairing as shrnamC: both accessors must use this class's field.
		return kenjyokn;
	}

	/**
	 * @param kenjyokn
	 *            申請資格 を設定します。
	 */
	@Override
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
		// Carries the same label as codnamR, but the two are separate fields and neither setter
		// fills the other.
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
	 * @return 所属部課 を戻します。
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd
	 *            所属部課 を設定します。
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return 開催年度 を戻します。
	 */
	public Integer getKaikenen() {
		// Null until set; unboxing a null year into int throws NullPointerException.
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
	 * @return 支払部門 を戻します。
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * @param bumoncd
	 *            支払部門 を設定します。
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * @return 支払科目 を戻します。
	 */
	public String getUnkamkcd() {
		return unkamkcd;
	}

	/**
	 * @param unkamkcd
	 *            支払科目 を設定します。
	 */
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/**
	 * @return 申請時の支給年数 を戻します。
	 */
	public BigDecimal getSinseysn() {
		return sinseysn;
	}

	/**
	 * @param sinseysn
	 *            申請時の支給年数 を設定します。
	 */
	public void setSinseysn(BigDecimal sinseysn) {
		// BigDecimal is immutable, so the stored instance cannot be altered through the caller's
		// reference.
		this.sinseysn = sinseysn;
	}

	/**
	 * @return 申請時の支給額（毎月） を戻します。
	 */
	public BigDecimal getSinsesyk() {
		return sinsesyk;
	}

	/**
	 * @param sinsesyk
	 *            申請時の支給額（毎月） を設定します。
	 */
	public void setSinsesyk(BigDecimal sinsesyk) {
		this.sinsesyk = sinsesyk;
	}

	/**
	 * @return 申請時の期間従事率 を戻します。
	 */
	public BigDecimal getSinsikrt() {
		return sinsikrt;
	}

	/**
	 * @param sinsikrt
	 *            申請時の期間従事率 を設定します。
	 */
	public void setSinsikrt(BigDecimal sinsikrt) {
		this.sinsikrt = sinsikrt;
	}

	/**
	 * @return 支払請求時の残年数 を戻します。
	 */
	public BigDecimal getSinzandk() {
		return sinzandk;
	}

	/**
	 * @param sinzandk
	 *            支払請求時の残年数 を設定します。
	 */
	public void setSinzandk(BigDecimal sinzandk) {
		this.sinzandk = sinzandk;
	}

	/**
	 * @return 支給金額 を戻します。
	 */
	public BigDecimal getKingaku() {
		// Compare amounts with compareTo rather than equals, because equals also compares scale:
		// 1.0 and 1.00 are unequal under equals but equal under compareTo.
		return kingaku;
	}

	/**
	 * @param kingaku
	 *            支給金額 を設定します。
	 */
	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}
}
