/*
 * Holds the key of a slip-detail area row, a slip ID and an area number, as wrappers that stay
 * null until set; it defines no equals or hashCode.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 電票連明細－領域テーブルキー
 */
public class HDphrkKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 5976650347479256091L;
	
	/** 伝票ＩＤ */
	private Long denpyId;
	
	/** 領域Ｎｏ */
	private Short dnprrkno;

	public Long getDenpyId() {
		return denpyId;
	}

	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	public Short getDnprrkno() {
		return dnprrkno;
	}

	public void setDnprrkno(Short dnprrkno) {
		this.dnprrkno = dnprrkno;
	}
	
}
