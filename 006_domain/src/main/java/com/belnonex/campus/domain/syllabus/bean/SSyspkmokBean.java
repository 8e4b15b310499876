/*
 * Holds a single formnum String in a serializable bean, built empty or from one value, kept as a
 * type separate from SSyllkmokBean.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * シラバス表形式画面仕様（印刷配置項目）Web
 *
 */
public class SSyspkmokBean implements Serializable {
	/** Serial Version UID */
	private static final long serialVersionUID = 7082097551222849209L;
	/** フォーム番号 */
	private String formnum;
	
	public SSyspkmokBean(){
	}

	/**
	 * Delegating to setFormnum keeps the constructor and the setter in step.
	 */
	public SSyspkmokBean(String formnum){
		setFormnum(formnum);
	}

	public String getFormnum() {
		return formnum;
	}

	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}
	
	

}
