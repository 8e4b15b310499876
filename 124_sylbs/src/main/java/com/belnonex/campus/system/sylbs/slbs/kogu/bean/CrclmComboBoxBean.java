/*
 * Holds one カリキュラム choice for a combo box, pairing the curriculum code read back after a selection
 * with the name that toString supplies for display.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

/**
 * カリキュラムコンボボックス表示用Bean
 */
public class CrclmComboBoxBean {

	/**
	 * カリキュラム名
	 */
	private String crcnamC;

	/**
	 * カリキュラムコード
	 */
	private String crclumcd;


	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	  /**
	   * カリキュラム名を返します。
	   *
	   * @return カリキュラム名
	   */
		@Override
		public String toString() {
		    	// crcnamC must be set before display, because a null name throws
		    	// NullPointerException here.
		    	return this.getCrcnamC().toString();
		 }

}
