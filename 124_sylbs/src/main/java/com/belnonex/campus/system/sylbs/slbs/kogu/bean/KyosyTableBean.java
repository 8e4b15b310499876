/*
 * Backs one row of a 教員 table: teacher id, staff number, name, a string main-teacher flag, and two
 * check boxes made per instance. It also holds an order number that lives only inside a lazily
 * built NumberIntegerSpinner. getSortNo and setSortNo both go through getSortNoSpinner, so the
 * spinner is created on first use and no separate sortNo field exists.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.io.Serializable;

/**
 * 教員テーブル表示用Bean
 */
public class KyosyTableBean  implements Serializable {

	private static final long serialVersionUID = -7362330657927589724L;
	
	/** 選択(CCheckBox)  */
	private CCheckBox delete = new CCheckBox();

	/** 教員ID */
	private Integer kyosyoid;

	/** スタッフ No  */
	private String staffNo;

	/** 教員名 */
	private String syonamC;
	
	/** 主担当フラグ*/
	private String  sytanflg;

    /** 順序No  */
    private NumberIntegerSpinner sortNoSpinner;
	  
	/** SytanCheckBox*/
	private CCheckBox sytan = new CCheckBox();



	public CCheckBox getDelete() {
		return delete;
	}
	
	public void setDelete(CCheckBox delete) {
		this.delete = delete;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getSyonamC() {
		return syonamC;
	}

	public void setSyonamC(String syonamC) {
		this.syonamC = syonamC;
	}
	
	public CCheckBox getSytan() {
		return sytan;
	}

	public void setSytan(CCheckBox sytan) {
		this.sytan = sytan;
	}

	/**
	 * This flag is set independently of the sytan check box, and neither accessor updates the
	 * other.
	 */
	public String getSytanflg() {
		return sytanflg;
	}

	public void setSytanflg(String sytanflg) {
		this.sytanflg = sytanflg;
	}
	
    /**
     * ソートNo.の NumberIntegerSpinnerを返します。
     *
     * @return NumberIntegerSpinner
     */
	public NumberIntegerSpinner getSortNoSpinner() {
	    // The spinner is created once on the first call and reused, so every later call returns
	    // the same component.
	    if (sortNoSpinner == null) {
	    	sortNoSpinner = new NumberIntegerSpinner(null,new Integer(0),new Integer(99), new Integer(1));
	    	// The mapping name "sortNo" matches this bean's getSortNo/setSortNo pair.
	    	sortNoSpinner.setMappingPropertyName("sortNo");
	      }
	      return sortNoSpinner;
	}
	
	/**
	 * 順序Noを返します。
	 *
	 * @return 順序No
	 */
	public Integer getSortNo() {
		// Reads the value from the spinner, creating the spinner if absent, so it reflects any
		// edit made through the component.
		return getSortNoSpinner().getIntegerValue();
	  	}
	
	/**
	   * 順序Noを設定します。
	   *
	   * @param sortNo 順序No
	   */
	public void setSortNo(Integer sortNo) {
	    getSortNoSpinner().setValue(sortNo);
	}


}
