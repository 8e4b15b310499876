/*
 * Serializable request carrying a single string, searchDifference, with a plain getter and setter.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * カリキュラム差分検索リクエストBean
 *
 */
public class CrclmTargetRequest implements Serializable {

	private static final long serialVersionUID = -6476980322124100377L;

	/**
	 * Stays null until set; nothing here checks it or gives it a default.
	 */
	private String searchDifference;

	/**
	 * @return the searchDifference
	 */
	public String getSearchDifference() {
		return searchDifference;
	}

	/**
	 * @param searchDifference the searchDifference to set
	 */
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}
}
