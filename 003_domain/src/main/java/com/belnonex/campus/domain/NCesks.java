/*
 * Holds one record identified by the NCesksPK key in comp_id, along with string, Integer and Date
 * attributes, a reference to an NSgnjy object and a map of extra properties. The constructors and
 * setters only store references, with no checks or copies. equals, hashCode and toString look at
 * comp_id alone. Two instances with equal keys are therefore equal even when their other fields
 * differ.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NCesks implements Serializable {

	// Fields    

     private NCesksPK comp_id;

     private String cenkamkn;

     private String mondaikn;

     private Integer soten;

     private Integer updateno;

     private Date createdy;

     private Date updatedy;

     private String updatskn;

     private String updatuid;

     /**
      * Stored as a plain reference. It has no effect on equals, hashCode or toString.
      */
     private NSgnjy NSgnjy;

    // Constructors

    /** フルコンストラクタです。 */
    public NCesks(NCesksPK comp_id, String cenkamkn, String mondaikn, Integer soten, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, NSgnjy NSgnjy) {
        this.comp_id = comp_id;
        this.cenkamkn = cenkamkn;
        this.mondaikn = mondaikn;
        this.soten = soten;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NSgnjy = NSgnjy;
    }

    /** 引数なしのコンストラクタです。 */
    public NCesks() {
    }

    /**
     * Every field except comp_id stays null. That is still enough for equality and hashing, which
     * read only the key.
     */
    public NCesks(NCesksPK comp_id) {
        this.comp_id = comp_id;
    }

    // Property accessors

    public NCesksPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes equals and hashCode. An instance already held in a HashSet, or used
     * as a HashMap key, would then not be found.
     */
    public void setComp_id(NCesksPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCenkamkn() {
        return this.cenkamkn;
    }

    public void setCenkamkn(String cenkamkn) {
        this.cenkamkn = cenkamkn;
    }

    public String getMondaikn() {
        return this.mondaikn;
    }

    public void setMondaikn(String mondaikn) {
        this.mondaikn = mondaikn;
    }

    public Integer getSoten() {
        return this.soten;
    }

    public void setSoten(Integer soten) {
        this.soten = soten;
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

    public NSgnjy getNSgnjy() {
        return this.NSgnjy;
    }

    public void setNSgnjy(NSgnjy NSgnjy) {
        this.NSgnjy = NSgnjy;
    }

    @Override
	public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose comp_id is null in both count as equal, because EqualsBuilder treats two
     * nulls as a match.
     */
    @Override
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NCesks) ) return false;
        NCesks castOther = (NCesks) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 with multiplier 37. A null key gives 17*37 = 629; any other key
     * gives 629 plus the key's hash.
     */
    @Override
	public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }


    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null, because a null field is replaced by a new empty map first. Callers
     * change this entity's own map, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * A null argument becomes a new empty map. A non-null map is stored as given, so later changes
     * the caller makes to it show here.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
