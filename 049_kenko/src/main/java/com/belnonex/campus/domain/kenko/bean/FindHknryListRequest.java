/*
 * Holds the search criteria for a list query as plain state, with no validation or logic. It adds
 * to the inherited student search criteria a date range, seven code filters and a sort
 * specification. MHknryDAO.findHknryList accepts this bean as its filter, so any field added here
 * only matters once the query implementation reads it.
 */
package com.belnonex.campus.domain.kenko.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.Date;

/**
 * 健康相談用のリクエストBean
 *
 */
public class FindHknryListRequest extends FindGakseListRequest {


	/** serialVersionUID */
	private static final long serialVersionUID = 8306748772570610128L;

	// 利用日付のFrom
	private Date riyouDyFrom;

	// 利用日付のTo
	private Date riyouDyTo;

	// 対応者区分コード
	private String taiosycd;

	// 来談者区分コード
	private String rairydcd;

	// 来談者種類コード
	private String rairyscd;

	// 内容区分コード
	private String naiyodcd;

	// 内容種類コード
	private String naiyoscd;

	// 経過区分コード
	private String keikadcd;

	// 経過種類コード
	private String keikascd;

	/**
	 * Sort specification for the result list. It stays null unless setSort is called.
	 */
	private SortItemList sort;

	/**
	 * Returns the stored Date instance itself, not a copy, so a caller that mutates the result
	 * also changes this request.
	 */
	public Date getRiyouDyFrom() {
		return riyouDyFrom;
	}

	/**
	 * Stores the caller's reference as given. Nothing here checks that the From date is not after
	 * the To date, so an inverted range reaches the query unchanged.
	 */
	public void setRiyouDyFrom(Date riyouDyFrom) {
		this.riyouDyFrom = riyouDyFrom;
	}

	/**
	 * Like the From getter, this exposes the stored Date instance directly.
	 */
	public Date getRiyouDyTo() {
		return riyouDyTo;
	}

	public void setRiyouDyTo(Date riyouDyTo) {
		this.riyouDyTo = riyouDyTo;
	}


	public String getTaiosycd() {
		return taiosycd;
	}

	public void setTaiosycd(String taiosycd) {
		this.taiosycd = taiosycd;
	}

	public String getRairydcd() {
		return rairydcd;
	}

	public void setRairydcd(String rairydcd) {
		this.rairydcd = rairydcd;
	}

	public String getRairyscd() {
		return rairyscd;
	}

	public void setRairyscd(String rairyscd) {
		this.rairyscd = rairyscd;
	}

	public String getNaiyodcd() {
		return naiyodcd;
	}

	public void setNaiyodcd(String naiyodcd) {
		this.naiyodcd = naiyodcd;
	}

	public String getNaiyoscd() {
		return naiyoscd;
	}

	public void setNaiyoscd(String naiyoscd) {
		this.naiyoscd = naiyoscd;
	}

	public String getKeikadcd() {
		return keikadcd;
	}

	public void setKeikadcd(String keikadcd) {
		this.keikadcd = keikadcd;
	}

	public String getKeikascd() {
		return keikascd;
	}

	public void setKeikascd(String keikascd) {
		this.keikascd = keikascd;
	}

	/**
	 * ソート条件を取得します。
	 * @return ソート条件
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}


}
