/*
 * Holds search conditions for time table tree lookups: a year value, semekikn, and lecture codes
 * as a single value, an array, a From/To pair and a Like value. It also holds a time table number,
 * period codes as a single value and an array, and a sort order. Every field starts null. No
 * setter validates, trims or copies its input, and arrays are stored and returned by reference.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindJikanTreeRequest implements Serializable {

	private static final long serialVersionUID = -275790078549458127L;

	// KJikanTree
	private Integer risyunen;
	private String semekikn;
	/** 講義情報C */
	private String kougicd;
	/** 講義情報C(IN句用) */
	private String[] kougicds;
	/** 開始講義情報C */
	private String kougicdFrom;
	/** 終了講義情報C */
	private String kougicdTo;
	private String kougicdLike;

	private Integer jikanNo;
	private String jkikancd;
	private String[] jkikancds;

	/**
	 * Sort order for the results. It is null when not set, because no default is assigned.
	 */
	private SortItemList sortItemList;

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * Returns the stored array itself, so edits to its elements change this request.
	 */
	public String[] getKougicds() {
		return kougicds;
	}

	public void setKougicds(String[] kougicds) {
		this.kougicds = kougicds;
	}

	/**
	 * @return the kougicdFrom
	 */
	public String getKougicdFrom() {
		return kougicdFrom;
	}

	/**
	 * @param kougicdFrom the kougicdFrom to set
	 */
	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}

	/**
	 * @return the kougicdTo
	 */
	public String getKougicdTo() {
		return kougicdTo;
	}

	/**
	 * @param kougicdTo the kougicdTo to set
	 */
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}

	/**
	 * @return the kougicdLike
	 */
	public String getKougicdLike() {
		return kougicdLike;
	}

	/**
	 * @param kougicdLike the kougicdLike to set
	 */
	public void setKougicdLike(String kougicdLike) {
		this.kougicdLike = kougicdLike;
	}

	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * Snake-case alias of getJikanNo and setJikanNo. Both pairs read and write the same jikanNo
	 * field, so a value set under either name is seen under the other.
	 */
	public Integer getJikan_no() {
		return getJikanNo();
	}

	public void setJikan_no(Integer jikanNo) {
		setJikanNo(jikanNo);
	}

	public String getJkikancd() {
		return jkikancd;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public String[] getJkikancds() {
		return jkikancds;
	}

	public void setJkikancds(String[] jkikancds) {
		this.jkikancds = jkikancds;
	}

	public SortItemList getSortItemList() {
		return sortItemList;
	}

	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

}
