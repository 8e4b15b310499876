/*
 * Serializable entity holding fileId, updateno, createdy, updatedy, updatskn and updatuid under a
 * KJgdyjPK identity in comp_id. Equality, hash and string form use comp_id alone. A customProps
 * map, never null through its accessors, carries extra keyed values beside the fixed fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgdyj implements Serializable{
	private KJgdyjPK comp_id;
	private String fileId;
	private Integer updateno;
	private Date createdy;
	private Date updatedy;
	private String updatskn;
	private String updatuid;
	
	public KJgdyj(KJgdyjPK comp_id, String fileId, Integer updateno,
			Date createdy, Date updatedy, String updatskn, String updatuid) {
		super();
		this.comp_id = comp_id;
		this.fileId = fileId;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}
	
	public KJgdyj() {
	}
	
	/**
	 * Sets the key and fileId; updateno and the date and string fields stay null until set.
	 */
	public KJgdyj(KJgdyjPK comp_id, String fileId) {
		this.comp_id = comp_id;
		this.fileId = fileId;
	}

	public KJgdyjPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(KJgdyjPK comp_id) {
		this.comp_id = comp_id;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("comp_id", this.getComp_id()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof KJgdyj) ) return false;
		KJgdyj castOther = (KJgdyj) other;
		return new EqualsBuilder()
				.append(this.getComp_id(), castOther.getComp_id()).isEquals();
	}

	@Override
	public int hashCode() {
		// Gives 629 + comp_id.hashCode() under HashCodeBuilder defaults, or 629 when comp_id is
		// null.
		return new HashCodeBuilder()
				.append(this.getComp_id()).toHashCode();
	}

    /**
     * Ignored by equals and hashCode. Every value must be Serializable for the entity to
     * serialize.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();
	public Map<String, Object> getCustomProps() {
    	// Recreates the map if the field is null, so callers always receive a writable live map.
    	if (this.customProps == null) {
    		this.customProps = new HashMap<String, Object>();
    	}
    	return customProps;
    }
	public void setCustomProps(Map<String, Object> customProps) {
		// Null becomes a new empty map; otherwise the given map is shared by reference, not
		// copied.
		if (customProps == null){
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
    }
}
