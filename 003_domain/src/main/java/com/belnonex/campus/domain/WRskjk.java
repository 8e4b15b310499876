/*
 * Holds one row of W_RSKJKTBL: the key object in comp_id, a nullable jyokyokn and the non-nullable
 * update fields. equals and hashCode depend on comp_id only. WRskgk gathers instances of this
 * class in a Set, so a key changed after insertion leaves the instance filed under its old hash in
 * that set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity of W_RSKJKTBL, identified by comp_id (WRskjkPK). equals, hashCode and toString use the
 * identifier only.
 */
public class WRskjk implements Serializable {

    /** identifier field */
    private WRskjkPK comp_id;

    /** persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private String jyokyokn;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** full constructor */
    public WRskjk(WRskjkPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Takes the key and the fields marked non-nullable; jyokyokn is left null and is set only
        // through its setter.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public WRskjk() {
    }

    /** minimal constructor */
    public WRskjk(WRskjkPK comp_id) {
        // Only the key is set; updateno, createdy and the remaining update fields start null.
        this.comp_id = comp_id;
    }

    /**
     * Null when never set, since neither constructor assigns it.
     */
    public String getJyokyokn() {
        return this.jyokyokn;
    }

    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * Returns the key object itself, so its setters reach into this entity's identity.
     */
    public WRskjkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WRskjkPK comp_id) {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances with equal keys are equal whatever their other fields hold, and two instances
     * with null keys are equal as well.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskjk) ) return false;
        WRskjk castOther = (WRskjk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Yields 17*37 + comp_id.hashCode(), or 629 for a null key, which keeps it consistent with
     * equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /*---- 追加分：ここから ----*/
    private Map<String,Object> customProps = new HashMap<String,Object>();

    /** 独自プロパティ*/
    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so the result is never null.
        if (customProps == null)
            customProps = new HashMap<String,Object> ();
        return customProps;
    }

    /** 独自プロパティの設定*/
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty map; any other map is stored by reference and is
        // shared with the caller.
        if (customProps == null)
            this.customProps = new HashMap<String,Object>();
        else
            this.customProps =customProps;
    }
    /*---- 追加分：ここまで ----*/

}
