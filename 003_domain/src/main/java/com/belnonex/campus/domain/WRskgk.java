/*
 * Holds one row of W_RSKGKTBL: a two-part key in comp_id, a flag, a date and the update fields,
 * plus a Set of WRskjk objects reached through getWRskjks. Identity rests on comp_id alone, so the
 * set, the scalar fields and customProps never affect equality or hashing. customProps is a side
 * map that is never null once read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity of W_RSKGKTBL, identified by comp_id (WRskgkPK). equals, hashCode and toString use the
 * identifier only.
 */
public class WRskgk implements Serializable {

    /** identifier field */
    private WRskgkPK comp_id;

    /** persistent field */
    private String admitflg;

    /** persistent field */
    private Date tourokdy;

    /** persistent field */
    private Integer updateno;

    /** persistent field */
    private Date createdy;

    /** persistent field */
    private Date updatedy;

    /** persistent field */
    private String updatskn;

    /** persistent field */
    private String updatuid;

    /** the student's sheet states (W_RSKJKTBL) */
    private Set<WRskjk> WRskjks;

    /** full constructor */
    public WRskgk(WRskgkPK comp_id, String admitflg, Date tourokdy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Fills every scalar field. The WRskjks set is not taken here and stays null until
        // setWRskjks is called.
        this.comp_id = comp_id;
        this.admitflg = admitflg;
        this.tourokdy = tourokdy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public WRskgk() {
    }

    /** minimal constructor */
    public WRskgk(WRskgkPK comp_id) {
        // Only the key is set; every other field, including the WRskjks set, starts null.
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored set itself, or null if none was set. Each member hashes by its own
     * comp_id, so changing a member's key while it is inside a hash-based set breaks lookups for
     * it.
     */
    public Set<WRskjk> getWRskjks() {
        return this.WRskjks;
    }

    public void setWRskjks(Set<WRskjk> WRskjks) {
        this.WRskjks = WRskjks;
    }

    public WRskgkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(WRskgkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getAdmitflg() {
        return this.admitflg;
    }

    public void setAdmitflg(String admitflg) {
        this.admitflg = admitflg;
    }

    /**
     * The Date is returned by reference, so changing it through the result alters this entity.
     */
    public Date getTourokdy() {
        return this.tourokdy;
    }

    public void setTourokdy(Date tourokdy) {
        this.tourokdy = tourokdy;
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

    /**
     * Prints only comp_id, via WRskgkPK.toString, which lists rsykrtcd and gakseId.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Equality needs only equal keys; two instances with the same comp_id but different admitflg
     * or sets are still equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskgk) ) return false;
        WRskgk castOther = (WRskgk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 17*37 + comp_id.hashCode(), or 629 when comp_id is null.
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
        // A null argument is replaced by a new empty map; any other map is stored by reference and
        // stays shared with the caller.
        if (customProps == null)
            this.customProps = new HashMap<String,Object>();
        else
            this.customProps =customProps;
    }
    /*---- 追加分：ここまで ----*/

}
