package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 履修条件
 */
public class Rstjk implements Serializable {


    /**
     * The no-argument constructor leaves this null. Every Rstjk with a null comp_id then equals
     * every other such instance and shares its hash code, so a HashSet keeps only one of them.
     */
    private RstjkPK comp_id;

    private String rsylmflg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Kougi kougi;

    /**
     * Neither kougi nor jkmst is part of equality. Two instances with the same key are equal even
     * when they point to different objects here.
     */
    private Jkmst jkmst;

    /**
     * Creates a new instance.
     *
     * @param comp_id
     * @param rsylmflg
     * @param updateno
     * @param createdy
     * @param updatedy
     * @param updatskn
     * @param updatuid
     * @param kougi
     * @param jkmst
     */
    public Rstjk(RstjkPK comp_id, String rsylmflg, Integer updateno,
            Date createdy, Date updatedy, String updatskn, String updatuid,
            Kougi kougi, Jkmst jkmst) {
        super();
        this.comp_id = comp_id;
        this.rsylmflg = rsylmflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kougi = kougi;
        this.jkmst = jkmst;
    }

    /**
     * Creates a new instance.
     *
     */
    public Rstjk() {
        super();
    }

    /**
     * Creates a new instance.
     *
     * @param comp_id
     * @param rsylmflg
     * @param jkmst
     */
    public Rstjk(RstjkPK comp_id, String rsylmflg, Jkmst jkmst) {
        // Sets the key, the flag and jkmst. kougi, updateno, the dates and the updater fields stay
        // null until their setters run.
        super();
        this.comp_id = comp_id;
        this.rsylmflg = rsylmflg;
        this.jkmst = jkmst;
    }

    /**
     * Gets the comp_id.
     *
     * @return Returns the comp_id.
     */
    public RstjkPK getComp_id() {
        return comp_id;
    }

    /**
     * Sets the comp_id.
     *
     * @param comp_id
     *            The comp_id to set.
     */
    public void setComp_id(RstjkPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * Gets the rsylmflg.
     *
     * @return Returns the rsylmflg.
     */
    public String getRsylmflg() {
        return rsylmflg;
    }

    /**
     * Sets the rsylmflg.
     *
     * @param rsylmflg
     *            The rsylmflg to set.
     */
    public void setRsylmflg(String rsylmflg) {
        this.rsylmflg = rsylmflg;
    }

    /**
     * Gets the updateno.
     *
     * @return Returns the updateno.
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * Sets the updateno.
     *
     * @param updateno
     *            The updateno to set.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Gets the createdy.
     *
     * @return Returns the createdy.
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * Sets the createdy.
     *
     * @param createdy
     *            The createdy to set.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Gets the updatedy.
     *
     * @return Returns the updatedy.
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * Sets the updatedy.
     *
     * @param updatedy
     *            The updatedy to set.
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * Gets the updatskn.
     *
     * @return Returns the updatskn.
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * Sets the updatskn.
     *
     * @param updatskn
     *            The updatskn to set.
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * Gets the updatuid.
     *
     * @return Returns the updatuid.
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * Sets the updatuid.
     *
     * @param updatuid
     *            The updatuid to set.
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Gets the kougi.
     *
     * @return Returns the kougi.
     */
    public Kougi getKougi() {
        return kougi;
    }

    /**
     * Sets the kougi.
     *
     * @param kougi
     *            The kougi to set.
     */
    public void setKougi(Kougi kougi) {
        this.kougi = kougi;
    }

    /**
     * Gets the jkmst.
     *
     * @return Returns the jkmst.
     */
    public Jkmst getJkmst() {
        return jkmst;
    }

    /**
     * Sets the jkmst.
     *
     * @param jkmst
     *            The jkmst to set.
     */
    public void setJkmst(Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    /**
     * to string method
     *
     * @return Returns the String representation
     */
    @Override
    public String toString() {
        // Prints only the key, so kougi and jkmst are not read when the object is turned into
        // text.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }


    /**
     * equals method
     *
     * @param other
     * @return Returns the boolean
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Rstjk)) {
            return false;
        }

        Rstjk castOther = (Rstjk) other;

        // Equality rests on comp_id only. Changing the key after the instance is placed in a
        // hash-based collection changes its hash code, and the collection can no longer find it.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }


    /**
     * hashCode method
     *
     * @return Returns the hash code
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Extra named values kept beside the fields above. They are not part of equality or toString.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();

    public java.util.Map<String, Object> getCustomProps() {
        // The getter never returns null. A null field is replaced by a new empty map, and later
        // calls return that same map.
        if (customProps == null) {
            customProps = new java.util.HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(
            java.util.Map<String, Object> customProps) {
        // A null argument stores a new empty map instead. A non-null map is kept by reference, not
        // copied, so later changes made by the caller show through here.
        if (customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
