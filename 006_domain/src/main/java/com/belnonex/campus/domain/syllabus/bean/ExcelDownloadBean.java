package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Changing the serialVersionUID breaks deserialization of earlier serialized instances.
 */
public class ExcelDownloadBean implements Serializable {

	private static final long serialVersionUID = -8726071034376841139L;

	private List<KougiBean> kougiKeys;

	private Integer kyosyoid;

	private Locale locale;

	private boolean admin;

	/**
	 * Leaves kougiKeys, kyosyoid and locale null and admin false.
	 */
	public ExcelDownloadBean() {

	}

	/**
	 * Does not set admin, so it stays false until setAdmin(true). The list is kept by reference,
	 * not copied.
	 */
	public ExcelDownloadBean(List<KougiBean> kougiKeys, Integer kyosyoid, Locale locale) {
		this.setKyosyoid(kyosyoid);
		this.setKougiKeys(kougiKeys);
		this.setLocale(locale);
	}

	/**
	 * @return the kougiKeys
	 */
	public List<KougiBean> getKougiKeys() {
		return kougiKeys;
	}

	/**
	 * @param kougiKeys the kougiKeys to set
	 */
	public void setKougiKeys(List<KougiBean> kougiKeys) {
		this.kougiKeys = kougiKeys;
	}

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return locale;
	}

	/**
	 * @param locale the locale to set
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * @return the admin
	 */
	public boolean isAdmin() {
		return admin;
	}

	/**
	 * @param admin the admin to set
	 */
	public void setAdmin(boolean admin) {
		this.admin = admin;
	}

}
