/*
 * Serializable bean holding one Integer and two String values through plain getters and setters,
 * with no checks or defaults, so each field stays null until it is set.
 */
package com.belnonex.campus.system.kaike.common.help.mkbf.bean;

import java.io.Serializable;

public class HelpMkbfResponse implements Serializable {

	private static final long serialVersionUID = 7609975853575323739L;

	private Integer ystlvlno;
	private String mokknrcd;
	private String moktkicd;

	public Integer getYstlvlno() {
		return ystlvlno;
	}
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}
	public String getMokknrcd() {
		return mokknrcd;
	}
	public void setMokknrcd(String mokknrcd) {
		this.mokknrcd = mokknrcd;
	}
	public String getMoktkicd() {
		return moktkicd;
	}
	public void setMoktkicd(String moktkicd) {
		this.moktkicd = moktkicd;
	}

}
