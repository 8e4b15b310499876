package com.belnonex.campus.system.kanza.kanz.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 帳簿・簿冊 その他一覧のレスポンスBeanです。
 *
 */
public class KanzKmspResponse implements Serializable {
	
	/** シリアルID */
	private static final long serialVersionUID = 7506991174061155397L;
	
	/** ブレークの順番 */
	private String breakOrder;
	
	/** ブレーク（1）項目値 */
	private String breakOrder11;

	/** ブレーク（2）項目値 */
	private String breakOrder12;

	/** ブレーク（3）項目値 */
	private String breakOrder13;

	/** 集約（1）の順番 */
	private String syuyakOrder1;
	
	/** 集約（1）項目1 */
	private String syuyakOrder11;
	
	/** 集約（1）項目2 */
	private String syuyakOrder12;
	
	/** 集約（1）項目3 */
	private String syuyakOrder13;

	/** 集約（2）の順番 */
	private String syuyakOrder2;
	
	/** 集約（2）項目1 */
	private String syuyakOrder21;
	
	/** 集約（2）項目2 */
	private String syuyakOrder22;
	
	/** 集約（2）項目3 */
	private String syuyakOrder23;

	/** 財産名 */
	private String sisannam;

	/** 取得日 */
	private Date syutokdy;

	/** 財産番号 */
	private String sisanNo;

	/** 取得価額 */
	private Long syutkyen;
	
	/** 数量 */
	private Integer suuryou;
	
	/** 面積 */
	private BigDecimal menseki;

	/** 耐用年数 */
	private Integer taiyonen;

	/** 現在価額（取得＋増加−償却累計額＋再評価増減） */
	private Long gnkruyen;

	/** 財産細目コード_大分類/財産細目名称 */
	private String sbrdair;

	/** 財産細目コード_中分類*/
	private String sbrcyur;

	/** 財産細目コード_小分類*/
	private String sbrsyor;

	/** 保険証券管理  */
	private String htsisannam;

	/**
	 * ブレークの順番を取得します。
	 *
	 * @return ブレークの順番
	 */
	public String getBreakOrder() {
		// Every value in this bean is stored and returned as set, with no defaults, so each field
		// is null until its setter is called.
		return breakOrder;
	}

	/**
	 * ブレークの順番を設定します。
	 *
	 * @param breakOrder ブレークの順番
	 */
	public void setBreakOrder(String breakOrder) {
		this.breakOrder = breakOrder;
	}

	/**
	 * ブレーク（1）項目値を取得します。
	 *
	 * @return ブレーク（1）項目値
	 */
	public String getBreakOrder11() {
		// breakOrder11 to breakOrder13 are independent; setting one never fills the others.
		return breakOrder11;
	}

	/**
	 * ブレーク（1）項目値を設定します。
	 *
	 * @param breakOrder11 ブレーク（1）項目値
	 */
	public void setBreakOrder11(String breakOrder11) {
		this.breakOrder11 = breakOrder11;
	}

	/**
	 * ブレーク（2）項目値を取得します。
	 * 
	 * @return ブレーク（2）項目値
	 */
	public String getBreakOrder12() {
		return breakOrder12;
	}
	
	/**
	 * ブレーク（2）項目値を設定します。
	 * 
	 * @param breakOrder12
	 *            ブレーク（2）項目値
	 */
	public void setBreakOrder12(String breakOrder12) {
		this.breakOrder12 = breakOrder12;
	}

	/**
	 * ブレーク（3）項目値を取得します。
	 * 
	 * @return ブレーク（3）項目値
	 */
	public String getBreakOrder13() {
		return breakOrder13;
	}
	
	/**
	 * ブレーク（3）項目値を設定します。
	 * 
	 * @param breakOrder13
	 *            ブレーク（3）項目値
	 */
	public void setBreakOrder13(String breakOrder13) {
		this.breakOrder13 = breakOrder13;
	}

	/**
	 * 集約（1）の順番を取得します。
	 *
	 * @return 集約（1）の順番
	 */
	public String getSyuyakOrder1() {
		return syuyakOrder1;
	}

	/**
	 * 集約（1）の順番を設定します。
	 *
	 * @param syuyakOrder1
	 *            集約（1）の順番
	 */
	public void setSyuyakOrder1(String syuyakOrder1) {
		this.syuyakOrder1 = syuyakOrder1;
	}

	/**
	 * 集約（1）項目1を取得します。
	 *
	 * @return 集約（1）項目1
	 */
	public String getSyuyakOrder11() {
		// syuyakOrder11 to 13 and syuyakOrder21 to 23 are likewise independent fields.
		return syuyakOrder11;
	}

	/**
	 * 集約（1）項目1を設定します。
	 *
	 * @param syuyakOrder11
	 *            集約（1）項目1
	 */
	public void setSyuyakOrder11(String syuyakOrder11) {
		this.syuyakOrder11 = syuyakOrder11;
	}

	/**
	 * 集約（1）項目2を取得します。
	 * 
	 * @return 集約（1）項目2
	 */
	public String getSyuyakOrder12() {
		return syuyakOrder12;
	}
	
	/**
	 * 集約（1）項目2を設定します。
	 * 
	 * @param syuyakOrder12
	 *            集約（1）項目2
	 */
	public void setSyuyakOrder12(String syuyakOrder12) {
		this.syuyakOrder12 = syuyakOrder12;
	}

	/**
	 * 集約（1）項目3を取得します。
	 * 
	 * @return 集約（1）項目3
	 */
	public String getSyuyakOrder13() {
		return syuyakOrder13;
	}
	
	/**
	 * 集約（1）項目3を設定します。
	 * 
	 * @param syuyakOrder13
	 *            集約（1）項目3
	 */
	public void setSyuyakOrder13(String syuyakOrder13) {
		this.syuyakOrder13 = syuyakOrder13;
	}

	/**
	 * 集約（2）の順番を取得します。
	 *
	 * @return 集約（2）の順番
	 */
	public String getSyuyakOrder2() {
		return syuyakOrder2;
	}

	/**
	 * 集約（2）の順番を設定します。
	 *
	 * @param syuyakOrder2
	 *            集約（2）の順番
	 */
	public void setSyuyakOrder2(String syuyakOrder2) {
		this.syuyakOrder2 = syuyakOrder2;
	}

	/**
	 * 集約（2）項目1を取得します。
	 *
	 * @return 集約（2）項目1
	 */
	public String getSyuyakOrder21() {
		return syuyakOrder21;
	}

	/**
	 * 集約（2）項目1を設定します。
	 *
	 * @param syuyakOrder21
	 *            集約（2）項目1
	 */
	public void setSyuyakOrder21(String syuyakOrder21) {
		this.syuyakOrder21 = syuyakOrder21;
	}

	/**
	 * 集約（2）項目2を取得します。
	 * 
	 * @return 集約（2）項目2
	 */
	public String getSyuyakOrder22() {
		return syuyakOrder22;
	}
	
	/**
	 * 集約（2）項目2を設定します。
	 * 
	 * @param syuyakOrder22
	 *            集約（2）項目2
	 */
	public void setSyuyakOrder22(String syuyakOrder22) {
		this.syuyakOrder22 = syuyakOrder22;
	}

	/**
	 * 集約（2）項目3を取得します。
	 * 
	 * @return 集約（2）項目3
	 */
	public String getSyuyakOrder23() {
		return syuyakOrder23;
	}
	
	/**
	 * 集約（2）項目3を設定します。
	 * 
	 * @param syuyakOrder23
	 *            集約（2）項目3
	 */
	public void setSyuyakOrder23(String syuyakOrder23) {
		this.syuyakOrder23 = syuyakOrder23;
	}

	/**
	 * 財産名を取得する。
	 *
	 * @return 財産名
	 */
	public String getSisannam() {
		return sisannam;
	}

	/**
	 * 財産名を設定する。
	 *
	 * @param sisannam
	 *            財産名
	 */
	public void setSisannam(String sisannam) {
		this.sisannam = sisannam;
	}

	/**
	 * 取得日を取得する。
	 *
	 * @return 取得日
	 */
	public Date getSyutokdy() {
		// Returns the stored Date itself, not a copy, so changes through it change this response.
		return syutokdy;
	}

	/**
	 * 取得日を設定する。
	 *
	 * @param syutokdy
	 *            取得日
	 */
	public void setSyutokdy(Date syutokdy) {
		this.syutokdy = syutokdy;
	}

	/**
	 * 財産番号を取得する。
	 *
	 * @return 財産番号
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * 財産番号を設定する。
	 *
	 * @param sisanNo
	 *            財産番号
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * 取得価額を取得する。
	 *
	 * @return 取得価額
	 */
	public Long getSyutkyen() {
		// A Long here, while the request's bounds are BigDecimal; compare only after converting
		// one side.
		return syutkyen;
	}

	/**
	 * 取得価額を設定する。
	 *
	 * @param syutkyen
	 *            取得価額
	 */
	public void setSyutkyen(Long syutkyen) {
		this.syutkyen = syutkyen;
	}

	/**
	 * 数量を取得します。
	 * 
	 * @return 数量
	 */
	public Integer getSuuryou() {
		// Integer, so null is returned where no quantity was set.
		return suuryou;
	}
	
	/**
	 * 数量を設定します。
	 * 
	 * @param suuryou
	 *            数量
	 */
	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}
	/**
	 * 面積を取得します。
	 * 
	 * @return 面積
	 */
	public BigDecimal getMenseki() {
		// BigDecimal keeps the scale it is given, and equals treats 1.0 and 1.00 as different;
		// compareTo treats them as equal.
		return menseki;
	}
	
	/**
	 * 面積を設定します。
	 * 
	 * @param menseki
	 *            面積
	 */
	public void setMenseki(BigDecimal menseki) {
		this.menseki = menseki;
	}

	/**
	 * 耐用年数を取得する。
	 *
	 * @return 耐用年数
	 */
	public Integer getTaiyonen() {
		// Integer, so null is possible where no value was set.
		return taiyonen;
	}

	/**
	 * 耐用年数を設定する。
	 *
	 * @param taiyonen
	 *            耐用年数
	 */
	public void setTaiyonen(Integer taiyonen) {
		this.taiyonen = taiyonen;
	}

	/**
	 * 現在価額を取得する。
	 *
	 * @return 現在価額
	 */
	public Long getGnkruyen() {
		// Stored as supplied. Nothing here computes it from syutkyen or any other amount, so the
		// two are not kept consistent by this class.
		return gnkruyen;
	}

	/**
	 * 現在価額を設定する。
	 *
	 * @param gnkruyen
	 *            現在価額
	 */
	public void setGnkruyen(Long gnkruyen) {
		this.gnkruyen = gnkruyen;
	}

	/**
	 * 財産細目コード（大分類）を取得する。
	 *
	 * @return 財産細目コード（大分類）
	 */
	public String getSbrdair() {
		return sbrdair;
	}

	/**
	 * 財産細目コード（大分類）を設定する。
	 *
	 * @param sbrdair
	 *            財産細目コード（大分類）
	 */
	public void setSbrdair(String sbrdair) {
		this.sbrdair = sbrdair;
	}

	/**
	 * 財産細目コード（中分類）を取得する。
	 *
	 * @return 財産細目コード（中分類）
	 */
	public String getSbrcyur() {
		return sbrcyur;
	}

	/**
	 * 財産細目コード（中分類）を設定する。
	 *
	 * @param sbrcyur
	 *            財産細目コード（中分類）
	 */
	public void setSbrcyur(String sbrcyur) {
		this.sbrcyur = sbrcyur;
	}

	/**
	 * 財産細目コード（小分類）を取得する。
	 *
	 * @return 財産細目コード（小分類）
	 */
	public String getSbrsyor() {
		return sbrsyor;
	}

	/**
	 * 財産細目コード（小分類）を設定する。
	 *
	 * @param sbrsyor
	 *            財産細目コード（小分類）
	 */
	public void setSbrsyor(String sbrsyor) {
		this.sbrsyor = sbrsyor;
	}

	/**
	 * 保険証券管理　を取得する
	 *
	 * @return 保険証券管理
	 */
	public String getHtsisannam() {
		return htsisannam;
	}

	/**
	 * 保険証券管理　を設定する
	 *
	 * @param htsisannam
	 *            保険証券管理
	 */
	public void setHtsisannam(String htsisannam) {
		this.htsisannam = htsisannam;
	}

}
