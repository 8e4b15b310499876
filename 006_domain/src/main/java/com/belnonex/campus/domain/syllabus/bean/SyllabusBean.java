/*
 * Identifies a syllabus by an Integer syllnen and a String syllCd held in a serializable bean.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

/**
 * シラバス情報Web
 *
 */
public class SyllabusBean implements Serializable {
	/** Serial Version UID */
	private static final long serialVersionUID = -8373322061746275025L;


	/** シラバスコード */
	private String syllCd;

	/** シラバス年度 */
	private Integer syllnen;

	
	public SyllabusBean(){
	}

	
	/**
	 * Inputs go through Assert.notNull and Assert.notEmpty before being stored; the setters and
	 * the no-argument constructor skip these checks, so they can leave either field null.
	 */
	public SyllabusBean(Integer syllnen,String syllCd){
		Assert.notNull(syllnen);
		Assert.notEmpty(syllCd);
		setSyllnen(syllnen);
		setSyllCd(syllCd);
	}

	public String getSyllCd() {
		return syllCd;
	}


	public void setSyllCd(String syllCd) {
		this.syllCd = syllCd;
	}


	public Integer getSyllnen() {
		return syllnen;
	}


	public void setSyllnen(Integer syllnen) {
		this.syllnen = syllnen;
	}
	

}
