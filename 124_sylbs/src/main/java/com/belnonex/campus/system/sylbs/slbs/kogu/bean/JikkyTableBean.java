/*
 * Backs one row of a 教室 table, holding the room code and name and a string main-room flag. It also
 * holds two check-box components built fresh for each instance: one for row selection and one for
 * the main-room column.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.io.Serializable;

/**
 * 教室テーブル表示用Bean
 */
public class JikkyTableBean  implements Serializable {
	
	  private static final long serialVersionUID = 9036905132292405773L;
	  
	  /** 選択(CCheckBox)  */
	  private CCheckBox delete = new CCheckBox();

	  /** 教室コード  */
	  private String kyositcd;

	  /** 教室名称  */
	  private String kyosit;
	  
	  /** 主教室フラグ*/
	  private String  syukyflg;
	  
	  /** SyukyCheckBox*/
	  private CCheckBox syuky = new CCheckBox();



	/**
	 * Returns the live component, so a table editor that toggles it changes this row directly.
	 */
	public CCheckBox getDelete() {
		return delete;
	}

	public void setDelete(CCheckBox delete) {
		this.delete = delete;
	}

	public String getKyosit() {
		return kyosit;
	}

	public void setKyosit(String kyosit) {
		this.kyosit = kyosit;
	}
	
	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * This flag is set independently of the syuky check box, and neither accessor updates the
	 * other.
	 */
	public String getSyukyflg() {
		return syukyflg;
	}

	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}
	
	public CCheckBox getSyuky() {
		return syuky;
	}

	public void setSyuky(CCheckBox syuky) {
		this.syuky = syuky;
	}
	
	
	
}
