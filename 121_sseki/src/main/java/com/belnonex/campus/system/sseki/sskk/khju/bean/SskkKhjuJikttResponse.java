package com.belnonex.campus.system.sseki.sskk.khju.bean;

import java.io.Serializable;

/**
 * 感度・制度別科目別担当クラス
 */
public class SskkKhjuJikttResponse implements Serializable {
	/**
	 * SerialID
	 */
	private static final long serialVersionUID = 8122654309031454030L;

	/**
	 * 制度
	 */
	private Integer jkntanto;
	/**
	 * 制度略称
	 */
	private String kyosmiR;
	/**
	 * 持ち時間フラグ
	 */
	private String sytanflg;
	/**
	 * 按分コマ数（分子）
	 */
	private int anbunSi;
	/**
	 * 按分コマ数（分母）
	 */
	private int anbunBo;

	/**
	 * @return 制度
	 */
	public Integer getJkntanto() {
		// Integer, not int, so an unset value is null. Unboxing it without a check throws
		// NullPointerException.
		return jkntanto;
	}

	/**
	 * @param jkntanto
	 *            制度
	 */
	public void setJkntanto(final Integer jkntanto) {
		this.jkntanto = jkntanto;
	}

	/**
	 * @return 制度略称
	 */
	public String getKyosmiR() {
		return kyosmiR;
	}

	/**
	 * @param kyosmiR
	 *            制度略称
	 */
	public void setKyosmiR(final String kyosmiR) {
		this.kyosmiR = kyosmiR;
	}

	/**
	 * @return 持ち時間フラグ
	 */
	public String getSytanflg() {
		return sytanflg;
	}

	/**
	 * @param sytanflg
	 *            持ち時間フラグ
	 */
	public void setSytanflg(final String sytanflg) {
		this.sytanflg = sytanflg;
	}

	/**
	 * @return 按分コマ数（分子）
	 */
	public int getAnbunSi() {
		return anbunSi;
	}

	/**
	 * @param anbunSi
	 *            按分コマ数（分子）
	 */
	public void setAnbunSi(final int anbunSi) {
		this.anbunSi = anbunSi;
	}

	/**
	 * @return 按分コマ数（分母）
	 */
	public int getAnbunBo() {
		// anbunSi and anbunBo are ints, so a fresh bean holds 0/0. Check that the denominator is
		// non-zero before dividing; for example, 1 over 2 gives 0.5 コマ.
		return anbunBo;
	}

	/**
	 * @param anbunBo
	 *            按分コマ数（分母）
	 */
	public void setAnbunBo(final int anbunBo) {
		this.anbunBo = anbunBo;
	}
}
