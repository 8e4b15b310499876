/*
 * Holds one crclum row for listing: code, name, the crcnenF and crcnenT pair, and a sortNo;
 * findCrkamList returns a list of these.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import java.io.Serializable;

public class KoguCrkamResponse implements Serializable {

	private static final long serialVersionUID = -1885619230428217771L;

	private String crclumcd;

	private String crcnamR;

	/**
	 * crcnenF and crcnenT are boxed Integers; nothing here requires crcnenF to be at most crcnenT,
	 * and either may be null.
	 */
	private Integer crcnenF;

	private Integer crcnenT;

	/**
	 * sortNo is an Integer and may be null, so ordering rows by it needs a null-aware comparator.
	 */
	private Integer sortNo;

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public Integer getCrcnenF() {
		return crcnenF;
	}

	public void setCrcnenF(Integer crcnenF) {
		this.crcnenF = crcnenF;
	}

	public Integer getCrcnenT() {
		return crcnenT;
	}

	public void setCrcnenT(Integer crcnenT) {
		this.crcnenT = crcnenT;
	}

	public String getCrcnamR() {
		return crcnamR;
	}

	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

}
