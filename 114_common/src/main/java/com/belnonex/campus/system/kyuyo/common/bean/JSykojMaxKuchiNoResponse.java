/*
 * Wraps a single Integer kuchiNo, set through the one-argument constructor or setKuchiNo; the
 * no-argument constructor leaves it null.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 支給控除情報の口番号最大値の情報クラスです。
 *
 */
public class JSykojMaxKuchiNoResponse implements Serializable {


	private static final long serialVersionUID = -7662485629027839459L;

	private Integer kuchiNo;

	public JSykojMaxKuchiNoResponse(Integer kuchiNo) {
		this.kuchiNo = kuchiNo;
	}

	public JSykojMaxKuchiNoResponse() {
	}

	public Integer getKuchiNo() {
		return kuchiNo;
	}

	public void setKuchiNo(Integer kuchiNo) {
		this.kuchiNo = kuchiNo;
	}

}
