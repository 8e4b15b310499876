/*
 * Holds one serializable record: a composite GstaiPK key, a taisyokn string with an int taisyId, a
 * display string, update bookkeeping (number, created and updated dates, two update strings), and
 * references to one Grpsd and one Tsykh. toString, equals and hashCode all read comp_id only, so
 * two instances with the same key count as the same record whatever their other fields hold. A
 * customProps map carries extra values outside that identity and is never handed out as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Gstai implements Serializable {

    /** identifier field */
    private GstaiPK comp_id;

    private String taisyokn;

    /**
     * Primitive int, so an object made by the default constructor reports 0 here, not null, unlike
     * the Integer taisyId in Hmtai and GtcntPK.
     */
    private int taisyId;

    private String hyojiKn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Grpsd grpsd;

    private Tsykh tsykh;

    /** full constructor */
    public Gstai(GstaiPK comp_id, String taisyokn, int taisyId, String hyojiKn, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Grpsd grpsd, Tsykh tsykh) {
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.hyojiKn = hyojiKn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.grpsd = grpsd;
        this.tsykh = tsykh;
    }

    /** default constructor */
    public Gstai() {
    }

    /** minimal constructor */
    public Gstai(GstaiPK comp_id, String taisyokn, int taisyId, String hyojiKn) {
        // Leaves updateno, both dates, both update strings and the Grpsd and Tsykh references
        // null; customProps still starts as an empty map from its field initializer.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.hyojiKn = hyojiKn;
    }

    public GstaiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GstaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public int getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(int taisyId) {
        this.taisyId = taisyId;
    }

    public String getHyojiKn() {
        return this.hyojiKn;
    }

    public void setHyojiKn(String hyojiKn) {
        this.hyojiKn = hyojiKn;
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

    public Grpsd getGrpsd() {
        return this.grpsd;
    }

    public void setGrpsd(Grpsd grpsd) {
        this.grpsd = grpsd;
    }

    public Tsykh getTsykh() {
        return this.tsykh;
    }

    public void setTsykh(Tsykh tsykh) {
        this.tsykh = tsykh;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gstai) ) return false;
        Gstai castOther = (Gstai) other;
        // A null comp_id on both sides counts as equal, so set the key before putting instances
        // into hash-based collections.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 per append, so a null comp_id hashes
        // to 17 * 37 = 629; any change to comp_id changes the hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Returns the live map, not a copy, so puts through it change this object; the null check
	 * rebuilds an empty map if the field was ever cleared.
	 */
	public Map<String, Object> getCustomProps() {
		if(this.customProps == null){
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * Keeps the caller's map itself, so later changes to it show here; null becomes a fresh empty
	 * map so the getter stays non-null.
	 */
	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
