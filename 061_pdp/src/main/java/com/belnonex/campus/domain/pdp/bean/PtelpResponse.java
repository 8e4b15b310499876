/*
 * Bean holding one telop's ID and text. PtelpDAOImpl's query fills one instance per row through
 * these setters, using Hibernate's aliasToBean.
 */
package com.belnonex.campus.domain.pdp.bean;

import java.io.Serializable;

/**
 * テロップ情報Response
 */
public class PtelpResponse implements Serializable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1262064200266874767L;

	/** テロップID */
	private Integer telopid;

	/** テロップ */
	private String telop;

	public Integer getTelopid() {
		return telopid;
	}

	public void setTelopid(Integer telopid) {
		this.telopid = telopid;
	}

	public String getTelop() {
		return telop;
	}

	public void setTelop(String telop) {
		this.telop = telop;
	}
}
