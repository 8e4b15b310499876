/*
 * A serializable bean that holds two strings, sybsycd and sybsynam, each with a plain getter and
 * setter.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.bean;

import java.io.Serializable;

public class CmstPrtuResponse implements Serializable {
	private String sybsycd;
	private String sybsynam;
	public String getSybsycd() {
		return sybsycd;
	}
	public void setSybsycd(String sybsycd) {
		this.sybsycd = sybsycd;
	}
	public String getSybsynam() {
		return sybsynam;
	}
	public void setSybsynam(String sybsynam) {
		this.sybsynam = sybsynam;
	}
}
