/*
 * Describes one entity type taking part in a copy: its class, its key class, its DAO and the
 * property that links it to a gakse. Missing names get derived defaults: getName falls back to the
 * entity class's simple name, getChildName builds on getName, and getPropertyName defaults to
 * "gakseId".
 */
package com.belnonex.campus.domain.gakse.tensk.bean;

import com.belnonex.campus.domain.gakse.tensk.dao.GakseTnskCopyDAO;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class GakseTnskCopyEntity implements Serializable {

	private static final long serialVersionUID = -551573659969092936L;
	private static final String GAKSE_ID = "gakseId";
	
	private String name;
	private String childName;
	private Class entity;
	private Class id;
	private GakseTnskCopyDAO dao;
	private String propertyName;

	/**
	 * Example: with name unset and entity Room.class the result is "Room"; with neither set it is
	 * null.
	 */
	public String getName() {
		if (StringUtil.notEmpty(name)) {
			return name;
		} else if (getEntity() != null) {
			return getEntity().getSimpleName();
		} else {
			return null;
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Built from getName rather than the raw field, so an unset childName with entity Room.class
	 * yields "Rooms".
	 */
	public String getChildName() {
		if (StringUtil.notEmpty(childName)) {
			return childName;
		} else if (StringUtil.notEmpty(getName())) {
			return getName() + "s";
		} else {
			return null;
		}
	}

	public void setChildName(String childName) {
		this.childName = childName;
	}

	public Class getEntity() {
		return entity;
	}

	public void setEntity(Class entity) {
		this.entity = entity;
	}

	public Class getId() {
		return id;
	}

	public void setId(Class id) {
		this.id = id;
	}

	public GakseTnskCopyDAO getDao() {
		return dao;
	}

	public void setDao(GakseTnskCopyDAO dao) {
		this.dao = dao;
	}

	public String getPropertyName() {
		if (StringUtil.isEmpty(propertyName)) {
			return GAKSE_ID;
		} else {
			return propertyName;
		}
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	
	
}
