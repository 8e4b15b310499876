/*
 * MKeika holds a composite key of type MKeikaPK in comp_id, several update fields and a reference
 * to an MHknry object, filled through a full constructor, a key-only constructor or the setters.
 * Identity rests on comp_id alone: equals and hashCode ignore the MHknry reference and every other
 * field, so two instances with equal keys but different linked objects are equal. A customProps
 * map with never-null accessors carries extra keyed values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MKeika implements Serializable {

    private MKeikaPK comp_id;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * The field shares its type's name, and inside this class the simple name MHknry in an
     * expression means this field, so a static member of that type would have to be reached
     * through its qualified name.
     */
    private MHknry MHknry;

    public MKeika(MKeikaPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, MHknry MHknry) {
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.MHknry = MHknry;
    }

    public MKeika() {
    }

    /**
     * Sets only the key; MHknry and every update field stay null, so callers of getMHknry must
     * allow for null.
     */
    public MKeika(MKeikaPK comp_id) {
        this.comp_id = comp_id;
    }
    
    public MKeikaPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(MKeikaPK comp_id) {
        this.comp_id = comp_id;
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
    public MHknry getMHknry() {
        return this.MHknry;
    }
    
    public void setMHknry(MHknry MHknry) {
        this.MHknry = MHknry;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }


    /**
     * As in MJstai, keys are compared with equals, so two instances whose comp_id are both null
     * are equal.
     */
    public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !(other instanceof MKeika) ) return false;
    MKeika castOther = (MKeika) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }


    /**
     * A null key hashes to 17 * 37 = 629, the same for every keyless instance.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    
	private Map<String, Object> customProps = new HashMap<String, Object>();

	public Map<String, Object> getCustomProps() {
		if (customProps == null) {
			customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		if (customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}
}
