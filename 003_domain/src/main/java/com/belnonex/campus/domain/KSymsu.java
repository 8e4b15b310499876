/*
 * Pairs two Long values, sstyykid and styykmsu, with no dates or key class. It keeps Object's
 * equals and hashCode, so only the same instance is equal. toString prints both values, and a
 * customProps map holds extra values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class KSymsu implements Serializable {

	private Long sstyykid;
	private Long styykmsu;
	/**
	 * Both Longs are stored as given; either may be null.
	 */
	public KSymsu(Long sstyykid, Long styykmsu) {
		this.sstyykid=sstyykid;
		this.styykmsu = styykmsu;
	}

	public KSymsu() {
	}

	public Long getSstyykid() {
		return this.sstyykid;
	}

	public void setSstyykid(Long sstyykid) {
		this.sstyykid=sstyykid;
	}

	public Long getStyykmsu() {
		return this.styykmsu;
	}

	public void setStyykmsu(Long styykmsu) {
		this.styykmsu=styykmsu;
	}





	public String toString() {
	    return new ToStringBuilder(this)
	    .append("sstyykid", getSstyykid())
	    .append("sstyykmsu", getStyykmsu())
	    .toString();
	}


	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		// A null map is replaced, so callers always receive one they can write to.
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
			}
			return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; a non-null map is kept by reference.
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		}
		else {
			this.customProps = customProps;
		}
	}


}
