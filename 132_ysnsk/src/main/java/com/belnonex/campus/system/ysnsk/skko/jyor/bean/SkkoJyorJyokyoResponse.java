package com.belnonex.campus.system.ysnsk.skko.jyor.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 集計情報一覧取得用レスポンス.
 *
 */
public class SkkoJyorJyokyoResponse implements Serializable {

	/** シリアルバージョンUID. */
	private static final long serialVersionUID = 261419933370823945L;

	/** 予算項目コード１. */
	private String moktkicd1;

	/** 予算項目コード２. */
	private String moktkicd2;

	/** 予算項目コード３. */
	private String moktkicd3;

	/** 予算項目コード４. */
	private String moktkicd4;

	/** 予算項目コード５. */
	private String moktkicd5;

	/** 予算項目コード６. */
	private String moktkicd6;

	/** 予算項目コード７. */
	private String moktkicd7;

	/** 予算項目コード８. */
	private String moktkicd8;

	/** 予算項目コード９. */
	private String moktkicd9;

	/** 目的階層レベル番号. */
	private Integer ystlvlno;

	/** 目的コード. */
	private String moktkicd;

	/** 目的通称名. */
	private String moknamC;

	/** 予算金額. */
	private BigDecimal yosanyen;

	/** 期間中支出金額. */
	private BigDecimal kikanSikyen;

	/** 当月実績金額. */
	private BigDecimal togetSikyen;

	/** 期間中仮払金額. */
	private BigDecimal kikanKakyen;

	/** 当月仮払金額. */
	private BigDecimal togetKakyen;

	/**
	 * {@link #moktkicd1} を取得します.
	 * @return moktkicd1
	 */
	public String getMoktkicd1() {
		// The nine numbered codes are separate fields. Setting one never fills or clears another,
		// and nothing here ties how many are filled to ystlvlno. Unset ones stay null.
		return moktkicd1;
	}

	/**
	 * {@link #moktkicd1} を設定します.
	 * @param moktkicd1 moktkicd1
	 */
	public void setMoktkicd1(String moktkicd1) {
		this.moktkicd1 = moktkicd1;
	}

	/**
	 * {@link #moktkicd2} を取得します.
	 * @return moktkicd2
	 */
	public String getMoktkicd2() {
		return moktkicd2;
	}

	/**
	 * {@link #moktkicd2} を設定します.
	 * @param moktkicd2 moktkicd2
	 */
	public void setMoktkicd2(String moktkicd2) {
		this.moktkicd2 = moktkicd2;
	}

	/**
	 * {@link #moktkicd3} を取得します.
	 * @return moktkicd3
	 */
	public String getMoktkicd3() {
		return moktkicd3;
	}

	/**
	 * {@link #moktkicd3} を設定します.
	 * @param moktkicd3 moktkicd3
	 */
	public void setMoktkicd3(String moktkicd3) {
		this.moktkicd3 = moktkicd3;
	}

	/**
	 * {@link #moktkicd4} を取得します.
	 * @return moktkicd4
	 */
	public String getMoktkicd4() {
		return moktkicd4;
	}

	/**
	 * {@link #moktkicd4} を設定します.
	 * @param moktkicd4 moktkicd4
	 */
	public void setMoktkicd4(String moktkicd4) {
		this.moktkicd4 = moktkicd4;
	}

	/**
	 * {@link #moktkicd5} を取得します.
	 * @return moktkicd5
	 */
	public String getMoktkicd5() {
		return moktkicd5;
	}

	/**
	 * {@link #moktkicd5} を設定します.
	 * @param moktkicd5 moktkicd5
	 */
	public void setMoktkicd5(String moktkicd5) {
		this.moktkicd5 = moktkicd5;
	}

	/**
	 * {@link #moktkicd6} を取得します.
	 * @return moktkicd6
	 */
	public String getMoktkicd6() {
		return moktkicd6;
	}

	/**
	 * {@link #moktkicd6} を設定します.
	 * @param moktkicd6 moktkicd6
	 */
	public void setMoktkicd6(String moktkicd6) {
		this.moktkicd6 = moktkicd6;
	}

	/**
	 * {@link #moktkicd7} を取得します.
	 * @return moktkicd7
	 */
	public String getMoktkicd7() {
		return moktkicd7;
	}

	/**
	 * {@link #moktkicd7} を設定します.
	 * @param moktkicd7 moktkicd7
	 */
	public void setMoktkicd7(String moktkicd7) {
		this.moktkicd7 = moktkicd7;
	}

	/**
	 * {@link #moktkicd8} を取得します.
	 * @return moktkicd8
	 */
	public String getMoktkicd8() {
		return moktkicd8;
	}

	/**
	 * {@link #moktkicd8} を設定します.
	 * @param moktkicd8 moktkicd8
	 */
	public void setMoktkicd8(String moktkicd8) {
		this.moktkicd8 = moktkicd8;
	}

	/**
	 * {@link #moktkicd9} を取得します.
	 * @return moktkicd9
	 */
	public String getMoktkicd9() {
		return moktkicd9;
	}

	/**
	 * {@link #moktkicd9} を設定します.
	 * @param moktkicd9 moktkicd9
	 */
	public void setMoktkicd9(String moktkicd9) {
		this.moktkicd9 = moktkicd9;
	}

	/**
	 * {@link #ystlvlno} を取得します.
	 * @return ystlvlno
	 */
	public Integer getYstlvlno() {
		// The level is an Integer, so an unset value reads null, and unboxing it to int throws
		// NullPointerException.
		return ystlvlno;
	}

	/**
	 * {@link #ystlvlno} を設定します.
	 * @param ystlvlno ystlvlno
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * {@link #moktkicd} を取得します.
	 * @return moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * {@link #moktkicd} を設定します.
	 * @param moktkicd moktkicd
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * {@link #moknamC} を取得します.
	 * @return moknamC
	 */
	public String getMoknamC() {
		// The name is returned as set, with no trimming and no fallback to the code when it is
		// null.
		return moknamC;
	}

	/**
	 * {@link #moknamC} を設定します.
	 * @param moknamC moknamC
	 */
	public void setMoknamC(String moknamC) {
		this.moknamC = moknamC;
	}

	/**
	 * 予算金額 を取得します.
	 * @return yosanyen
	 */
	public BigDecimal getYosanyen() {
		// Amounts are BigDecimal and start null. Compare them with compareTo rather than equals,
		// because equals also checks scale: 100.0 and 100.00 are not equal under equals, though
		// compareTo returns 0.
		return yosanyen;
	}

	/**
	 * 予算金額 を設定します.
	 * @param yosanyen yosanyen
	 */
	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	/**
	 * 期間中支出金額 を取得します.
	 * @return kikanSikyen
	 */
	public BigDecimal getKikanSikyen() {
		// The period amount and the month amount are kept apart, and nothing here adds one into
		// the other; any total is the caller's sum.
		return kikanSikyen;
	}

	/**
	 * 期間中支出金額 を設定します.
	 * @param kikanSikyen kikanSikyen
	 */
	public void setKikanSikyen(BigDecimal kikanSikyen) {
		this.kikanSikyen = kikanSikyen;
	}

	/**
	 * 当月実績金額 を取得します.
	 * @return togetSikyen
	 */
	public BigDecimal getTogetSikyen() {
		return togetSikyen;
	}

	/**
	 * 当月実績金額 を設定します.
	 * @param togetSikyen togetSikyen
	 */
	public void setTogetSikyen(BigDecimal togetSikyen) {
		this.togetSikyen = togetSikyen;
	}

	/**
	 * 期間中仮払金額 を取得します.
	 * @return kikanKakyen
	 */
	public BigDecimal getKikanKakyen() {
		// Advance amounts are held beside the spending amounts, not folded into them. A caller
		// wanting spending plus advances must add kikanSikyen and kikanKakyen itself, e.g. 3000 +
		// 500 = 3500.
		return kikanKakyen;
	}

	/**
	 * 期間中仮払金額 を設定します.
	 * @param kikanKakyen kikanKakyen
	 */
	public void setKikanKakyen(BigDecimal kikanKakyen) {
		this.kikanKakyen = kikanKakyen;
	}

	/**
	 * 当月仮払金額 を取得します.
	 * @return togetKakyen
	 */
	public BigDecimal getTogetKakyen() {
		return togetKakyen;
	}

	/**
	 * 当月仮払金額 を設定します.
	 * @param togetKakyen togetKakyen
	 */
	public void setTogetKakyen(BigDecimal togetKakyen) {
		this.togetKakyen = togetKakyen;
	}

}
