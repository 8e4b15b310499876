/*
 * Holds one record keyed by a JTskzdPK, with a Date tekenddy, four Strings (tsykzdno, toukyu,
 * gakosbcd, kysksbcd), the trailing fields updateno, createdy, updatedy, updatskn and updatuid,
 * and a reference to a JJnkjn. equals, hashCode and toString use comp_id only. The JJnkjn
 * reference therefore never affects identity and is never printed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTskzd implements Serializable {

    /**
     * This is the only field used for equality and hashing, so it must not change while the object
     * is in a hash-based collection.
     */
    private JTskzdPK   comp_id;
    private Date       tekenddy;
    private String     tsykzdno;
    private String     toukyu;
    private String     gakosbcd;
    private String     kysksbcd;
    private Integer    updateno;
    private Date       createdy;
    private Date       updatedy;
    private String     updatskn;
    private String     updatuid;
    /**
     * The field has the same name as its type. Inside this class, a bare JJnkjn in expression
     * position refers to the field. The field is left out of equals, hashCode and toString.
     */
    private JJnkjn     JJnkjn;

    /**
     * super() only runs Object's constructor. The twelve parameters are positional, and four of
     * them are adjacent Strings that the compiler cannot tell apart.
     */
    public JTskzd( JTskzdPK comp_id, Date tekenddy, String tsykzdno, String toukyu, String gakosbcd, String kysksbcd,
            Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, JJnkjn JJnkjn ) {
        super();
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.tsykzdno = tsykzdno;
        this.toukyu = toukyu;
        this.gakosbcd = gakosbcd;
        this.kysksbcd = kysksbcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JJnkjn = JJnkjn;
    }

    public JTskzd() {
    }
 
    /**
     * Sets only the key and tekenddy. Every other field, including the JJnkjn reference, stays
     * null.
     */
    public JTskzd( JTskzdPK jtskzdpk,Date tekenddy ) {
        super();
        this.comp_id = jtskzdpk;
        this.tekenddy=tekenddy;
    }

    public JTskzdPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JTskzdPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getTekenddy() {
        return tekenddy;
    }

    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    public String getTsykzdno() {
        return tsykzdno;
    }

    public void setTsykzdno(String tsykzdno) {
        this.tsykzdno = tsykzdno;
    }

    public String getToukyu() {
        return toukyu;
    }

    public void setToukyu(String toukyu) {
        this.toukyu = toukyu;
    }

    public String getGakosbcd() {
        return gakosbcd;
    }

    public void setGakosbcd(String gakosbcd) {
        this.gakosbcd = gakosbcd;
    }

    public String getKysksbcd() {
        return kysksbcd;
    }

    public void setKysksbcd(String kysksbcd) {
        this.kysksbcd = kysksbcd;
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

    public JJnkjn getJJnkjn() {
        return JJnkjn;
    }

    /**
     * The parameter is spelled jJnkjn, with a lower-case first letter, so the bare JJnkjn on the
     * left resolves to the field. Renaming the parameter to JJnkjn would make this line assign the
     * parameter to itself and leave the field unchanged.
     */
    public void setJJnkjn(JJnkjn jJnkjn) {
        JJnkjn = jJnkjn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                        .append("comp_id", getComp_id())
                        .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof JTskzd))
            return false;
        JTskzd castOther = (JTskzd) other;
        // Two instances with null keys compare equal, since EqualsBuilder treats two nulls as
        // equal.
        return new EqualsBuilder()
                        .append(getComp_id(), castOther.getComp_id())
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id())
                        .toHashCode();
    }

}
