/*
 * Serializable holder that pairs a FindMobunIdResponse with two code strings. It is filled either
 * through the three-argument constructor or through the empty constructor followed by setters, and
 * it keeps whatever references it is given without checks.
 */
package com.belnonex.campus.system.kaike.common.help.mkbf.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;

import java.io.Serializable;

public class HelpMkbfSelectedResult implements Serializable {

	private static final long serialVersionUID = -6721991815960264286L;

	private FindMobunIdResponse response;

	private String unkamkcd;

	private String bumoncd;

	/**
	 * Leaves all three fields null, so callers must use the setters before reading.
	 */
	public HelpMkbfSelectedResult() {
	}

	public HelpMkbfSelectedResult(FindMobunIdResponse response, String unkamkcd, String bumoncd) {
		this.response = response;
		this.unkamkcd = unkamkcd;
		this.bumoncd = bumoncd;
	}

	public FindMobunIdResponse getResponse() {
		return response;
	}
	public void setResponse(FindMobunIdResponse response) {
		this.response = response;
	}

	public String getUnkamkcd() {
		return unkamkcd;
	}
	public void setUnkamkcd(String unkamkcd) {
		this.unkamkcd = unkamkcd;
	}

	/** 部門コード */
	public String getBumoncd() {
		return bumoncd;
	}
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

}
