package com.belnonex.campus.system.jkcmn.kihn.yfdu.bean;

import com.belnonex.campus.domain.JYufyd;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Being Serializable, this bean needs a serializable JYufyd in jyufyd. Otherwise serializing it
 * fails with NotSerializableException.
 */
public class KihnYfduResponse implements Serializable {

	private static final long serialVersionUID = 704627907500677841L;

	private String kinzokuym;

	private BigDecimal yukfynsu;

	private JYufyd jyufyd;

	/**
	 * @return the kinzokuym
	 */
	public String getKinzokuym() {
		return kinzokuym;
	}

	/**
	 * @param kinzokuym
	 *            the kinzokuym to set
	 */
	public void setKinzokuym(String kinzokuym) {
		this.kinzokuym = kinzokuym;
	}

	/**
	 * @return the yukfynsu
	 */
	public BigDecimal getYukfynsu() {
		return yukfynsu;
	}

	/**
	 * @param yukfynsu
	 *            the yukfynsu to set
	 */
	public void setYukfynsu(BigDecimal yukfynsu) {
		this.yukfynsu = yukfynsu;
	}

	/**
	 * @return the jyufyd
	 */
	public JYufyd getJyufyd() {
		return jyufyd;
	}

	/**
	 * @param jyufyd
	 *            the jyufyd to set
	 */
	public void setJyufyd(JYufyd jyufyd) {
		this.jyufyd = jyufyd;
	}

}
