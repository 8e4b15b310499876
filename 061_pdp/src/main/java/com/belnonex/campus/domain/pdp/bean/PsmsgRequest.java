/*
 * Request bean that carries one send ID. PsmsgDAOImpl reads it through getMessgId to bind the
 * :messgId query parameter.
 */
package com.belnonex.campus.domain.pdp.bean;

import java.io.Serializable;

/**
 * 掲示物情報Request
 */
public class PsmsgRequest implements Serializable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 390555717921367525L;

	/** 送信ID */
	private Long messgId;

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}
}
