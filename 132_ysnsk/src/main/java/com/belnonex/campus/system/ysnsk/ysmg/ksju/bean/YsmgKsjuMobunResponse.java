package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import java.io.Serializable;

/**
 * Plain holder for one ystlvlno with its mokknrcd, mokknrnamR and moktkicd. Unlike the find
 * responses in this package, it does not extend MobunResponse.
 */
public class YsmgKsjuMobunResponse implements Serializable {

	private static final long serialVersionUID = -8125791735120931007L;

	private Integer ystlvlno;

	private String mokknrcd;

	private String mokknrnamR;

	private String moktkicd;

	/**
	 * @return the ystlvlno
	 */
	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * @param ystlvlno
	 *            the ystlvlno to set
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * @return the mokknrcd
	 */
	public String getMokknrcd() {
		return mokknrcd;
	}

	/**
	 * @param mokknrcd
	 *            the mokknrcd to set
	 */
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}

	/**
	 * @return the mokknrnamR
	 */
	public String getMokknrnamR() {
		return mokknrnamR;
	}

	/**
	 * @param mokknrnamR
	 *            the mokknrnamR to set
	 */
	public void setMokknrnamR(String mokknrnamR) {
		this.mokknrnamR = mokknrnamR;
	}

	/**
	 * @return the moktkicd
	 */
	public String getMoktkicd() {
		return moktkicd;
	}

	/**
	 * @param moktkicd
	 *            the moktkicd to set
	 */
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

}
