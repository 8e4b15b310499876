/*
 * Bean holding one general board's ID and name. Hibernate's aliasToBean fills one instance per
 * result row through these setters, in both PsmsgDAOImpl and PsochDAOImpl.
 */
package com.belnonex.campus.domain.pdp.bean;

import java.io.Serializable;

/**
 * 総合掲示板Response
 */
public class PsochResponse implements Serializable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 826834299404261847L;

	/** 総合ID */
	private Integer souchiid;

	/** 総合名 */
	private String sochinam;

	public Integer getSouchiid() {
		return souchiid;
	}

	public void setSouchiid(Integer souchiid) {
		this.souchiid = souchiid;
	}

	public String getSochinam() {
		return sochinam;
	}

	public void setSochinam(String sochinam) {
		this.sochinam = sochinam;
	}
}
