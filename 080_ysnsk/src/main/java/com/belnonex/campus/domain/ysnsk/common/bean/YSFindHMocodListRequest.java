/*
 * Carries search criteria for a paged lookup: the parent's filters, plus a mokknrcd, a single
 * moktkicd and a list of moktkicd values. It also holds the first-result and max-results values
 * that Pagable requires. It redeclares kaisyocd, ysntkecd and kaikenen, so those values live in
 * this class's own fields rather than in the parent's.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.util.List;

public class YSFindHMocodListRequest extends YsnskFindMobunIdRequest implements Pagable {

	private static final long serialVersionUID = 4197433631723266707L;

	/** 開催会場コード. */
	private String kaisyocd;

	/** 予算勘定コード. */
	private String ysntkecd;

	/** 開催年度. */
	private Integer kaikenen;

	/** 勘定科目区分コード. */
	private String mokknrcd;

	/** 取引区分コード. */
	private String moktkicd;

	/** 取引区分コードリスト */
	private List<String> moktkicdList;

	/** 最大表示数. */
	private Integer maxResults;

	/** 開始位置. */
	private Integer firstResult;

	/**
	 * Overrides the parent accessor to use this class's field. The parent's private kaisyocd stays
	 * null, while parent code that calls getKaisyocd() receives this value through dispatch.
	 */
	@Override
	public String getKaisyocd() {
		return kaisyocd;
	}

	@Override
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	@Override
	public String getYsntkecd() {
		return ysntkecd;
	}

	@Override
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	@Override
	public Integer getKaikenen() {
		return kaikenen;
	}

	@Override
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return the mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd the mokknrcd to set
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * @return the moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * @param moktkicd the moktkicd to set
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

	/**
	 * @return the moktkicdList
	 */
	public List<String> getMoktkicdList() {
		return moktkicdList;
	}

	/**
	 * @param moktkicdList the moktkicdList to set
	 */
	public void setMoktkicdList(List<String> moktkicdList) {
		this.moktkicdList = moktkicdList;
	}

	/**
	 * Both paging values start as null and get no default or range check, so whatever a caller
	 * sets, or leaves null, is returned unchanged.
	 */
	@Override
	public Integer getFirstResult() {
		return this.firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;

	}

	@Override
	public Integer getMaxResults() {
		return this.maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
