/*
 * Extends the time detail row with two sets of composite keys, JikttPK and JikkyPK, each paired
 * with a String field, so one merged row can hold several keys of each kind.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.JikttPK;

import java.util.HashSet;
import java.util.Set;

public class JikanDetailMergeBean extends JikanDetailBean{
	private static final long serialVersionUID = -5725380302374110988L;
	
	/**
	 * Starts as an empty HashSet so callers can add keys without calling the setter. Duplicates
	 * are collapsed using the key class's equals and hashCode.
	 */
	private Set<JikttPK> jikttPKs = new HashSet<>();
	private String jikttnams;
	
	private Set<JikkyPK> jikkyPKs = new HashSet<>();
	private String jikkynams;
	
	public Set<JikttPK> getJikttPKs() {
		return jikttPKs;
	}
	public void setJikttPKs(Set<JikttPK> jikttPKs) {
		this.jikttPKs = jikttPKs;
	}
	public String getJikttnams() {
		return jikttnams;
	}
	public void setJikttnams(String jikttnams) {
		this.jikttnams = jikttnams;
	}
	public Set<JikkyPK> getJikkyPKs() {
		return jikkyPKs;
	}
	public void setJikkyPKs(Set<JikkyPK> jikkyPKs) {
		this.jikkyPKs = jikkyPKs;
	}
	public String getJikkynams() {
		return jikkynams;
	}
	
	public void setJikkynams(String jikkynams) {
		this.jikkynams = jikkynams;
	}


}
