/*
 * Serializable response bean holding one Integer number, set either through the constructor or the
 * setter.
 */
package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

public class JSyokyKenmuNoResponse implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 238014044917689577L;

	/** 兼務番号 */
	private Integer kenmuNo;


	public JSyokyKenmuNoResponse(Integer kenmuNo) {
		super();
		this.kenmuNo = kenmuNo;
	}

	/**
	 * No-argument constructor leaves the number null until setKenmuNo is called.
	 */
	public JSyokyKenmuNoResponse() {
		super();
	}

	/**
	 * 兼務番号を取得します。
	 */
	public Integer getKenmuNo() {
		return kenmuNo;
	}

	/**
	 * 兼務番号を設定します。
	 */
	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

}
