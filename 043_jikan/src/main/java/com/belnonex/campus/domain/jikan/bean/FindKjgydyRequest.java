/*
 * Bundles a year value, a jgydyscd code and a set of kikancds as lookup conditions. They can be
 * set through the three-argument constructor or through setters.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Set;

public class FindKjgydyRequest implements Serializable {

	private static final long serialVersionUID = 2199688651736266399L;

	private Integer risyunen;

	private String jgydyscd;

	private Set<String> kikancds;

	public FindKjgydyRequest(){
	}


	public FindKjgydyRequest(Integer risyunen, String jgydyscd, Set<String> kikancds) {
		super();
		this.risyunen = risyunen;
		this.jgydyscd = jgydyscd;
		// The set is stored by reference, not copied, so later changes to the caller's set show up
		// here. A null argument stays null.
		this.kikancds = kikancds;
	}


	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getJgydyscd() {
		return jgydyscd;
	}

	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
	}

	public Set<String> getKikancds() {
		return kikancds;
	}

	public void setKikancds(Set<String> kikancds) {
		this.kikancds = kikancds;
	}

}
