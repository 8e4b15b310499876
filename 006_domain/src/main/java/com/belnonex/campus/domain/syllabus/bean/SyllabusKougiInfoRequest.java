/*
 * Groups the inputs of one lecture request: a Locale, the crclumcd string, a single SKougi, and
 * lists of SSyspkmok and SSyllkmok. All of these are set and read through plain accessors with no
 * validation.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSyspkmok;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 *
 * AS
 * リクエスト情報
 *
 *
 */
public class SyllabusKougiInfoRequest implements Serializable {

	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = -7857360385503770147L;

	/**
	 * Starts as null and stays so until setLocale runs, so a caller that formats by locale must
	 * supply its own fallback.
	 */
	private Locale locale;

	private String crclumcd;

	private List<SSyspkmok> syspkmoks;

	//講義情報
	private SKougi kougi;

	/**
	 * Both lists are stored and returned by reference. They are null when never set, and the
	 * instance only serializes if the list implementation and its elements are Serializable.
	 */
	private List<SSyllkmok> syllkmoks;

	public SKougi getKougi() {
		return kougi;
	}

	public void setKougi(SKougi kougi) {
		this.kougi = kougi;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return syllkmoks
	 */
	public List<SSyllkmok> getSyllkmoks() {
		return syllkmoks;
	}

	/**
	 * @param syllkmoks 設定する syllkmoks
	 */
	public void setSyllkmoks(List<SSyllkmok> syllkmoks) {
		this.syllkmoks = syllkmoks;
	}

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd 設定する crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * @return syspkmoks
	 */
	public List<SSyspkmok> getSyspkmoks() {
		return syspkmoks;
	}

	/**
	 * @param syspkmoks 設定する syspkmoks
	 */
	public void setSyspkmoks(List<SSyspkmok> syspkmoks) {
		this.syspkmoks = syspkmoks;
	}
}
