package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * Search conditions for code lookups, with the paging bounds required by Pagable. codeNos starts
 * as an empty array, so it is not null unless a caller sets null.
 */
public class CodeRequest implements Serializable, Pagable {

	/** default serial version id. */
	private static final long serialVersionUID = -5670196497855917399L;
	/** input value maxResults */
	private Integer maxResults;

	/** input value firstResult */
	private Integer firstResult;

	/** input value codnam */
	private String codnam;

	/** input value codeNoFront */
	private String codeNoFront;

	/** input value codeNoFrom */
	private String codeNoFrom;

	/** input value codeNoTo */
	private String codeNoTo;

	/** input value codeNos */
	private String[] codeNos = new String[0];

	/** input value codeKn */
	private String codeKn;

	/**
	 * 
	 * @return firstResult
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 
	 * @param firstResult
	 *            firstResult
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * 
	 * @param maxResults
	 *            maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * 
	 * @return codeKn
	 */
	public String getCodeKn() {
		return codeKn;
	}

	/**
	 * 
	 * @param codeKn
	 *            codeKn
	 */
	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 * 
	 * @return codeNoFrom
	 */
	public String getCodeNoFrom() {
		return codeNoFrom;
	}

	/**
	 * 
	 * @param codeNoFrom
	 *            codeNoFrom
	 */
	public void setCodeNoFrom(String codeNoFrom) {
		this.codeNoFrom = codeNoFrom;
	}

	/**
	 * 
	 * @return codeNoFront
	 */
	public String getCodeNoFront() {
		return codeNoFront;
	}

	/**
	 * 
	 * @return codeNoFront with a trailing "%" wildcard, or codeNoFront itself if empty
	 */
	public String getCodeNoFrontLike() {
		// An empty codeNoFront is returned as it is, so no pattern is built from it. Otherwise "%"
		// is appended to match by prefix: for example, "01" becomes "01%".
		if (StringUtil.isEmpty(getCodeNoFront())) {
			return getCodeNoFront();
		}
		return getCodeNoFront() + "%";
	}

	/**
	 * 
	 * @param codeNoFront
	 *            codeNoFront
	 */
	public void setCodeNoFront(String codeNoFront) {
		this.codeNoFront = codeNoFront;
	}

	/**
	 * 
	 * @return codeNos
	 */
	public String[] getCodeNos() {
		return codeNos;
	}

	/**
	 * 
	 * @param codeNos
	 *            codeNos
	 */
	public void setCodeNos(String[] codeNos) {
		// The array is stored as given, with no null check. A null argument replaces the empty
		// default.
		this.codeNos = codeNos;
	}

	/**
	 * 
	 * @return codeNoTo
	 */
	public String getCodeNoTo() {
		return codeNoTo;
	}

	/**
	 * 
	 * @param codeNoTo
	 *            codeNoTo
	 */
	public void setCodeNoTo(String codeNoTo) {
		this.codeNoTo = codeNoTo;
	}

	/**
	 * 
	 * @return codnam
	 */
	public String getCodnam() {
		return codnam;
	}

	/**
	 * 
	 * @param codnam
	 *            codnam
	 */
	public void setCodnam(String codnam) {
		this.codnam = codnam;
	}
}
