package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import java.io.Serializable;

/**
 * 講義問い合わせ<br>
 *
 */
public class JgyoNldbKougiInfoResponse implements Serializable {

	/** シリアルID */
	private static final long serialVersionUID = -2112113743029771795L;

	/** 履修年度(体制)クラスのみ */
	private Integer risyunen;

	/** [開講訓] */
	private String semekikn;

	/** 開講コード */
	private String kougicd;

	/** 開講名(略称)*/
	private String rsunamC;

	/** 開講名(略称)-表示用*/
	private String rsunamR;

	/**
	 * @return 履修年度(体制)クラスのみ
	 */
	public Integer getRisyunen() {
		// Null until set; unboxing to int throws NullPointerException.
		return risyunen;
	}

	/**
	 * @param pRisyunen 履修年度(体制)クラスのみ
	 */
	public void setRisyunen(Integer pRisyunen) {
		this.risyunen = pRisyunen;
	}

	/**
	 * @return [開講訓]
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param pSemekikn [開講訓]
	 */
	public void setSemekikn(String pSemekikn) {
		this.semekikn = pSemekikn;
	}

	/**
	 * @return 開講コード
	 */
	public String getKougicd() {
		// Returned exactly as stored, with no trimming or case change.
		return kougicd;
	}

	/**
	 * @param pKougicd 開講コード
	 */
	public void setKougicd(String pKougicd) {
		this.kougicd = pKougicd;
	}

	/**
	 * @return 開講名(略称)
	 */
	public String getRsunamC() {
		// rsunamC and rsunamR are separate fields; setting one leaves the other unchanged, so the
		// display form has to be set on its own.
		return rsunamC;
	}

	/**
	 * @param pRsunamC 開講名(略称)
	 */
	public void setRsunamC(String pRsunamC) {
		this.rsunamC = pRsunamC;
	}

	/**
	 * @return 開講名(略称)-表示用
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 * @param pRsunamR 開講名(略称)-表示用
	 */
	public void setRsunamR(String pRsunamR) {
		this.rsunamR = pRsunamR;
	}
}
