package com.belnonex.campus.system.kanza.kanz.idob.bean;

import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * クラス時系列一覧更新用リクエスト
 */
public class KanzIdobExecuteRequest implements Serializable, Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = -8137387707167328461L;

	/** SISAN_ID および SISAN_NO 置換用リスト */
	private List<KanzIdobUpdateHSisanRequest> updateRequestList
		= new ArrayList<KanzIdobUpdateHSisanRequest>();

	/** 管理状況 */
	private String keizokkn;

	/** 個人マスタ */
	private HSsnid ssnid;

	/** 原資金マスタ */
	private HSsnms ssnms;

	/** 取引先マスタ */
	private HTrhks htrhks;

	/** 個人アカウントマスタ */
	private Kojin kojin;

	/** 第何件目のデータから取得するかを表すInteger */
	private Integer firstResult;

	/** 取得件数 */
	private Integer maxResults;

	/**
	 * updateRequestList を返します。
	 * @return updateRequestList
	 */
	public List<KanzIdobUpdateHSisanRequest> getUpdateRequestList() {
		// Returns the live list, not a copy, so changes made through it alter this request. It
		// starts as an empty list and is null only if null is passed to the setter.
		return updateRequestList;
	}

	/**
	 * updateRequestList を設定します。
	 * @param updateRequestList 設定する updateRequestList
	 */
	public void setUpdateRequestList(
			List<KanzIdobUpdateHSisanRequest> updateRequestList) {
		// Keeps the caller's list itself. Passing null here makes the getter return null instead
		// of the empty default.
		this.updateRequestList = updateRequestList;
	}

	/**
	 * keizokkn を返します。
	 * @return keizokkn
	 */
	public String getKeizokkn() {
		return keizokkn;
	}

	/**
	 * keizokkn を設定します。
	 * @param keizokkn 設定する keizokkn
	 */
	public void setKeizokkn(String keizokkn) {
		this.keizokkn = keizokkn;
	}

	/**
	 * ssnid を返します。
	 * @return ssnid
	 */
	public HSsnid getSsnid() {
		return ssnid;
	}

	/**
	 * ssnid を設定します。
	 * @param ssnid 設定する ssnid
	 */
	public void setSsnid(HSsnid ssnid) {
		this.ssnid = ssnid;
	}

	/**
	 * ssnms を返します。
	 * @return ssnms
	 */
	public HSsnms getSsnms() {
		return ssnms;
	}

	/**
	 * ssnms を設定します。
	 * @param ssnms 設定する ssnms
	 */
	public void setSsnms(HSsnms ssnms) {
		this.ssnms = ssnms;
	}

	/**
	 * htrhks を返します。
	 * @return htrhks
	 */
	public HTrhks getHTrhks() {
		return htrhks;
	}

	/**
	 * htrhks を設定します。
	 * @param htrhks 設定する htrhks
	 */
	public void setHTrhks(HTrhks htrhks) {
		this.htrhks = htrhks;
	}

	/**
	 * kojin を返します。
	 * @return kojin
	 */
	public Kojin getKojin() {
		return kojin;
	}

	/**
	 * kojin を設定します。
	 * @param kojin 設定する kojin
	 */
	public void setKojin(Kojin kojin) {
		this.kojin = kojin;
	}

	/**
	 * firstResult を返します。
	 * @return firstResult
	 */
	public Integer getFirstResult() {
		// Both paging values are boxed and start as null, so a reader must handle an unset start
		// position and an unset count.
		return firstResult;
	}

	/**
	 * firstResult を設定します。
	 * @param firstResult 設定する firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * maxResults を返します。
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * maxResults を設定します。
	 * @param maxResults 設定する maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
