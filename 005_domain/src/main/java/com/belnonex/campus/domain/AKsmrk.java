/*
 * Holds one AKsmrk row identified by an AKsmrkPK key, with a date, a count, two Long ids, the
 * update counter and audit fields, a link to its AKsmst, and a raw set of AKsmrt rows. Unlike
 * AKsmst and AKsmhs, it defines equals and hashCode. Both look only at comp_id, so two instances
 * with equal keys count as the same row whatever their other fields hold. For that reason the key
 * must not change while an instance sits in a HashSet or serves as a HashMap key, or the instance
 * will no longer be found there.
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

public class AKsmrk implements Serializable {

    /** composite id */
    private AKsmrkPK comp_id;

    private Date sousindy;

    private Integer sousnnum;

    private Long gakmsgid;

    private Long kyomsgid;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private com.belnonex.campus.domain.AKsmst AKsmst;

    /**
     * Raw Set of child AKsmrt rows; each AKsmrt also points back through its own AKsmrk field, and
     * setting that field does not add the row here.
     */
    private Set AKsmrts;

    /** full constructor */
    public AKsmrk(AKsmrkPK comp_id, Date sousindy, Integer sousnnum, Long gakmsgid, Long kyomsgid, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.AKsmst AKsmst, Set AKsmrts) {
        this.comp_id = comp_id;
        this.sousindy = sousindy;
        this.sousnnum = sousnnum;
        this.gakmsgid = gakmsgid;
        this.kyomsgid = kyomsgid;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.AKsmst = AKsmst;
        this.AKsmrts = AKsmrts;
    }

    /** default constructor */
    public AKsmrk() {
    }

    /** minimal constructor */
    public AKsmrk(AKsmrkPK comp_id, Set AKsmrts) {
        // Only the key and the child set are stored; the dates, count, ids, audit fields and
        // AKsmst stay null.
        this.comp_id = comp_id;
        this.AKsmrts = AKsmrts;
    }

    public AKsmrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(AKsmrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getSousindy() {
        return this.sousindy;
    }

    public void setSousindy(Date sousindy) {
        this.sousindy = sousindy;
    }

    public Integer getSousnnum() {
        return this.sousnnum;
    }

    public void setSousnnum(Integer sousnnum) {
        this.sousnnum = sousnnum;
    }

    public Long getGakmsgid() {
        return this.gakmsgid;
    }

    public void setGakmsgid(Long gakmsgid) {
        this.gakmsgid = gakmsgid;
    }

    public Long getKyomsgid() {
        return this.kyomsgid;
    }

    public void setKyomsgid(Long kyomsgid) {
        this.kyomsgid = kyomsgid;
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

    public com.belnonex.campus.domain.AKsmst getAKsmst() {
        return this.AKsmst;
    }

    public void setAKsmst(com.belnonex.campus.domain.AKsmst AKsmst) {
        this.AKsmst = AKsmst;
    }

    public Set getAKsmrts() {
        return this.AKsmrts;
    }

    public void setAKsmrts(Set AKsmrts) {
        this.AKsmrts = AKsmrts;
    }

    @Override
    public String toString() {
        // comp_id is printed through AKsmrkPK.toString, so the output shows both kskmsgcd and
        // sousinno.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // The same object short-cuts to true; instanceof rejects null and any non-AKsmrk, while
        // still admitting subclasses.
        if ( this == other ) return true;
        if ( !(other instanceof AKsmrk) ) return false;
        AKsmrk castOther = (AKsmrk) other;
        // EqualsBuilder treats two null keys as equal and a single null key as unequal; otherwise
        // it calls AKsmrkPK.equals, which compares kskmsgcd and sousinno.
        return new EqualsBuilder()
            .append(getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding the key's hash. A null
        // comp_id gives 17 * 37 = 629, and a key hashing to 25679 gives 629 + 25679 = 26308. This
        // agrees with equals because both use only comp_id.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * Never returns null, and the map returned is the live field, so entries put into it stay with
     * this row.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes a new empty map; any other map is kept by reference.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
