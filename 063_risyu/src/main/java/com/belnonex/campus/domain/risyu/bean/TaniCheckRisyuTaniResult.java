package com.belnonex.campus.domain.risyu.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 履修単位（または順位）のチェックオブジェクト.
 */
public class TaniCheckRisyuTaniResult implements Serializable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -6898030591843363717L;

	/**
	 * 履修単位（前期）.
	 */
	private BigDecimal risyuZenki;

	/**
	 * 履修単位（後期）.
	 */
	private BigDecimal risyuKouki;

	/**
	 * 履修単位（通年）.
	 */
	private BigDecimal risyuTsunen;

	/**
	 * risyuZenki を取得します。
	 *
	 * @return risyuZenki
	 */
	public BigDecimal getRisyuZenki() {
		// Null until set, not zero. Calling add on a null value throws NullPointerException, so
		// check each of the three before summing them.
		return risyuZenki;
	}

	/**
	 * risyuZenki に値をセットします
	 *
	 * @param risyuZenki
	 *            セットする risyuZenki
	 */
	public void setRisyuZenki(BigDecimal risyuZenki) {
		// Stored as given with its scale. Compare with compareTo, since equals separates 3 and
		// 3.0.
		this.risyuZenki = risyuZenki;
	}

	/**
	 * risyuKouki を取得します。
	 *
	 * @return risyuKouki
	 */
	public BigDecimal getRisyuKouki() {
		return risyuKouki;
	}

	/**
	 * risyuKouki に値をセットします
	 *
	 * @param risyuKouki
	 *            セットする risyuKouki
	 */
	public void setRisyuKouki(BigDecimal risyuKouki) {
		this.risyuKouki = risyuKouki;
	}

	/**
	 * risyuTsunen を取得します。
	 *
	 * @return risyuTsunen
	 */
	public BigDecimal getRisyuTsunen() {
		return risyuTsunen;
	}

	/**
	 * risyuTsunen に値をセットします
	 *
	 * @param risyuTsunen
	 *            セットする risyuTsunen
	 */
	public void setRisyuTsunen(BigDecimal risyuTsunen) {
		this.risyuTsunen = risyuTsunen;
	}
}
