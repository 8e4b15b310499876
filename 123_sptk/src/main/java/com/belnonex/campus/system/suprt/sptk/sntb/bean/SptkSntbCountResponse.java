package com.belnonex.campus.system.suprt.sptk.sntb.bean;

import java.io.Serializable;

/**
 * One row of the pre-run count. It holds a sinseCd, its sinsenam and the number of matching sngak
 * records shown in the confirmation dialog.
 */
public class SptkSntbCountResponse implements Serializable {
	
	private static final long serialVersionUID = 2225889221668761055L;

	private String sinseCd;
	
	private String sinsenam;
	
	private long sngakCount;
	
	/**
	 * @return sinseCd
	 */
	public String getSinseCd() {
		return sinseCd;
	}
	
	/**
	 * @param sinseCd セットする sinseCd
	 */
	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}
	
	/**
	 * @return sinsenam
	 */
	public String getSinsenam() {
		return sinsenam;
	}
	
	/**
	 * @param sinsenam セットする sinsenam
	 */
	public void setSinsenam(String sinsenam) {
		this.sinsenam = sinsenam;
	}
	
	/**
	 * @return sngakCount
	 */
	public long getSngakCount() {
		return sngakCount;
	}
	
	/**
	 * @param sngakCount セットする sngakCount
	 */
	public void setSngakCount(long sngakCount) {
		this.sngakCount = sngakCount;
	}
	
}
