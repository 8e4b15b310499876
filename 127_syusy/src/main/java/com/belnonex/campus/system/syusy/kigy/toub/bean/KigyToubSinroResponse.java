package com.belnonex.campus.system.syusy.kigy.toub.bean;

import java.io.Serializable;

/**
 * KigyToubSinroResponse
 *
 */
public class KigyToubSinroResponse implements Serializable {
	/**
	 * Fixed serial version so serialized instances stay readable after compatible field changes;
	 * change it only when the serialized form becomes incompatible.
	 */
	private static final long serialVersionUID = -8010630946577445714L;

	/**
	 * All fields are wrapper types, so each may be null until its setter is called.
	 */
	private Integer gakseId;

	private String kigyoucd;

	private Integer snjseqno;

	private Integer syusynen;

	/**
	 * @return the gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * @param gakseId
	 *            the gakseId to set
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return the kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * @param kigyoucd
	 *            the kigyoucd to set
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * @return the snjseqno
	 */
	public Integer getSnjseqno() {
		return snjseqno;
	}

	/**
	 * @param snjseqno
	 *            the snjseqno to set
	 */
	public void setSnjseqno(Integer snjseqno) {
		this.snjseqno = snjseqno;
	}

	/**
	 * @return the syusynen
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	/**
	 * @param syusynen
	 *            the syusynen to set
	 */
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

}
