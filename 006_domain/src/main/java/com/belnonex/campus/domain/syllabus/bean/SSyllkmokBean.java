/*
 * Wraps one formnum String in a serializable bean; the no-argument constructor leaves it null.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * シラバス表形式画面仕様（項目）Web
 *
 */
public class SSyllkmokBean implements Serializable {
	/** Serial Version UID */
	private static final long serialVersionUID = -1315972617977955329L;
	/** フォーム番号 */
	private String formnum;
	
	public SSyllkmokBean(){
	}

	/**
	 * Routes through setFormnum, so any logic later added to the setter also applies at
	 * construction.
	 */
	public SSyllkmokBean(String formnum){
		setFormnum(formnum);
	}

	public String getFormnum() {
		return formnum;
	}

	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}

}
