/*
 * One row of the questionnaire list returned by findAnketList. It holds the sequence number,
 * publish flag and dates, creating group, title, tokmeflg and the counts of targets and
 * respondents. The two counts are stored as Integer but set from Long values.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.bean;

import java.io.Serializable;
import java.util.Date;

public class FindAnketListResponse implements Serializable
{
	/** serialVersionUID */
	private static final long serialVersionUID = -604964811268412612L;

	/** アンケート順序番号 */
	private Integer ankseqno;

	/**	公開フラグ */
	private String kokaiflg;

	/** 作成部会 */
	private String sakseish;

	/** 表題 */
	private String hyoudai;

	/** 対象者 */
	private Integer taisyosyaCount;

	/** 回答者 */
	private Integer kaitosyaCount;

	/** 匿名フラグ */
	private String tokmeflg;

	/** 公開日 */
	private Date kokaidy;

	/** 公開終了日 */
	private Date kokenddy;

	public Integer getAnkseqno() {
		return ankseqno;
	}

	public void setAnkseqno(Integer ankseqno) {
		this.ankseqno = ankseqno;
	}

	public String getHyoudai() {
		return hyoudai;
	}

	public void setHyoudai(String hyoudai) {
		this.hyoudai = hyoudai;
	}

	public Integer getKaitosyaCount() {
		return kaitosyaCount;
	}

	/**
	 * Narrows the Long with intValue(). A null argument throws NullPointerException, and a count
	 * above 2147483647 wraps negative.
	 */
	public void setKaitosyaCount(Long kaitosyaCount) {
		this.kaitosyaCount = kaitosyaCount.intValue();
	}

	public Date getKokaidy() {
		return kokaidy;
	}

	public void setKokaidy(Date kokaidy) {
		this.kokaidy = kokaidy;
	}

	public String getKokaiflg() {
		return kokaiflg;
	}

	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}

	public Date getKokenddy() {
		return kokenddy;
	}

	public void setKokenddy(Date kokenddy) {
		this.kokenddy = kokenddy;
	}

	public String getSakseish() {
		return sakseish;
	}

	public void setSakseish(String sakseish) {
		this.sakseish = sakseish;
	}

	public Integer getTaisyosyaCount() {
		return taisyosyaCount;
	}

	/**
	 * Same narrowing as setKaitosyaCount. A null argument fails, and for example 5L is stored as
	 * 5.
	 */
	public void setTaisyosyaCount(Long taisyosyaCount) {
		this.taisyosyaCount = taisyosyaCount.intValue();
	}

	public String getTokmeflg() {
		return tokmeflg;
	}

	public void setTokmeflg(String tokmeflg) {
		this.tokmeflg = tokmeflg;
	}
}
