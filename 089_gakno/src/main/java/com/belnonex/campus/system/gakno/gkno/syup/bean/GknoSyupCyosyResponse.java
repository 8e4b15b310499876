/*
 * Serializable holder for one adjustment entry: the cyokmkcd and cyouwkcd codes and the short name
 * cuwnamR, each a nullable String stored and returned by plain accessors without any checks.
 */
package com.belnonex.campus.system.gakno.gkno.syup.bean;

import java.io.Serializable;

/**
 * 未収管理　未収集計表出力 調整項目などの情報を保持
 */
public class GknoSyupCyosyResponse implements Serializable {

	private static final long serialVersionUID = -533483314365708755L;
	private String cyokmkcd;
	private String cyouwkcd;
	private String cuwnamR;
	public String getCyokmkcd() {
		return cyokmkcd;
	}
	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}
	public String getCyouwkcd() {
		return cyouwkcd;
	}
	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}
	public String getCuwnamR() {
		return cuwnamR;
	}
	public void setCuwnamR(String cuwnamR) {
		this.cuwnamR = cuwnamR;
	}


}
