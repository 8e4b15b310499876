package com.belnonex.campus.system.sylbs.common.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

/**
 * Table row pairing a CCheckBox with seven strings. It keeps a reference to the component, not a
 * copy, and is not Serializable.
 */
public class SyozkTableBean {

	private CCheckBox checkbox;
	private String settiCd;
	/**
	 * The five numbered codes are separate fields. Nothing here requires that a later one is set
	 * only when an earlier one is.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String szknamR;

    /**
     * クラス名: SyozkTableBean
     * 概要説明: コンストラクタです。
     */
    public SyozkTableBean() {
    }
    
    /**
	 * クラス名: SyozkTableBean
	 * 概要説明: コンストラクタです。
	 * @param checkbox checkbox
	 * @param settiCd settiCd
	 * @param syozkcd1 syozkcd1
	 * @param syozkcd2 syozkcd2
	 * @param syozkcd3 syozkcd3
	 * @param syozkcd4 syozkcd4
	 * @param syozkcd5 syozkcd5
	 * @param szknamR szknamR
	 */
	public SyozkTableBean(
			CCheckBox checkbox,
			String settiCd, 
			String syozkcd1, 
			String syozkcd2, 
			String syozkcd3, 
			String syozkcd4, 
			String syozkcd5, 
			String szknamR) {
		
		// All seven string parameters share one type, so passing them out of order compiles
		// without error. Values go through the setters, so a subclass override changes what
		// construction stores.
		this.setCheckbox(checkbox);
		this.setSettiCd(settiCd);
		this.setSyozkcd1(syozkcd1);
		this.setSyozkcd2(syozkcd2);
		this.setSyozkcd3(syozkcd3);
		this.setSyozkcd4(syozkcd4);
		this.setSyozkcd5(syozkcd5);
		this.setSzknamR(szknamR);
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
	 * settiCdを取得します。
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}
	/**
	 * settiCdを設定します。
	 * @param settiCd settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	/**
	 * syozkcd1を取得します。
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	/**
	 * syozkcd1を設定します。
	 * @param syozkcd1 syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	/**
	 * syozkcd2を取得します。
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	/**
	 * syozkcd2を設定します。
	 * @param syozkcd2 syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	/**
	 * syozkcd3を取得します。
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	/**
	 * syozkcd3を設定します。
	 * @param syozkcd3 syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	/**
	 * syozkcd4を取得します。
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	/**
	 * syozkcd4を設定します。
	 * @param syozkcd4 syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	/**
	 * syozkcd5を取得します。
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	/**
	 * syozkcd5を設定します。
	 * @param syozkcd5 syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	/**
	 * szknamRを取得します。
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}
	/**
	 * szknamRを設定します。
	 * @param szknamR szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	
	
}
