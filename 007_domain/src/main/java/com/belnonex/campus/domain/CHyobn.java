/*
 * Holds one record identified by a CHyobnPK composite key, with names, a BigDecimal amount, a
 * code, update metadata and a map of extra values. As in the other entities here, equals, hashCode
 * and toString read only comp_id. Instances come from the full constructor, the three-value
 * constructor, or the no-argument constructor followed by setters. Unset fields stay null.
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

public class CHyobn implements Serializable {

    private CHyobnPK comp_id;

    private String semkinam;

    private String hyouknam;

    private String gknennam;

    /**
     * Kept as BigDecimal and not used in equality, so records with the same key match whatever
     * amount each holds.
     */
    private BigDecimal syutani;

    private String syutokkn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * Copies all eleven arguments as given, with no validation or defaulting.
     */
    public CHyobn(CHyobnPK comp_id, String semkinam, String hyouknam, String gknennam, BigDecimal syutani, String syutokkn,
            Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        super();
        this.comp_id = comp_id;
        this.semkinam = semkinam;
        this.hyouknam = hyouknam;
        this.gknennam = gknennam;
        this.syutani = syutani;
        this.syutokkn = syutokkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public CHyobn() {
        super();
    }

    /**
     * Sets the key plus hyouknam and syutokkn. semkinam, gknennam, syutani and all update fields
     * stay null until set.
     */
    public CHyobn(CHyobnPK comp_id, String hyouknam, String syutokkn) {
        super();
        this.comp_id = comp_id;
        this.hyouknam = hyouknam;
        this.syutokkn = syutokkn;
    }

    public CHyobnPK getComp_id() {
        return comp_id;
    }

    /**
     * Because equals and hashCode depend on the key, only change it while the object is not stored
     * in a hash-based collection.
     */
    public void setComp_id(CHyobnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSemkinam() {
        return semkinam;
    }

    public void setSemkinam(String semkinam) {
        this.semkinam = semkinam;
    }

    public String getHyouknam() {
        return hyouknam;
    }

    public void setHyouknam(String hyouknam) {
        this.hyouknam = hyouknam;
    }

    public String getGknennam() {
        return gknennam;
    }

    public void setGknennam(String gknennam) {
        this.gknennam = gknennam;
    }

    public BigDecimal getSyutani() {
        return syutani;
    }

    public void setSyutani(BigDecimal syutani) {
        this.syutani = syutani;
    }

    public String getSyutokkn() {
        return syutokkn;
    }

    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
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

    /**
     * Output names only comp_id, shown through CHyobnPK.toString.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Compares keys with CHyobnPK.equals. Both null counts as equal, and one null counts as
     * unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CHyobn)) {
            return false;
        }
        CHyobn castOther = (CHyobn) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Gives 17 * 37 plus the key's hashCode, or 629 for a null key, matching equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * カスタムプロパティ
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Returns the entity's own map rather than a copy. Anything stored must be serializable for
     * the entity to serialize.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Holds on to the passed map itself. A null argument is swapped for a new empty map, so reads
     * never see null.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
