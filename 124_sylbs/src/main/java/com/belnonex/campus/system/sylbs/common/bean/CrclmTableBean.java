package com.belnonex.campus.system.sylbs.common.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

/**
 * Table row pairing a CCheckBox with two strings. It keeps a reference to the component, not a
 * copy, and is not Serializable.
 */
public class CrclmTableBean {

	private CCheckBox checkbox;
	private String crclumcd;
	private String crcnamR;

	/**
	 * クラス名: CrclmTableBean 概要説明: コンストラクタです。
	 */
	public CrclmTableBean() {
	}

	/**
	 * クラス名: CrclmTableBean 概要説明: コンストラクタです。
	 * 
	 * @param checkbox
	 *            checkbox
	 * @param crclumcd
	 *            crclumcd
	 * @param crcnamR
	 *            crcnamR
	 */
	public CrclmTableBean(CCheckBox checkbox,
			String crclumcd, String crcnamR) {

		// Goes through the setters, so a subclass that overrides one changes what construction
		// stores.
		this.setCheckbox(checkbox);
		this.setCrclumcd(crclumcd);
		this.setCrcnamR(crcnamR);
	}

	/**
	 * checkboxを取得します。
	 * 
	 * @return checkbox
	 */
	public CCheckBox getCheckbox() {
		return checkbox;
	}

	/**
	 * checkboxを設定します。
	 * 
	 * @param checkbox
	 *            checkbox
	 */
	public void setCheckbox(CCheckBox checkbox) {
		this.checkbox = checkbox;
	}

	/**
	 * crcnamRを取得します。
	 * 
	 * @return crcnamR
	 */
	public String getCrcnamR() {
		return crcnamR;
	}

	/**
	 * crcnamRを設定します。
	 * 
	 * @param crcnamR
	 *            crcnamR
	 */
	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}

	/**
	 * crclumcdを取得します。
	 * 
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * crclumcdを設定します。
	 * 
	 * @param crclumcd
	 *            crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

}
