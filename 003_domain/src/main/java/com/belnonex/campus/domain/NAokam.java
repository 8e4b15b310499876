/*
 * Serializable bean keyed by an NAokamPK comp_id. It carries hyoukakn, haiten, sortNo, an update
 * number, two dates, two update strings and a reference to an NNykei object. equals, hashCode and
 * toString read only comp_id, so the NNykei reference never takes part in comparison or printing.
 * Values are stored as passed, with no checks, and customProps is never returned as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NAokam implements Serializable {

    private NAokamPK comp_id;
    private String hyoukakn;
    private Integer haiten;
    private Integer sortNo;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * Held by reference only; this class never reads into it, and it is set by the ten-argument
     * constructor or setNNykei.
     */
    private NNykei NNykei;

    /**
     * Stores all ten arguments as given; the last one, niNykei, goes into the NNykei field.
     */
    public NAokam(final NAokamPK compId, final String hyoukakn, final Integer haiten, final Integer sortNo, final Integer updateno,
            final Date createdy, final Date updatedy, final String updatskn, final String updatuid, final NNykei niNykei) {
        this.comp_id = compId;
        this.hyoukakn = hyoukakn;
        this.haiten = haiten;
        this.sortNo = sortNo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.NNykei = niNykei;
    }

    public NAokam() {
    }

    /**
     * Sets only the key and hyoukakn; haiten, sortNo and the NNykei reference stay null, along
     * with the update fields.
     */
    public NAokam(final NAokamPK compId, final String hyoukakn) {
        this.comp_id = compId;
        this.hyoukakn = hyoukakn;
    }

    public NAokamPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(NAokamPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getHyoukakn() {
        return hyoukakn;
    }

    public void setHyoukakn(String hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    public Integer getHaiten() {
        return haiten;
    }

    public void setHaiten(Integer haiten) {
        this.haiten = haiten;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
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

    public NNykei getNNykei() {
        return NNykei;
    }

    public void setNNykei(NNykei NNykei) {
        this.NNykei = NNykei;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof NAokam) ) {
            return false;
        }
        NAokam castOther = (NAokam) other;
        // Compares keys only, with two null keys counting as equal, so instances that differ in
        // haiten, sortNo or the NNykei reference still match.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // A null key hashes to 629 (17 * 37), and a key with hash h hashes to 629 + h. NNykei is
        // left out, in step with equals.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Lazily replaces a null field and returns the live map, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> custom) {
        // Swaps null for a new empty map and otherwise keeps the caller's map itself, so later
        // edits by the caller show here.
        if (custom == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = custom;
        }
    }

}
