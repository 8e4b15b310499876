/*
 * Serializable holder for one attached file number, which can be set either by the constructor or
 * by the setter.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * ファイル情報一覧用Bean
 */
public class AtchfileBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7060487722015591203L;

	/**
	 * Kept as a String; it stays null when the no-argument constructor is used and the setter is
	 * never called.
	 */
	private String atfileno;

	/**
	 * Default Constructor
	 */
	public AtchfileBean() {

	}

	/**
	 * Constructor
	 *
	 * @param atfileno ファイル番号
	 */
	public AtchfileBean(String atfileno) {
		this.setAtfileno(atfileno);

	}

	public String getAtfileno() {
		return atfileno;
	}

	public void setAtfileno(String atfileno) {
		this.atfileno = atfileno;
	}

}
