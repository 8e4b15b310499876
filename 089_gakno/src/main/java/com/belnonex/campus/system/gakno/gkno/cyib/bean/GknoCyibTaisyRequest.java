package com.belnonex.campus.system.gakno.gkno.cyib.bean;

/**
 * 対象分情報の検索を行うためのリクエストBean
 *
 */
public class GknoCyibTaisyRequest extends GknoCyibCysykiRequest {

	private static final long serialVersionUID = -2788307501834759052L;

	/**
	 * This subclass, unlike GknoCyibPreCysykiRequest, does not override getCyosynen or
	 * getCysykicd, so the inherited values read as stored.
	 */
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

}
