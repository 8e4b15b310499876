package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Batch input that wraps a CyoiktConRequest and carries the period list and dates onward. Pagable
 * ties maxResults and firstResult to paging.
 */
public class GknoCyibExecuteRequest implements Serializable, Pagable {

	private static final long serialVersionUID = -384995708347647127L;

	private CyoiktConRequest request;

	/**
	 * Same element type that findGknoCyibResponseList returns. Nothing here checks that it is
	 * non-null or non-empty.
	 */
	private List<GknoCyibResponse> gknoCyibResponseList;

	private Date cyosyudy;

	/**
	 * The same type findSyukgndy returns, whose documented value is the last day of a collection
	 * period.
	 */
	private Date syukgndy;

	/**
	 * Both paging fields are boxed and stay null until set.
	 */
	private Integer maxResults;

	private Integer firstResult;

	/**
	 * @return the request
	 */
	public CyoiktConRequest getRequest() {
		return request;
	}

	/**
	 * @param request
	 *            the request to set
	 */
	public void setRequest(CyoiktConRequest request) {
		this.request = request;
	}

	/**
	 * @return the gknoCyibResponseList
	 */
	public List<GknoCyibResponse> getGknoCyibResponseList() {
		return gknoCyibResponseList;
	}

	/**
	 * @param gknoCyibResponseList
	 *            the gknoCyibResponseList to set
	 */
	public void setGknoCyibResponseList(List<GknoCyibResponse> gknoCyibResponseList) {
		this.gknoCyibResponseList = gknoCyibResponseList;
	}

	/**
	 * @return the cyosyudy
	 */
	public Date getCyosyudy() {
		return cyosyudy;
	}

	/**
	 * @param cyosyudy
	 *            the cyosyudy to set
	 */
	public void setCyosyudy(Date cyosyudy) {
		this.cyosyudy = cyosyudy;
	}

	/**
	 * @return the syukgndy
	 */
	public Date getSyukgndy() {
		return syukgndy;
	}

	/**
	 * @param syukgndy
	 *            the syukgndy to set
	 */
	public void setSyukgndy(Date syukgndy) {
		this.syukgndy = syukgndy;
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

}
