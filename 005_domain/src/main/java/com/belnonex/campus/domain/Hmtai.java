/*
 * Holds one serializable record keyed by HmtaiPK: a taisyokn string with an Integer taisyId,
 * deletflg and hasinflg flag strings, update bookkeeping, and references to one Hsmsg and one
 * Tsykh. An Hsmsg keeps a set of Hmtai, so the two classes link both ways, but neither class's
 * setters touch the other side, and callers must keep both links consistent. toString, equals and
 * hashCode use comp_id only, and customProps holds extra values outside that identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Hmtai implements Serializable {

    /** identifier field */
    private HmtaiPK comp_id;

    private String taisyokn;

    /**
     * Nullable Integer, unlike the int taisyId in Gstai, so it is null after the default
     * constructor.
     */
    private Integer taisyId;

    private String deletflg;

    private String hasinflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Hsmsg hsmsg;

    private Tsykh tsykh;

    /** full constructor */
    public Hmtai(HmtaiPK comp_id, String taisyokn, Integer taisyId, String deletflg, String hasinflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Hsmsg hsmsg, Tsykh tsykh) {
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.deletflg = deletflg;
        this.hasinflg = hasinflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.hsmsg = hsmsg;
        this.tsykh = tsykh;
    }

    /** default constructor */
    public Hmtai() {
    }

    /** minimal constructor */
    public Hmtai(HmtaiPK comp_id, String taisyokn, Integer taisyId, String deletflg) {
        // Sets only the key, taisyokn, taisyId and deletflg; hasinflg, the update fields and both
        // references stay null.
        this.comp_id = comp_id;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
        this.deletflg = deletflg;
    }

    public HmtaiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(HmtaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public String getHasinflg() {
        return this.hasinflg;
    }

    public void setHasinflg(String hasinflg) {
        this.hasinflg = hasinflg;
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

    public Hsmsg getHsmsg() {
        return this.hsmsg;
    }

    /**
     * Stores only this side of the link: it does not add this object to the new Hsmsg's hmtais set
     * or remove it from the old one's.
     */
    public void setHsmsg(Hsmsg hsmsg) {
        this.hsmsg = hsmsg;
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
        if ( !(other instanceof Hmtai) ) return false;
        Hmtai castOther = (Hmtai) other;
        // Hsmsg keeps Hmtai objects in a Set, so this key-only equality decides what counts as a
        // duplicate there: two Hmtai with equal comp_id cannot both sit in one such set.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash follows comp_id, so calling setComp_id while the object is in a hash-based set
        // leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

	private Map<String, Object> customProps = new HashMap<String, Object>();

	/**
	 * Never returns null; the live map is returned, so values put through it stay on this object.
	 */
	public Map<String, Object> getCustomProps() {
		if(this.customProps == null){
			this.customProps = new HashMap<String, Object>();
		}
		return customProps;
	}

	public void setCustomProps(Map<String, Object> customProps) {
		if(customProps == null) {
			this.customProps = new HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}


}
