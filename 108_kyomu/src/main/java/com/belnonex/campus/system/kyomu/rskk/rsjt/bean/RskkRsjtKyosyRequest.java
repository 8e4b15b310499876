package com.belnonex.campus.system.kyomu.rskk.rsjt.bean;

import java.io.Serializable;

/**
 * 教授マスタ取得時のリクエストbeanです。
 * <p>
 */
public class RskkRsjtKyosyRequest implements Serializable {

	/**
	 * The Integer fields may be null when unset. referSsktanto is a primitive boolean and cannot
	 * be null.
	 */
	private static final long serialVersionUID = -750073467945219252L;

    /**  学生ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /**  学期期間 */
    private String semekikn;

    /**  講義コード */
    private String kougicd;

    /**  教授ID */
    private Integer kyosyoid;

    /** 指導担当の条件で絞込を行うか。*/
    private boolean referSsktanto;

	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * @param gakseId セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return referSsktanto
	 */
	public boolean isReferSsktanto() {
		// Defaults to false, so narrowing by the supervisor condition stays off unless a caller
		// sets it.
		return referSsktanto;
	}

	/**
	 * @param referSsktanto セットする referSsktanto
	 */
	public void setReferSsktanto(boolean referSsktanto) {
		this.referSsktanto = referSsktanto;
	}

}
