package com.belnonex.campus.domain.risyu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 履修不可単位のチェックオブジェクト（履修不可単位設定より）.
 */
public class TaniCheckLimitTaniResult implements Serializable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -8859785956685805080L;

	/**
	 * 上限値（前期）.
	 */
	private BigDecimal upperLimitZenki;

	/**
	 * 下限値（前期）.
	 */
	private BigDecimal lowerLimitZenki;

	/**
	 * 上限値（後期）.
	 */
	private BigDecimal upperLimitKouki;

	/**
	 * 下限値（後期）.
	 */
	private BigDecimal lowerLimitKouki;

	/**
	 * 上限値（通年）.
	 */
	private BigDecimal upperLimitTsunen;

	/**
	 * 下限値（通年）.
	 */
	private BigDecimal lowerLimitTsunen;

	/**
	 * @return the lowerLimitKouki
	 */
	public BigDecimal getLowerLimitKouki() {
		// Each of the six limits is set on its own and stays null until set. Nothing here keeps a
		// lower limit at or below its upper limit.
		return lowerLimitKouki;
	}

	/**
	 * @param lowerLimitKouki
	 *            the lowerLimitKouki to set
	 */
	public void setLowerLimitKouki(BigDecimal lowerLimitKouki) {
		// Null is stored as given, not replaced by zero, so a missing limit reads back as null.
		this.lowerLimitKouki = lowerLimitKouki;
	}

	/**
	 * @return the lowerLimitTsunen
	 */
	public BigDecimal getLowerLimitTsunen() {
		return lowerLimitTsunen;
	}

	/**
	 * @param lowerLimitTsunen
	 *            the lowerLimitTsunen to set
	 */
	public void setLowerLimitTsunen(BigDecimal lowerLimitTsunen) {
		this.lowerLimitTsunen = lowerLimitTsunen;
	}

	/**
	 * @return the lowerLimitZenki
	 */
	public BigDecimal getLowerLimitZenki() {
		return lowerLimitZenki;
	}

	/**
	 * @param lowerLimitZenki
	 *            the lowerLimitZenki to set
	 */
	public void setLowerLimitZenki(BigDecimal lowerLimitZenki) {
		this.lowerLimitZenki = lowerLimitZenki;
	}

	/**
	 * @return the upperLimitKouki
	 */
	public BigDecimal getUpperLimitKouki() {
		// Compare limits with compareTo, not equals: 20 and 20.0 are equal by compareTo but not by
		// equals.
		return upperLimitKouki;
	}

	/**
	 * @param upperLimitkouki
	 *            the upperLimitKouki to set
	 */
	public void setUpperLimitKouki(BigDecimal upperLimitkouki) {
		this.upperLimitKouki = upperLimitkouki;
	}

	/**
	 * @return the upperLimitTsunen
	 */
	public BigDecimal getUpperLimitTsunen() {
		return upperLimitTsunen;
	}

	/**
	 * @param upperLimitTsunen
	 *            the upperLimitTsunen to set
	 */
	public void setUpperLimitTsunen(BigDecimal upperLimitTsunen) {
		this.upperLimitTsunen = upperLimitTsunen;
	}

	/**
	 * @return the upperLimitZenki
	 */
	public BigDecimal getUpperLimitZenki() {
		return upperLimitZenki;
	}

	/**
	 * @param upperLimitZenki
	 *            the upperLimitZenki to set
	 */
	public void setUpperLimitZenki(BigDecimal upperLimitZenki) {
		this.upperLimitZenki = upperLimitZenki;
	}

}
