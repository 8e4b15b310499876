package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 個別指定の日付・時限Bean
 */
public class KobetsuDateJigenBean implements Serializable {
	private static final long serialVersionUID = 7026547077775513488L;

	private Date date;

	private String jigenCd;

	/**
	 * @return date
	 */
	public Date getDate() {
		// Returns the stored Date itself; Date is mutable, so changes by the caller alter this
		// bean.
		return date;
	}

	/**
	 * @param date
	 *            セットする date
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return jigenCd
	 */
	public String getJigenCd() {
		return jigenCd;
	}

	/**
	 * @param jigenCd
	 *            セットする jigenCd
	 */
	public void setJigenCd(String jigenCd) {
		this.jigenCd = jigenCd;
	}

}
