/*
 * A Serializable bean holding an Integer kysykNo plus five further values (an Integer, two Dates
 * and two Strings), each with a plain getter and setter. equals and hashCode are not overridden,
 * so two instances are equal only when they are the same object, even when their kysykNo values
 * match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JKsynb implements Serializable{

	public JKsynb(Integer kysykNo, Integer updateno, Date createdy,
			Date updatedy, String updatskn, String updatuid) {
		super();
		this.kysykNo = kysykNo;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	public JKsynb() {
	}
	
	/**
	 * Sets only kysykNo; the other five fields stay null.
	 */
	public JKsynb(Integer kysykNo) {
		this.kysykNo = kysykNo;
	}



	private Integer kysykNo;

	private Integer updateno;

	private Date createdy;

	private Date updatedy;

	private String updatskn;

	private String updatuid;


	public Integer getKysykNo () {
		return this.kysykNo;
	}
	public void setKysykNo (Integer kysykNo) {
		this.kysykNo = kysykNo;
	}
	public Integer getUpdateno () {
		return this.updateno;
	}
	public void setUpdateno (Integer updateno) {
		this.updateno = updateno;
	}
	public Date getCreatedy () {
		return this.createdy;
	}
	public void setCreatedy (Date createdy) {
		this.createdy = createdy;
	}
	public Date getUpdatedy () {
		return this.updatedy;
	}
	public void setUpdatedy (Date updatedy) {
		this.updatedy = updatedy;
	}
	public String getUpdatskn () {
		return this.updatskn;
	}
	public void setUpdatskn (String updatskn) {
		this.updatskn = updatskn;
	}
	public String getUpdatuid () {
		return this.updatuid;
	}
	public void setUpdatuid (String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * Shows only kysykNo, not the other five fields.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("kysykNo", getKysykNo())
			.toString();
	}

}
