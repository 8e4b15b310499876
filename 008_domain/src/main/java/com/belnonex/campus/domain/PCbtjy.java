/*
 * Serializable record keyed by a PCbtjyPK in comp_id, with string, integer and date fields and
 * references to a PCbnet and a Jkmst object. Equality, hashing and printing use only comp_id, so
 * neither the referenced objects nor the other fields affect them. Extra properties live in a map
 * that both accessors keep non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbtjy implements Serializable {

	// Fields

	private PCbtjyPK comp_id;
	private String cbperskn;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	/**
	 * The field has the same name as its type; where the name is used as an expression, Java
	 * resolves it to this field, so getPCbnet returns the stored reference.
	 */
	private PCbnet PCbnet;
	private Jkmst jkmst;

	// Constructors

	/** full constructor */
	public PCbtjy(PCbtjyPK comp_id, String cbperskn, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid,
			PCbnet PCbnet, Jkmst jkmst) {
		this.comp_id = comp_id;
		this.cbperskn = cbperskn;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.PCbnet = PCbnet;
		this.jkmst = jkmst;
	}

	/** default constructor */
	public PCbtjy() {
	}

	/** minimal constructor */
	public PCbtjy(PCbtjyPK comp_id, String cbperskn, Jkmst jkmst) {
		// Fills only the key, cbperskn and jkmst; updateno, both dates, the two string fields
		// after them and the PCbnet reference stay null.
		this.comp_id = comp_id;
		this.cbperskn = cbperskn;
		this.jkmst = jkmst;
	}

	// Property accessors

	public PCbtjyPK getComp_id() {
		return this.comp_id;
	}

	public void setComp_id(PCbtjyPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getCbperskn() {
		return this.cbperskn;
	}

	public void setCbperskn(String cbperskn) {
		this.cbperskn = cbperskn;
	}

	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public PCbnet getPCbnet() {
		return this.PCbnet;
	}

	public void setPCbnet(PCbnet PCbnet) {
		this.PCbnet = PCbnet;
	}

	public Jkmst getJkmst() {
		return this.jkmst;
	}

	public void setJkmst(Jkmst jkmst) {
		this.jkmst = jkmst;
	}

	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * instanceof lets subclass instances compare equal when their keys match; neither the PCbnet
	 * nor the Jkmst reference is compared.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbtjy))
			return false;
		PCbtjy castOther = (PCbtjy) other;

		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	/**
	 * Hashes comp_id alone, consistent with equals, so changing the key after inserting into a
	 * hash collection leaves the entry under the old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
				.append(getComp_id())
				.toHashCode();
	}

	//自訂屬性，不會是 null
	private Map<String, Object> customProps  = new HashMap<String, Object>();
	
	/**
	 * Returns the live map, creating an empty one if the field is null, so entries put into the
	 * result stay with this object.
	 */
	public Map<String, Object> getCustomProps() {
		if(customProps==null){
			customProps=new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is replaced by a new empty map; otherwise the caller's map itself is stored
	 * and shared with the caller.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps==null){
			this.customProps=new HashMap<String, Object>();
		}else{
			this.customProps = customProps;
		}
	}
}
