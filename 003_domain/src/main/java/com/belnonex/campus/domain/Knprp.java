/*
 * Holds one Knprp row: a KnprpPK composite key, a property value string, an update counter,
 * creation and update dates, two update-audit strings and a Kinou reference. Identity rests on the
 * key alone, since equals and hashCode delegate to comp_id, whose own methods compare its three
 * strings. customProps carries extra key-value pairs next to these fields and takes no part in
 * equality.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Knprp implements Serializable {

    /** identifier field */
    private KnprpPK comp_id;

    /** persistent field */
    private String prpvalue;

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

    /** persistent field */
    private Kinou kinou;

    /** full constructor */
    public Knprp(KnprpPK comp_id, String prpvalue, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Kinou kinou) {
        // Stores each argument as given; the key object, the dates and kinou are shared with the
        // caller, not copied.
        this.comp_id = comp_id;
        this.prpvalue = prpvalue;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kinou = kinou;
    }

    /** default constructor */
    public Knprp() {
    }

    /** minimal constructor */
    public Knprp(KnprpPK comp_id, String prpvalue) {
        // Sets only the key and the value; the audit fields and kinou stay null.
        this.comp_id = comp_id;
        this.prpvalue = prpvalue;
    }

    public KnprpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KnprpPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getPrpvalue() {
        return this.prpvalue;
    }

    public void setPrpvalue(String prpvalue) {
        this.prpvalue = prpvalue;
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

    public Kinou getKinou() {
        return this.kinou;
    }

    public void setKinou(Kinou kinou) {
        this.kinou = kinou;
    }

    @Override
    public String toString() {
        // Prints the key through KnprpPK.toString, so the three key fields appear nested inside
        // the comp_id entry while prpvalue is omitted.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because only Knprp is accepted, a bare KnprpPK never
        // equals a Knprp that holds it.
        if ( !(other instanceof Knprp) ) {
            return false;
        }
        Knprp castOther = (Knprp) other;
        // Only comp_id is compared, so two rows with the same key but a different prpvalue or
        // different dates count as equal; two rows whose keys are both null are equal too, as
        // EqualsBuilder matches two nulls.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes just the key, in step with equals; a null comp_id gives 17 × 37 = 629, and
        // calling setComp_id while the row sits in a hash set moves it to a different hash without
        // the set knowing.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Empty map from the start in every constructor, independent of the key.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Lazily replaces a null field with an empty map and hands back the live map itself, so
        // entries put by a caller are kept on this row.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is turned into an empty map so the getter never returns null; a non-null map is
        // kept by reference rather than copied.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
