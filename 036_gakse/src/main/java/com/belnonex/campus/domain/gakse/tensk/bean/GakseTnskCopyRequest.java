/*
 * Carries a copy request: a gakse id, a zengakid value and the names of the entities to copy, kept
 * in insertion order.
 */
package com.belnonex.campus.domain.gakse.tensk.bean;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class GakseTnskCopyRequest implements Serializable {

	private static final long serialVersionUID = -25692066300680780L;

	private Integer gakseId;
	private Integer zengakid;
	private Set<String> entities = new LinkedHashSet<String>();

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getZengakid() {
		return zengakid;
	}

	public void setZengakid(Integer zengakid) {
		this.zengakid = zengakid;
	}

	public Set<String> getEntities() {
		return entities;
	}

	/**
	 * A null argument is replaced by a new empty set, so getEntities never returns null; a
	 * non-null set is stored as given, not copied.
	 */
	public void setEntities(Set<String> entities) {
		if (entities == null) {
			this.entities = new LinkedHashSet<String>();
		} else {
			this.entities = entities;
		}
	}
	
	
}
