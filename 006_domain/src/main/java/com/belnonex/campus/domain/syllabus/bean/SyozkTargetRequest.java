/*
 * Carries the single string searchDifference through a plain getter and setter. It starts as null,
 * and no value passed in is checked.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class SyozkTargetRequest implements Serializable {

	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = -175624745020711125L;

	private String searchDifference;

	/**
	 * @return searchDifference
	 */
	public String getSearchDifference() {
		return searchDifference;
	}

	/**
	 * @param searchDifference
	 *            設定する searchDifference
	 */
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}

}
