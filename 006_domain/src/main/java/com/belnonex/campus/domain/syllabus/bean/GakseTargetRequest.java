package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * S_GAKSEのリクエストクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class GakseTargetRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 3377065490252932873L;

	/**
	 * 学生番号
	 */
    private String gaksekno;
    /**
     * カリキュラムコード
     */
    private String[] crclumcds;
    /**
     * 所属コード
     */
    private String[] syozkcds;
    /**
     * パターンがあいまい検索の際に使う漢字姓
     */
    private String shimeiK;
    /**
     * パターンがあいまい検索の際に使う漢字名
     */
    private String shimeiC;
    /**
     * 入学年度
     */
    private Integer nygkstnd;
    /**
     * 調査対象
     */
    private String searchDifference;

	/**
	 * @return crclumcds
	 */
	public String[] getCrclumcds() {
		// crclumcds and syozkcds start null, unlike the empty-array defaults in
		// FindSKougiSearchRequest, so readers must check for null before iterating. The setters
		// keep the caller's array rather than a copy.
		return crclumcds;
	}

	/**
	 * @param crclumcds セットする crclumcds
	 */
	public void setCrclumcds(String[] crclumcds) {
		this.crclumcds = crclumcds;
	}

	/**
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno セットする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return nygkstnd
	 */
	public Integer getNygkstnd() {
		// nygkstnd is an Integer and stays null when no year was given. Unboxing it while null
		// throws NullPointerException.
		return nygkstnd;
	}

	/**
	 * @param nygkstnd セットする nygkstnd
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * @return searchDifference
	 */
	public String getSearchDifference() {
		return searchDifference;
	}

	/**
	 * @param searchDifference セットする searchDifference
	 */
	public void setSearchDifference(String searchDifference) {
		this.searchDifference = searchDifference;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		// The value is stored exactly as passed. No wildcard or pattern character is added here
		// for the fuzzy search.
		this.shimeiK = shimeiK;
	}

	/**
	 * @return syozkcds
	 */
	public String[] getSyozkcds() {
		return syozkcds;
	}

	/**
	 * @param syozkcds セットする syozkcds
	 */
	public void setSyozkcds(String[] syozkcds) {
		this.syozkcds = syozkcds;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

}
