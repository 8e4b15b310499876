/*
 * Request whose inherited year and period fields are hidden from the parent's getters and exposed
 * only as upper bounds through the "To" getters.
 */
package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import java.io.Serializable;

/**
 * 前年度徴収期間情報の取得に使用するためのリクエストBean
 *
 */
public class GknoCyibPreCysykiRequest extends GknoCyibCysykiRequest implements Serializable {

	private static final long serialVersionUID = -6470132139566325609L;

	private String taisyokn;

	private Integer taisyId;

	/**
	 * @return the taisyokn
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * @param taisyokn
	 *            the taisyokn to set
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * @return the taisyId
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	/**
	 * @param taisyId
	 *            the taisyId to set
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * Always null; a value stored with setCyosynen is readable only through getCyosynenTo.
	 */
	@Override
	public Integer getCyosynen() {
		return null;
	}

	@Override
	public String getCysykicd() {
		return null;
	}

	/**
	 * Reads the parent's field through super, which bypasses the null override; after
	 * setCyosynen(2020), getCyosynen() gives null and this gives 2020.
	 */
	public Integer getCyosynenTo() {
		return super.getCyosynen();
	}

	public String getCysykicdTo() {
		return super.getCysykicd();
	}

}
