/*
 * Holds one record identified by a CGpasyPK composite key. It carries names, two BigDecimal
 * amounts, codes, update metadata and a map of extra values. equals, hashCode and toString read
 * only comp_id, so the amounts and names play no part in identity. Instances come from the full
 * constructor, the key-only constructor, or the no-argument constructor followed by setters. Any
 * field not given stays null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CGpasy implements Serializable {

    private CGpasyPK comp_id;

    private String semkinam;

    private String kikannam;

    private String gpasynam;

    private String gknennam;

    /**
     * Not part of equals or hashCode, so two records with the same key compare equal whatever this
     * value holds.
     */
    private BigDecimal gpavalue;

    /**
     * Stored as given, with no link to gpavalue. Nothing here computes or checks it against other
     * fields.
     */
    private BigDecimal gpatotal;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String semekikn;

    private String kikankn;

    private String gpasyucd;

    public CGpasy(CGpasyPK comp_id, String semkinam, String kikannam, String gpasynam, String gknennam, BigDecimal gpavalue,
            BigDecimal gpatotal, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, String semekikn,
            String kikankn, String gpasyucd) {
        super();
        this.comp_id = comp_id;
        this.semkinam = semkinam;
        this.kikannam = kikannam;
        this.gpasynam = gpasynam;
        this.gknennam = gknennam;
        this.gpavalue = gpavalue;
        this.gpatotal = gpatotal;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.semekikn = semekikn;
        this.kikankn = kikankn;
        this.gpasyucd = gpasyucd;
    }

    public CGpasy() {
        super();
    }

    /**
     * Key-only constructor. All other fields stay null, but the object already behaves fully in
     * equals, hashCode and hash-based collections because those read only the key.
     */
    public CGpasy(CGpasyPK comp_id) {
        super();
        this.comp_id = comp_id;
    }

    public CGpasyPK getComp_id() {
        return comp_id;
    }

    /**
     * The key drives equals and hashCode. Replace it only while the object is outside any
     * hash-based collection.
     */
    public void setComp_id(CGpasyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSemkinam() {
        return semkinam;
    }

    public void setSemkinam(String semkinam) {
        this.semkinam = semkinam;
    }

    public String getKikannam() {
        return kikannam;
    }

    public void setKikannam(String kikannam) {
        this.kikannam = kikannam;
    }

    public String getGpasynam() {
        return gpasynam;
    }

    public void setGpasynam(String gpasynam) {
        this.gpasynam = gpasynam;
    }

    public String getGknennam() {
        return gknennam;
    }

    public void setGknennam(String gknennam) {
        this.gknennam = gknennam;
    }

    public BigDecimal getGpavalue() {
        return gpavalue;
    }

    public void setGpavalue(BigDecimal gpavalue) {
        this.gpavalue = gpavalue;
    }

    public BigDecimal getGpatotal() {
        return gpatotal;
    }

    public void setGpatotal(BigDecimal gpatotal) {
        this.gpatotal = gpatotal;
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

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getGpasyucd() {
        return gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    /**
     * Prints only the key, which CGpasyPK renders as its five parts.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Equal exactly when the keys are equal by CGpasyPK.equals. Two null keys count as equal, and
     * a null key against a non-null key does not.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CGpasy)) {
            return false;
        }
        CGpasy castOther = (CGpasy) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Adds the key's hashCode to 17 * 37, which gives 629 for a null key. This keeps it consistent
     * with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Hands out the live map, so entries added by callers stay on this entity. The values must be
     * serializable for the entity to serialize.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Keeps the caller's map by reference. A null argument becomes a new empty map so the getter
     * never returns null.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
