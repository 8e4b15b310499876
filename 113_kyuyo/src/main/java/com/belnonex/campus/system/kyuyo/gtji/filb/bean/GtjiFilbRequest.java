package com.belnonex.campus.system.kyuyo.gtji.filb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbRequest
 * 概要：リクエストBeanクラス

 */
public class GtjiFilbRequest implements Serializable,Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1213526289075624464L;

	/** 取込Ｉ処理区分 */
	private String taishokn;

	/** 取込Ｉ処理番号（FROM） */
	private Long trkmNoFrom;

	/** 取込Ｉ処理番号（TO） */
	private Long trkmNoTo;

	/** 取込Ｉ処理日（FROM） */
	private Date trkmdyFrom;

	/** 取込Ｉ処理日（TO） */
	private Date trkmdyTo;

	/** The max results */
	private Integer maxResults;

	/** The first result */
	private Integer firstResult;

	/**
	 * @return taishokn
	 */
	public String getTaishokn() {
		return taishokn;
	}

	/**
	 * @param taishokn セットする taishokn
	 */
	public void setTaishokn(String taishokn) {
		this.taishokn = taishokn;
	}

	/**
	 * @return trkmNoFrom
	 */
	public Long getTrkmNoFrom() {
		// The From and To bounds are independent. Nothing here requires either to be set or checks
		// that From is not above To.
		return trkmNoFrom;
	}

	/**
	 * @param trkmNoFrom セットする trkmNoFrom
	 */
	public void setTrkmNoFrom(Long trkmNoFrom) {
		this.trkmNoFrom = trkmNoFrom;
	}

	/**
	 * @return trkmNoTo
	 */
	public Long getTrkmNoTo() {
		return trkmNoTo;
	}

	/**
	 * @param trkmNoTo セットする trkmNoTo
	 */
	public void setTrkmNoTo(Long trkmNoTo) {
		this.trkmNoTo = trkmNoTo;
	}

	/**
	 * @return trkmdyFrom
	 */
	public Date getTrkmdyFrom() {
		// The same holds for the date bounds. The caller's Date instances are stored without
		// copying.
		return trkmdyFrom;
	}

	/**
	 * @param trkmdyFrom セットする trkmdyFrom
	 */
	public void setTrkmdyFrom(Date trkmdyFrom) {
		this.trkmdyFrom = trkmdyFrom;
	}

	/**
	 * @return trkmdyTo
	 */
	public Date getTrkmdyTo() {
		return trkmdyTo;
	}

	/**
	 * @param trkmdyTo セットする trkmdyTo
	 */
	public void setTrkmdyTo(Date trkmdyTo) {
		this.trkmdyTo = trkmdyTo;
	}

	/**
	 * The first result.
	 *
	 * @return Integer
	 */
	@Override
	public Integer getFirstResult() {
		// Part of Pagable together with getMaxResults. Both are Integers, so null means not given,
		// which is different from 0.
		return firstResult;
	}

	/**
	 * @param firstResult セットする firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * The max results.
	 *
	 * @return Integer
	 */
	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults セットする maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
