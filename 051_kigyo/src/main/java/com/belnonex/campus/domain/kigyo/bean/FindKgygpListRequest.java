package com.belnonex.campus.domain.kigyo.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * Search conditions for kgygpcd-based lists, carrying paging and sort settings through Pagable.
 */
public class FindKgygpListRequest implements Serializable, Pagable {

	private static final long serialVersionUID = 6013259381253805432L;

	private String kgygpcd;

	/**
	 * Starts empty, and the setter ignores null, so the getter never returns null.
	 */
	private String[] kgygpcds = new String[0];

	private String kgygpcdFrom;

	private String kgygpcdTo;

	private String kgygpnam;

	private Integer maxResults;

	private Integer firstResult;

	private SortItemList sort;

	/**
	 * @return the firstResult
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * @param firstResult
	 *            the firstResult to set
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return the maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults
	 *            the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the sort
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * @return the kgygpcd
	 */
	public String getKgygpcd() {
		return kgygpcd;
	}

	/**
	 * @param kgygpcd
	 *            the kgygpcd to set
	 */
	public void setKgygpcd(String kgygpcd) {
		this.kgygpcd = kgygpcd;
	}

	/**
	 * Builds a prefix pattern for a LIKE match, so "A01" becomes "A01%". Null or empty values come
	 * back unchanged rather than becoming a bare "%".
	 */
	public String getKgygpcdLike() {
		if (StringUtil.isEmpty(getKgygpcd())) {
			return getKgygpcd();
		}
		return getKgygpcd() + "%";
	}

	/**
	 * @return the kgygpcds
	 */
	public String[] getKgygpcds() {
		return kgygpcds;
	}

	/**
	 * @param kgygpcds
	 *            the kgygpcds to set
	 */
	public void setKgygpcds(String... kgygpcds) {
		// Null keeps the current array. Calling with no arguments passes an empty array, which
		// does clear it. The array is kept as given, not copied, so later changes by the caller
		// show through.
		if (kgygpcds != null) {
			this.kgygpcds = kgygpcds;
		}
	}

	/**
	 * @return the kgygpcdFrom
	 */
	public String getKgygpcdFrom() {
		return kgygpcdFrom;
	}

	/**
	 * @param kgygpcdFrom
	 *            the kgygpcdFrom to set
	 */
	public void setKgygpcdFrom(String kgygpcdFrom) {
		this.kgygpcdFrom = kgygpcdFrom;
	}

	/**
	 * @return the kgygpcdTo
	 */
	public String getKgygpcdTo() {
		return kgygpcdTo;
	}

	/**
	 * @param kgygpcdTo
	 *            the kgygpcdTo to set
	 */
	public void setKgygpcdTo(String kgygpcdTo) {
		this.kgygpcdTo = kgygpcdTo;
	}

	/**
	 * @return the kgygpnam
	 */
	public String getKgygpnam() {
		return kgygpnam;
	}

	/**
	 * @param kgygpnam
	 *            the kgygpnam to set
	 */
	public void setKgygpnam(String kgygpnam) {
		this.kgygpnam = kgygpnam;
	}
}
