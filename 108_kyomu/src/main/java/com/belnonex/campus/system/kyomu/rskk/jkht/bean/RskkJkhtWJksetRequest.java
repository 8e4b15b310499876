/*
 * Serializable request bean that carries the code and the set number as the condition for looking
 * up aggregation settings; both are plain strings and either may be null.
 */
package com.belnonex.campus.system.kyomu.rskk.jkht.bean;

import java.io.Serializable;

/**
 * 集計設定を検索する条件のリクエストbean。
 * 
 */
public class RskkJkhtWJksetRequest implements Serializable {

	private static final long serialVersionUID = -9191527132674680415L;

	/** 修得･見込(理由コード) */
 	private String rsykrtcd;

 	/** 集計セット番号 */
 	private String setmonno;

	public String getRsykrtcd() {
		return rsykrtcd;
	}
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}
	public String getSetmonno() {
		return setmonno;
	}
	public void setSetmonno(String setmonno) {
		this.setmonno = setmonno;
	}

 }
