/*
 * Carries an enqetId with three Integer counts, totalcnt, answrcnt and ensetcnt, plus a
 * customProps map for extra values. Unlike TEnset and TEntai, it does not override equals or
 * hashCode, so two instances with the same values are still distinct entries in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TEqcnt implements Serializable {
	private Integer enqetId;
	private Integer totalcnt;
	private Integer answrcnt;
	private Integer ensetcnt;

	public TEqcnt(
			Integer enqetId,
			Integer totalcnt,
			Integer answrcnt,
			Integer ensetcnt) {
		this.enqetId = enqetId;
		this.totalcnt = totalcnt;
		this.answrcnt = answrcnt;
		this.ensetcnt = ensetcnt;
	}

	public TEqcnt() {
	}

	/**
	 * Sets only enqetId; the three counts stay null, so unboxing them to int throws
	 * NullPointerException.
	 */
	public TEqcnt(
			Integer enqetId) {
		this.enqetId = enqetId;
	}

	public Integer getEnqetId() {
		return this.enqetId;
	}

	public void setEnqetId(Integer enqetId) {
		this.enqetId = enqetId;
	}

	public Integer getTotalcnt() {
		return this.totalcnt;
	}

	public void setTotalcnt(Integer totalcnt) {
		this.totalcnt = totalcnt;
	}

	public Integer getAnswrcnt() {
		return this.answrcnt;
	}

	public void setAnswrcnt(Integer answrcnt) {
		this.answrcnt = answrcnt;
	}

	public Integer getEnsetcnt() {
		return this.ensetcnt;
	}

	public void setEnsetcnt(Integer ensetcnt) {
		this.ensetcnt = ensetcnt;
	}

	/**
	 * Shows enqetId only; the counts and customProps are left out.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("enqetId", getEnqetId())
			.toString();
	}
	private Map<String,Object> customProps = new HashMap<String,Object>();

	public  Map<String,Object> getCustomProps() {
		if (null==customProps) {
			customProps = new HashMap<String,Object>();
		}
		return customProps;
	}

	public  void setCustomProps(Map<String, Object> customProps) {
		if (null ==customProps) {
			this.customProps = new HashMap<String,Object>();
		} else{
			this.customProps = customProps;
		}
	}
}
