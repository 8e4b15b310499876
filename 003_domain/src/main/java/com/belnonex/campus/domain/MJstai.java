/*
 * MJstai pairs a composite key object, an MJstaiPK held in comp_id, with createdy, updatedy and
 * related fields. Its whole identity rests on that key: equals and hashCode look only at comp_id,
 * so two instances with equal key parts are equal whatever their other fields hold. A customProps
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

public class MJstai implements Serializable {

    /**
     * Mutable through setComp_id; because hashCode depends on it, changing the key of an instance
     * already held in a HashSet or used as a HashMap key leaves it in the wrong bucket, where
     * lookups no longer find it.
     */
    private MJstaiPK comp_id;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    public MJstai(MJstaiPK comp_id, Date createdy, Date updatedy, String updatskn, String updatuid, Integer updateno) {
        this.comp_id = comp_id;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
    }

    public MJstai() {
    }

    public MJstai(MJstaiPK comp_id) {
        this.comp_id = comp_id;
    }
    
    public MJstaiPK getComp_id() {
        return this.comp_id;
    }
    
    public void setComp_id(MJstaiPK comp_id) {
        this.comp_id = comp_id;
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
    public Integer getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }




    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }


    /**
     * Accepts any MJstai, subclasses included, then compares the keys with equals through
     * EqualsBuilder; two null comp_id values count as equal, while one null and one non-null do
     * not.
     */
    public boolean equals(Object other) {
    if ( this == other ) return true;
    if ( !(other instanceof MJstai) ) return false;
    MJstai castOther = (MJstai) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }


    /**
     * Folds comp_id into HashCodeBuilder's default seed 17 and multiplier 37, giving 17 * 37 +
     * comp_id.hashCode(); a null key yields 629, so all keyless instances share one hash, which
     * agrees with equals treating them as equal.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    
	/**
	 * Follows the same never-null rule: the getter recreates a null map and the setter swaps null
	 * for an empty one, while equals and hashCode ignore the map.
	 */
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
