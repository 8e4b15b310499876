/*
 * Serializable bean for one row of a count query in HkstRsipDAO: a Long count paired with a
 * gakseId and a narrowcd code, with getter and setter pairs and no logic.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.bean;

import java.io.Serializable;

public class HkstRsipPrintCountResponse implements Serializable{
	private static final long serialVersionUID = 8940867988941433106L;

	private Long count;

	private Integer gakseId;

	private String narrowcd;

	public Long getCount(){
		return count;
	}

	public void setCount(Long count){
		this.count = count;
	}

	public Integer getGakseId(){
		return gakseId;
	}

	public void setGakseId(Integer gakseId){
		this.gakseId = gakseId;
	}

	public String getNarrowcd(){
		return narrowcd;
	}

	public void setNarrowcd(String rairyscd){
		this.narrowcd = rairyscd;
	}
}
