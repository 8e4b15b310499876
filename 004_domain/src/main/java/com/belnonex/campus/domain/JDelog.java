/*
 * Holds one record keyed by a JDelogPK of two Integer ids, with a runtimdy date, a delriycd code
 * and update bookkeeping fields. Equality, hashing and toString use comp_id only. Unlike JCymnj
 * and JCytej, it has no customProps map and no JJiptn reference.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JDelog implements Serializable {

    /** identifier field */
    private JDelogPK comp_id;

    /** persistent field */
    private Date runtimdy;

    /** persistent field */
    private String delriycd;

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
    public JDelog(JDelogPK comp_id, Date runtimdy, String delriycd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Stores each argument as given, with no null checks and no copies of the Date objects.
        this.comp_id = comp_id;
        this.runtimdy = runtimdy;
        this.delriycd = delriycd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JDelog() {
    }

    /** minimal constructor */
    public JDelog(JDelogPK comp_id) {
        // Sets only comp_id; runtimdy, delriycd and every bookkeeping field stay null until set.
        this.comp_id = comp_id;
    }

    public JDelogPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JDelogPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changes made through it reach this
     * record.
     */
    public Date getRuntimdy() {
        return this.runtimdy;
    }

    public void setRuntimdy(Date runtimdy) {
        this.runtimdy = runtimdy;
    }

    public String getDelriycd() {
        return this.delriycd;
    }

    public void setDelriycd(String delriycd) {
        this.delriycd = delriycd;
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
     * Shows only comp_id, which JDelogPK.toString expands to runkyoid and delkyoid.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Null or a non-JDelog gives false. Otherwise the result is JDelogPK.equals on the two keys,
     * and two records with null keys compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JDelog) ) return false;
        JDelog castOther = (JDelog) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Returns 17*37 + comp_id.hashCode(), which is 629 when comp_id is null, so it stays in step
     * with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
