/*
 * Serializable wrapper for one Integer yaksykno, built either with the value directly or with the
 * no-argument constructor, which leaves it null until the setter is called.
 */
package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

public class JYakskMaxYaksyknoResponse implements Serializable {

	private static final long serialVersionUID = -6829685869099910585L;

	// 約款NO
	private Integer yaksykno;

	public JYakskMaxYaksyknoResponse(Integer yaksykno) {
		this.yaksykno = yaksykno;
	}

	public JYakskMaxYaksyknoResponse() {}

	public Integer getYaksykno() {
		return yaksykno;
	}

	public void setYaksykno(Integer yaksykno) {
		this.yaksykno = yaksykno;
	}

}
