/*
 * Holds the parameters for a gakse-scoped load or delete in GakseTnskCopyDAOImpl. The entity and
 * key classes choose the table and the key path, entityName can override the class name, and
 * childNames lists the associations to initialize on each loaded entity.
 */
package com.belnonex.campus.domain.gakse.tensk.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class GakseTnskRequest implements Serializable {

	private static final long serialVersionUID = -5280769725109808267L;

	private static final String GAKSE_ID = "gakseId";
	
	private Class entity;
	private Class id;
	private String entityName;
	private String propertyName;
	private Integer gakseId;
	private String[] childNames;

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

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * An empty or unset name falls back to "gakseId", the property the DAO compares with the
	 * gakseId value.
	 */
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

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String[] getChildNames() {
		return childNames;
	}

	/**
	 * Calling this with no arguments stores an empty array, which the DAO treats the same as null.
	 */
	public void setChildNames(String... childNames) {
		this.childNames = childNames;
	}
	
	
}
