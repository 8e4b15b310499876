/*
 * Models a record keyed by a JYakskPK held in comp_id. It carries an end date, a kojinId, several
 * code and flag strings, a hatureno number, and update counters, dates and updater fields.
 * Equality, hashing and the printed form all read only comp_id. Every other field can therefore
 * change without moving the object in a hash set. The key object is held by reference, so changing
 * its parts through getComp_id also changes this record's equality and hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYaksk implements Serializable {

    private JYakskPK comp_id;

    private Date tekenddy;

    /**
     * A primitive int, so it can never be null. After the no-arg constructor it reads 0, which
     * callers cannot tell apart from a real 0.
     */
    private int kojinId;

    private String yaksykcd;

    private String settiCd;

    /**
     * syozkcd1 to syozkcd5 are independent slots; nothing here orders or checks them, so any of
     * them may be null.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    private String kenmuflg;

    private Long hatureno;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    public JYaksk(JYakskPK comp_id, Date tekenddy, int kojinId, String yaksykcd, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String kenmuflg, Long hatureno, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
        this.yaksykcd = yaksykcd;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.kenmuflg = kenmuflg;
        this.hatureno = hatureno;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    public JYaksk() {
        super();
    }

    /**
     * Sets the key, tekenddy and kojinId; every other field stays null.
     */
    public JYaksk(JYakskPK comp_id, Date tekenddy, int kojinId) {
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.kojinId = kojinId;
    }

    public JYakskPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes this record's hash, so take the record out of any hash-based
     * collection before calling this.
     */
    public void setComp_id(JYakskPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public int getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(int kojinId) {
        this.kojinId = kojinId;
    }

    public String getYaksykcd() {
        return this.yaksykcd;
    }

    public void setYaksykcd(String yaksykcd) {
        this.yaksykcd = yaksykcd;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    public String getKenmuflg() {
        return this.kenmuflg;
    }

    public void setKenmuflg(String kenmuflg) {
        this.kenmuflg = kenmuflg;
    }

    public Long getHatureno() {
        return this.hatureno;
    }

    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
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
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * Two records with equal keys are equal even when every other field differs. Two records with
     * null keys are also equal, because EqualsBuilder treats two nulls as a match.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYaksk)) {
            return false;
        }
        JYaksk castOther = (JYaksk) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Consistent with equals because both read only comp_id. A null key hashes to 17*37 = 629, and
     * a non-null key adds its own hashCode to that product.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
