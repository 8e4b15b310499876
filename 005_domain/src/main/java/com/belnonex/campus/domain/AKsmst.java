/*
 * Holds one AKsmst row keyed by kskmsgcd, with a name, an int kyosyoid, two string fields, the
 * update counter and audit fields, one linked AKsmhs and a raw set of AKsmrk rows. AKsmhs and
 * AKsmrk each hold a reference back to an AKsmst. No setter on either side updates the other, so
 * the caller must set both ends. No equals or hashCode is defined, so instances compare by
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AKsmst implements Serializable {

    private String kskmsgcd;

    private String kskmgnam;

    /**
     * Primitive int, so it is never null and reads as 0 until set, for example after the default
     * constructor.
     */
    private int kyosyoid;

    private String mailfwkn;

    private String atssnflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private com.belnonex.campus.domain.AKsmhs AKsmhs;

    /**
     * Raw Set of AKsmrk rows; because AKsmrk equals compares only its AKsmrkPK, two rows with
     * equal keys occupy one entry in an equals-based set such as a HashSet.
     */
    private Set AKsmrks;

    /** full constructor */
    public AKsmst(String kskmsgcd, String kskmgnam, int kyosyoid, String mailfwkn, String atssnflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AKsmhs AKsmhs, Set AKsmrks) {
        this.kskmsgcd = kskmsgcd;
        this.kskmgnam = kskmgnam;
        this.kyosyoid = kyosyoid;
        this.mailfwkn = mailfwkn;
        this.atssnflg = atssnflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.AKsmhs = AKsmhs;
        this.AKsmrks = AKsmrks;
    }

    /** default constructor */
    public AKsmst() {
    }

    /** minimal constructor */
    public AKsmst(String kskmsgcd, String kskmgnam, int kyosyoid, String mailfwkn, Set AKsmrks) {
        // atssnflg, updateno, both dates, both audit strings and AKsmhs stay null after this
        // constructor.
        this.kskmsgcd = kskmsgcd;
        this.kskmgnam = kskmgnam;
        this.kyosyoid = kyosyoid;
        this.mailfwkn = mailfwkn;
        this.AKsmrks = AKsmrks;
    }

    public String getKskmsgcd() {
        return this.kskmsgcd;
    }

    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }

    public String getKskmgnam() {
        return this.kskmgnam;
    }

    public void setKskmgnam(String kskmgnam) {
        this.kskmgnam = kskmgnam;
    }

    public int getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(int kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getMailfwkn() {
        return this.mailfwkn;
    }

    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    public String getAtssnflg() {
        return this.atssnflg;
    }

    public void setAtssnflg(String atssnflg) {
        this.atssnflg = atssnflg;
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
     * This side's AKsmhs field and the AKsmst field on AKsmhs are stored separately; changing one
     * leaves the other as it was.
     */
    public com.belnonex.campus.domain.AKsmhs getAKsmhs() {
        return this.AKsmhs;
    }

    public void setAKsmhs(com.belnonex.campus.domain.AKsmhs AKsmhs) {
        this.AKsmhs = AKsmhs;
    }

    /**
     * Returns the stored raw set itself, without an element type, so callers must cast each
     * element to AKsmrk.
     */
    public Set getAKsmrks() {
        return this.AKsmrks;
    }

    public void setAKsmrks(Set AKsmrks) {
        this.AKsmrks = AKsmrks;
    }

    @Override
    public String toString() {
        // Only kskmsgcd is printed, so the linked AKsmhs and the AKsmrk rows are not walked.
        return new ToStringBuilder(this)
            .append("kskmsgcd", getKskmsgcd())
            .toString();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null; the live map is returned, so entries added through it stay on this row.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to a new empty map; otherwise the caller's map is kept by
        // reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
