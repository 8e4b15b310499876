/*
 * Models a record keyed by a JYidjiPK held in comp_id. It carries yakidokn, a start and an end
 * date, code and flag strings, a znyaksno number, update counters, dates and updater fields, plus
 * a reference to a JHatri object. Equality, hashing and the printed form come from comp_id alone,
 * so the dates, codes and JHatri link can change without moving the object in a hash set.
 * Serializing a JYidji also writes the JHatri it points to whenever that reference is non-null, so
 * that object must be serializable too.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYidji implements Serializable {

    private JYidjiPK comp_id;

    private String yakidokn;

    /**
     * teksttdy and tekenddy are separate fields with no check here that one comes before the
     * other; either may be null.
     */
    private Date teksttdy;

    private Date tekenddy;

    private String yaksykcd;

    private String settiCd;

    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    private String kenmuflg;

    private String jirjiycd;

    /**
     * Integer rather than int, so an unset znyaksno stays null instead of 0.
     */
    private Integer znyaksno;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * The field shares its name with its type. Inside this class the bare word JHatri means the
     * field in an expression and the class in a declaration, so renaming either needs care at
     * every use.
     */
    private JHatri JHatri;

    /**
     * Takes the JHatri object by reference, so this record and any other holder share that one
     * instance.
     */
    public JYidji(JYidjiPK comp_id, String yakidokn, Date teksttdy, Date tekenddy, String yaksykcd, String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5, String kenmuflg, String jirjiycd, Integer znyaksno, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JHatri JHatri) {
        this.comp_id = comp_id;
        this.yakidokn = yakidokn;
        this.teksttdy = teksttdy;
        this.tekenddy = tekenddy;
        this.yaksykcd = yaksykcd;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
        this.kenmuflg = kenmuflg;
        this.jirjiycd = jirjiycd;
        this.znyaksno = znyaksno;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JHatri = JHatri;
    }

    public JYidji() {
        super();
    }

    /**
     * Sets only the key; every other field, including the JHatri link, stays null.
     */
    public JYidji(JYidjiPK comp_id) {
        this.comp_id = comp_id;
    }

    public JYidjiPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Swap the key only while the record is outside any hash-based collection, since the record's
     * hash follows the key.
     */
    public void setComp_id(JYidjiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYakidokn() {
        return this.yakidokn;
    }

    public void setYakidokn(String yakidokn) {
        this.yakidokn = yakidokn;
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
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

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    public Integer getZnyaksno() {
        return this.znyaksno;
    }

    public void setZnyaksno(Integer znyaksno) {
        this.znyaksno = znyaksno;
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

    public JHatri getJHatri() {
        return this.JHatri;
    }

    /**
     * Only replaces this side's reference; nothing here updates the JHatri object in return.
     */
    public void setJHatri(JHatri JHatri) {
        this.JHatri = JHatri;
    }

    /**
     * Prints only the key, so the string never includes the JHatri object or any other field.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYidji)) {
            return false;
        }
        JYidji castOther = (JYidji) other;
        // Two null keys compare equal through EqualsBuilder, so two records built with the no-arg
        // constructor are equal to each other.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Agrees with equals by hashing only comp_id; a null key yields 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
