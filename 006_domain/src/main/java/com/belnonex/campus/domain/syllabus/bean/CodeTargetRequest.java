/*
 * Serializable request bean for code import. It holds two code division values and a search
 * difference setting, all Strings stored as given and null until set.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * コード取込みリクエストBean
 *
 */
public class CodeTargetRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2468815498229214599L;

	/** キャンパスコード区分 */
	private String camCodeKn;

	/** シラバスコード区分 */
	private String sylCodeKn;

	/** 抽出条件の差分 */
	private String searchDifference;

	public String getCamCodeKn() {
		return camCodeKn;
	}

	public void setCamCodeKn(String camCodeKn) {
		this.camCodeKn = camCodeKn;
	}

	public String getSylCodeKn() {
		return sylCodeKn;
	}

	public void setSylCodeKn(String sylCodeKn) {
		this.sylCodeKn = sylCodeKn;
	}

	/**
	 * The search difference is a free String here, and this bean does not check its accepted
	 * values.
	 */
	public String getSearchDifference() {
		return searchDifference;
	}

	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}

}
