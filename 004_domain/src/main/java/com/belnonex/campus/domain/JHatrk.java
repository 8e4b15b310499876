/*
 * Serializable record whose identity is a composite key object, JHatrkPK, rather than a single
 * value, alongside two dates, an integer id, two string codes, five further fields and a free-form
 * property map. equals, hashCode and toString all look only at comp_id, so the key's own equals
 * and hashCode, which compare its six parts, decide when two of these records match. The property
 * map is left out of all three methods.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JHatrk implements Serializable {
	
    /** identifier field */
    private JHatrkPK comp_id;

    /** persistent field */
    private Date kikastdy;

    /** persistent field */
    private Date kikaendy;

    /** persistent field */
    private Integer kojinId;

    /** persistent field */
    private String jirjiycd;

    /** persistent field */
    private String ninmkjcd;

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

    /** full constructor */
    public JHatrk(JHatrkPK comp_id, Date kikastdy, Date kikaendy, Integer kojinId, String jirjiycd, String ninmkjcd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Every argument, the key included, is stored by reference; if the caller later changes
        // the key through its setters, this record's equality and hash change with it.
        this.comp_id = comp_id;
        this.kikastdy = kikastdy;
        this.kikaendy = kikaendy;
        this.kojinId = kojinId;
        this.jirjiycd = jirjiycd;
        this.ninmkjcd = ninmkjcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JHatrk() {
    }

    /** minimal constructor */
    public JHatrk(JHatrkPK comp_id, Integer kojinId) {
        // Only the key and kojinId are set; the remaining nine fields stay null.
        this.comp_id = comp_id;
        this.kojinId = kojinId;
    }

    public JHatrkPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key, or changing its parts, while this record sits in a HashSet or serves as a
     * HashMap key leaves it filed under the old hash, so lookups no longer find it; set the key
     * before inserting.
     */
    public void setComp_id(JHatrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getKikastdy() {
        return this.kikastdy;
    }

    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    public Date getKikaendy() {
        return this.kikaendy;
    }

    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }

    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    public String getNinmkjcd() {
        return this.ninmkjcd;
    }

    public void setNinmkjcd(String ninmkjcd) {
        this.ninmkjcd = ninmkjcd;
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
     * Equality rests on comp_id alone: two records with equal keys are equal even if every other
     * field differs. Two records whose keys are both null are also equal, because EqualsBuilder
     * treats a pair of nulls as a match. The instanceof test lets a subclass instance compare
     * equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JHatrk) ) return false;
        JHatrk castOther = (JHatrk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes exactly the one field equals compares, which keeps equal records on equal hashes.
     * HashCodeBuilder starts at 17 and multiplies by 37 for each append, so a null key gives 17 ×
     * 37 + 0 = 629, and any other key gives 629 plus the key's hashCode, with int overflow
     * wrapping.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Left out of equals, hashCode and toString, so adding entries never changes how the record
     * compares or hashes. Values must be serializable for the record to serialize.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

    public java.util.Map<String, Object> getCustomProps() {
        // Recreates an empty map when the field is null, so the result is never null.
        if (this.customProps == null) {
            customProps = new java.util.HashMap<String, Object>();
        }
        return this.customProps;
    }

    /**
     * A null argument becomes a fresh empty map; any other map is stored by reference and stays
     * shared with the caller.
     */
    public void setCustomProps(java.util.Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
