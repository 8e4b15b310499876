/*
 * Serializable request bean holding one kaisyocd, the only input that findKaisyoList receives in
 * the service and the DAO.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.bean;

import java.io.Serializable;

public class JiknKkkuRequest implements Serializable {
	
	private static final long serialVersionUID = -6708225011336442738L;

	private String kaisyocd;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
}
