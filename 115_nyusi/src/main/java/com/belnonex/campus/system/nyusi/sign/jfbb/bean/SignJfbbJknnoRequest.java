/*
 * Holds the filters for looking up NJknno records: an array of codes, a year, faculty and
 * department codes, and a venue code. It only stores values and runs no checks.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.bean;

import java.io.Serializable;

public class SignJfbbJknnoRequest implements Serializable {

	/** ran for serialVersionUID */
	private static final long serialVersionUID = -5900643684032265487L;

	/**
	 * Starts as an empty array, not null, so a new request loops over zero codes. The getter
	 * returns this same array, and setNyusedcds(null) makes it null.
	 */
	private String[] nyusedcds = new String[0];

	/**
	 * Boxed Integer: null until set.
	 */
	private Integer nyusinen;

	/** 入試学部（学部コード） */
	private String nyugabcd;

	/** 入試学科（学科コード） */
	private String nyugakcd;

	/** 開催地コード */
	private String kaijyocd;

	public String getKaijyocd() {
		return kaijyocd;
	}

	public void setKaijyocd(String kaijyocd) {
		this.kaijyocd = kaijyocd;
	}

	public String getNyugabcd() {
		return nyugabcd;
	}

	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}

	public String getNyugakcd() {
		return nyugakcd;
	}

	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	public String[] getNyusedcds() {
		return nyusedcds;
	}

	public void setNyusedcds(String[] nyusedcds) {
		this.nyusedcds = nyusedcds;
	}

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
}
