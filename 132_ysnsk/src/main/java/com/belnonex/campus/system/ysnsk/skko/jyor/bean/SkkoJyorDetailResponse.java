package com.belnonex.campus.system.ysnsk.skko.jyor.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 状況画面一覧用リスポンス.
 *
 */
public class SkkoJyorDetailResponse implements Serializable {

	/** シリアルバージョンUID. */
	private static final long serialVersionUID = 8125985967158770855L;

	/** 母分ID. */
	private Long mobunId;

	/** 予算金額. */
	private BigDecimal yosanyen;

	/** 期間中支出金額. */
	private BigDecimal krsikyen;

	/** 当月実績金額. */
	private BigDecimal jisekyen;

	/**
	 * {@link #mobunId} を取得します.
	 * @return mobunId
	 */
	public Long getMobunId() {
		// Every field starts null and no setter puts in a default, so a row that was never filled
		// returns null from each getter. Code that adds these amounts must treat null as missing
		// rather than as zero.
		return mobunId;
	}

	/**
	 * {@link #mobunId} を設定します.
	 * @param mobunId mobunId
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * {@link #yosanyen} を取得します.
	 * @return yosanyen
	 */
	public BigDecimal getYosanyen() {
		return yosanyen;
	}

	/**
	 * {@link #yosanyen} を設定します.
	 * @param yosanyen yosanyen
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	/**
	 * {@link #krsikyen} を取得します.
	 * @return krsikyen
	 */
	public BigDecimal getKrsikyen() {
		return krsikyen;
	}

	/**
	 * {@link #krsikyen} を設定します.
	 * @param krsikyen krsikyen
	 */
	public void setKrsikyen(BigDecimal krsikyen) {
		this.krsikyen = krsikyen;
	}

	/**
	 * {@link #jisekyen} を取得します.
	 * @return jisekyen
	 */
	public BigDecimal getJisekyen() {
		return jisekyen;
	}

	/**
	 * {@link #jisekyen} を設定します.
	 * @param jisekyen jisekyen
	 */
	public void setJisekyen(BigDecimal jisekyen) {
		this.jisekyen = jisekyen;
	}

}
