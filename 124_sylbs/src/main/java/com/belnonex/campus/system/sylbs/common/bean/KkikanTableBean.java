package com.belnonex.campus.system.sylbs.common.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

/**
 * Table row pairing a CCheckBox with two strings. It keeps a reference to the component, not a
 * copy, and is not Serializable.
 */
public class KkikanTableBean {

	private CCheckBox checkbox;
	private String kkikancd;
	private String kikan;
	
	/**
	 * クラス名: KkikanTableBean
	 * 概要説明: コンストラクタです。
	 */
	public KkikanTableBean() {
	}
	
    /**
     * クラス名: KkikanTableBean
     * 概要説明: コンストラクタです。
     * @param checkbox checkbox
     * @param kkikancd kkikancd
     * @param kikan kikan
     */
    public KkikanTableBean(
            CCheckBox checkbox, String kkikancd, String kikan) {
        
        // Uses the setters, so overriding one in a subclass changes what construction stores.
        this.setCheckbox(checkbox);
        this.setKkikancd(kkikancd);
        this.setKikan(kikan);
    }

    /**
	 * checkboxを取得します。
	 * @return checkbox
	 */
	public CCheckBox getCheckbox() {
		return checkbox;
	}
	/**
	 * checkboxを設定します。
	 * @param checkbox checkbox
	 */
	public void setCheckbox(CCheckBox checkbox) {
		this.checkbox = checkbox;
	}
	/**
	 * kkikancdを取得します。
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}
	/**
	 * kkikancdを設定します。
	 * @param kkikancd kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}
	/**
	 * kikanを取得します。
	 * @return kikan
	 */
	public String getKikan() {
		return kikan;
	}
	/**
	 * kikanを設定します。
	 * @param kikan kikan
	 */
	public void setKikan(String kikan) {
		this.kikan = kikan;
	}
	
	
}
