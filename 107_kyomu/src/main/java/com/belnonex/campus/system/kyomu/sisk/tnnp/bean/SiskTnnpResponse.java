package com.belnonex.campus.system.kyomu.sisk.tnnp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ( 10.4.6 生活状況報告)試験結果返却表印刷のレスポンスエンティティです。
 * <p>
 *             処理概要<br>
 *             10.4.6 ( 生活状況報告)試験結果返却表印刷
 *             </p>
 *
 */
public class SiskTnnpResponse implements Serializable {

	/**
	 * Changing this value breaks reading back instances serialised earlier; keep it when only
	 * adding fields.
	 */
	private static final long serialVersionUID = -5377887121843492692L;

	/**
	 * This is a plain bean with no validation. Every field starts as null, and each setter stores
	 * exactly what it is given, null included.
	 */
	private String gaksekno;

	private String shimeiK;

	private String shimeiC;

	private String szknamR;

	private String gradeCd;

	private String kamsyucd;

	private String kamokucd;

	private String kamnamR;

	/**
	 * tani is the only BigDecimal here. Compare it with compareTo, because equals also checks
	 * scale, so 2 and 2.0 are not equal.
	 */
	private BigDecimal tani;

	private String hyknamC;

	private String ningrcd;

	private String bunnamC;

	private String settiCd;

	/**
	 * syozkcd1 to syozkcd5 are five separate fields, not an array. Code that reads them must
	 * handle each one by name, and any of them may be null.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	/**
	 * risyunen and semekikn have the same types as in SiskTnnpPrintRequest (Integer and String),
	 * so values pass between the two without conversion.
	 */
	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	/**
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno 対象とする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd 対象とする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return kamnamR
	 */
	public String getKamnamR() {
		return kamnamR;
	}

	/**
	 * @param kamnamR 対象とする kamnamR
	 */
	public void setKamnamR(String kamnamR) {
		this.kamnamR = kamnamR;
	}

	/**
	 * @return kamokucd
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * @param kamokucd 対象とする kamokucd
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	/**
	 * @return ningrcd
	 */
	public String getNingrcd() {
		return ningrcd;
	}

	/**
	 * @param ningrcd 対象とする ningrcd
	 */
	public void setNingrcd(String ningrcd) {
		this.ningrcd = ningrcd;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd 対象とする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC 対象とする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK 対象とする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 対象とする syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 対象とする syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 対象とする syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 対象とする syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 対象とする syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * @param szknamR 対象とする szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	/**
	 * @return tani
	 */
	public BigDecimal getTani() {
		// The stored reference is returned as is. BigDecimal is immutable, so callers cannot
		// change the value through it.
		return tani;
	}

	/**
	 * @param tani 対象とする tani
	 */
	public void setTani(BigDecimal tani) {
		this.tani = tani;
	}

	/**
	 * @return bunnamC
	 */
	public String getBunnamC() {
		return bunnamC;
	}

	/**
	 * @param bunnamC 対象とする bunnamC
	 */
	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	/**
	 * @return hyknamC
	 */
	public String getHyknamC() {
		return hyknamC;
	}

	/**
	 * @param hyknamC 対象とする hyknamC
	 */
	public void setHyknamC(String hyknamC) {
		this.hyknamC = hyknamC;
	}

	/**
	 * @return kamsyucd
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * @param kamsyucd 対象とする kamsyucd
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen 対象とする risyunen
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
	 * @param semekikn 対象とする semekikn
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
	 * @param kougicd 対象とする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

}
