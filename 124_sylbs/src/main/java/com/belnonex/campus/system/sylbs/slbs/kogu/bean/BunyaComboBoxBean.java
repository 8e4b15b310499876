/*
 * Holds one 分野 choice for a combo box: the code is read back after a selection, while toString
 * yields the name that Swing's default renderer displays.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

/**
 * 分野コンボボックス表示用Bean
 */
public class BunyaComboBoxBean {

	  /** 分野名 */
	private String bunnamC;
	
	 /** 分野コード */
	private String bunyacd;


	public String getBunnamC() {
		return bunnamC;
	}

	
	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	public String getBunyacd() {
		return bunyacd;
	}

	
	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
	}
	
	  /**
   * 分野名を返します。
   *
   * @return 分野名
   */
	@Override
	public String toString() {
	    	// bunnamC must be set before the bean is displayed, because a null name throws
	    	// NullPointerException here.
	    	return this.getBunnamC().toString();
	    }
}
