package com.belnonex.campus.system.gakno.gkno.kkgu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 学納情報リクエストクラスです。
 *
 */
public class GknoKkguRequest implements Serializable, Pagable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 8625516239718936759L;

	/**
	 * 調定区分コード
	 */
	private String cyokkrcd;

	/**
	 * 徴収単位コード
	 */
	private String cytanicd;

	/**
	 * 徴収年度
	 */
	private Integer cyosynen;

	/**
	 * 学年
	 */
	private String gradeCd;

	/**
	 * 入学年度
	 */
	private Integer nyugknen;

	/**
	 * 納期間始期
	 */
	private String ngksemkn;

	/**
	 * 納期始期
	 */
	private Integer nygkstnd;

	/**
	 * 設定コード
	 */
	private String settiCd;

	/**
	 * 所属コード1
	 */
	private String syozkcd1;

	/**
	 * 所属コード2
	 */
	private String syozkcd2;

	/**
	 * 所属コード3
	 */
	private String syozkcd3;

	/**
	 * 所属コード4
	 */
	private String syozkcd4;

	/**
	 * 所属コード5
	 */
	private String syozkcd5;

	/**
	 * start
	 */
	private Integer firstResult;

	/**
	 * rows
	 */
	private Integer maxResults;

	/**
	 * 調定区分コードを取得します。
	 * 
	 * @return 調定区分コード
	 */
	public String getCyokkrcd() {
		return this.cyokkrcd;
	}

	/**
	 * 調定区分コードを設定します。
	 * 
	 * @param cyokkrcd
	 *            調定区分コード
	 * 
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * 徴収単位コードを取得します。
	 * 
	 * @return 徴収単位コード
	 */
	public String getCytanicd() {
		return this.cytanicd;
	}

	/**
	 * 徴収単位コードを設定します。
	 * 
	 * @param cytanicd
	 *            徴収単位コード
	 * 
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 徴収年度を取得します。
	 * 
	 * @return 徴収年度
	 */
	public Integer getCyosynen() {
		// Boxed, so an unset year comes back as null; unboxing it into an int throws
		// NullPointerException.
		return this.cyosynen;
	}

	/**
	 * 徴収年度を設定します。
	 * 
	 * @param cyosynen
	 *            徴収年度
	 * 
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * 学年コードを取得します。
	 * 
	 * @return 学年コード
	 */
	public String getGradeCd() {
		return this.gradeCd;
	}

	/**
	 * 学年コードを設定します。
	 * 
	 * @param gradeCd
	 *            学年コード
	 * 
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 入学年度を取得します。
	 * 
	 * @return 入学年度
	 */
	public Integer getNyugknen() {
		// The entrance year travels only in this request: the service's argument-list finders and
		// its delete take no such parameter.
		return this.nyugknen;
	}

	/**
	 * 入学年度を設定します。
	 * 
	 * @param nyugknen
	 *            入学年度
	 * 
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * 納期間始期を取得します。
	 * 
	 * @return 納期間始期
	 */
	public String getNgksemkn() {
		return this.ngksemkn;
	}

	/**
	 * 納期間始期を設定します。
	 * 
	 * @param ngksemkn
	 *            納期間始期
	 * 
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * 納期始期を取得します。
	 * 
	 * @return 納期始期
	 */
	public Integer getNygkstnd() {
		// Kept as an Integer, unlike the String ngksemkn; this class never converts one into the
		// other.
		return this.nygkstnd;
	}

	/**
	 * 納期始期を設定します。
	 * 
	 * @param nygkstnd
	 *            納期始期
	 * 
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * 設定コードを取得します。
	 * 
	 * @return 設定コード
	 */
	public String getSettiCd() {
		return this.settiCd;
	}

	/**
	 * 設定コードを設定します。
	 * 
	 * @param settiCd
	 *            設定コード
	 * 
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コード1を取得します。
	 * 
	 * @return 所属コード1
	 */
	public String getSyozkcd1() {
		// The five affiliation codes are independent fields; nothing here requires a lower level
		// to be set before a higher one.
		return this.syozkcd1;
	}

	/**
	 * 所属コード1を設定します。
	 * 
	 * @param syozkcd1
	 *            所属コード1
	 * 
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コード2を取得します。
	 * 
	 * @return 所属コード2
	 */
	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	/**
	 * 所属コード2を設定します。
	 * 
	 * @param syozkcd2
	 *            所属コード2
	 * 
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コード3を取得します。
	 * 
	 * @return 所属コード3
	 */
	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	/**
	 * 所属コード3を設定します。
	 * 
	 * @param syozkcd3
	 *            所属コード3
	 * 
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コード4を取得します。
	 * 
	 * @return 所属コード4
	 */
	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	/**
	 * 所属コード4を設定します。
	 * 
	 * @param syozkcd4
	 *            所属コード4
	 * 
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コード5を取得します。
	 * 
	 * @return 所属コード5
	 */
	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	/**
	 * 所属コード5を設定します。
	 * 
	 * @param syozkcd5
	 *            所属コード5
	 * 
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * Pagable reads the start offset through this getter; the value is returned as stored, null
	 * and negative numbers included.
	 */
	@Override
	public Integer getFirstResult() {
		return this.firstResult;
	}

	/**
	 * No range check: any Integer, null included, is stored and later returned unchanged by the
	 * getter.
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Page size for Pagable, returned as stored; zero and null are passed on unchanged.
	 */
	@Override
	public Integer getMaxResults() {
		return this.maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
