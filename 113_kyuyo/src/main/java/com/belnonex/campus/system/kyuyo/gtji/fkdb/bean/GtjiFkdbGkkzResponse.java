/*
 * Serializable holder returned by the DAO's company and account lookup. It carries a transfer
 * company registration record, a school payment account record and a subject abbreviation string
 * together, each set and read independently with no checks.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.bean;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;

import java.io.Serializable;

public class GtjiFkdbGkkzResponse implements Serializable {

	private static final long serialVersionUID = -7251772451015901905L;

	/**
	 * 振込企業登録マスター
	 */
	private JFrgp jfrgp;
	/**
	 * 学校出金用口座マスター
	 */
	private HGkkoz hgkkoz;
	/**
	 * 科目略称(会計名＋略称) : 科目マスター.科目略称
	 */
	private String codnamK;

	public JFrgp getJfrgp() {
		return jfrgp;
	}

	public void setJfrgp(JFrgp jfrgp) {
		this.jfrgp = jfrgp;
	}

	public HGkkoz getHgkkoz() {
		return hgkkoz;
	}

	public void setHgkkoz(HGkkoz hgkkoz) {
		this.hgkkoz = hgkkoz;
	}

	public String getCodnamK() {
		return codnamK;
	}

	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

}
