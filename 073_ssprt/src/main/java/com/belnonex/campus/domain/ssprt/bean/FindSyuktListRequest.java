package com.belnonex.campus.domain.ssprt.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * Search conditions for the job-activity report list. Adds student ID, grade, employment year and
 * submission status to the conditions inherited from FindGakseListRequest.
 */
public class FindSyuktListRequest extends FindGakseListRequest {

	/** serialVersion */
	private static final long serialVersionUID = 507127816061857674L;

	/** 学生ID */
	private Integer gakseId;
	/** 学年 */
	private String[] katsnskns = new String[0];
	/** 就職年 */
	private Integer syusynen;
	/** 提出状況 */
	private String teisyutsuJyokyo;

	/**
	 * 学生IDを取得する。
	 * 
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * 学生IDを設定する。
	 * 
	 * @param gakseId
	 *            学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * 学年を取得する。
	 * 
	 * @return 学年
	 */
	public String[] getKatsnskns() {
		// Returns the stored array itself rather than a copy, so changes made by the caller also
		// change this request.
		return this.katsnskns;
	}

	/**
	 * 学年を設定する。
	 * 
	 * @param katsnskns
	 *            学年
	 */
	public void setKatsnskns(String... katsnskns) {
		// A varargs call with no arguments stores an empty array. Passing null explicitly stores
		// null, so the getter can then return null despite the empty default.
		this.katsnskns = katsnskns;
	}

	/**
	 * 就職年を取得する。
	 * 
	 * @return the syusynen
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	/**
	 * 就職年を設定する。
	 * 
	 * @param syusynen
	 *            就職年
	 */
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * 提出状況を取得する。
	 * 
	 * @return the teisyutsuJyokyo
	 */
	public String getTeisyutsuJyokyo() {
		return teisyutsuJyokyo;
	}

	/**
	 * 提出状況を設定する。
	 * 
	 * @param teisyutsuJyokyo
	 *            提出状況
	 */
	public void setTeisyutsuJyokyo(String teisyutsuJyokyo) {
		this.teisyutsuJyokyo = teisyutsuJyokyo;
	}

}
