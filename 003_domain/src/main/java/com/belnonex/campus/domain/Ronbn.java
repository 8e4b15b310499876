/*
 * Holds one record keyed by a RonbnPK, with two text fields, audit-style fields, an extra Date, a
 * flag string, an optional Gakse link and a side map of extra properties. Only the key takes part
 * in equality and hashing, and RonbnPK's own equals and hashCode decide both. The minimal
 * constructor sets just the key, so every other field starts null and must be filled through the
 * setters or the full constructor. All setters store values as given, with no checks.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Ronbn implements Serializable {

    /** identifier field */
    private RonbnPK comp_id;

    private String ronbntm1;

    private String ronbntm2;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /**
     * May be null, since only the full constructor or setTourokdy sets it. The Date is held by
     * reference.
     */
    private Date tourokdy;

    /**
     * A free string. setPrintflg accepts any value, including null.
     */
    private String printflg;

    /**
     * Optional link that the minimal constructor leaves null. The key type is not checked against
     * it here.
     */
    private com.belnonex.campus.domain.Gakse gakse;

    public Ronbn(RonbnPK comp_id, String ronbntm1, String ronbntm2, Integer updateno, Date createdy,
            Date updatedy, String updatskn, String updatuid, Date tourokdy, String printflg,
            com.belnonex.campus.domain.Gakse gakse) {
        // Assigns the arguments in order without validation. The two adjacent String parameters
        // ronbntm1 and ronbntm2 can be swapped at a call site without a compile error.
        this.comp_id = comp_id;
        this.ronbntm1 = ronbntm1;
        this.ronbntm2 = ronbntm2;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.tourokdy = tourokdy;
        this.printflg = printflg;
        this.gakse = gakse;
    }

    /** default constructor */
    public Ronbn() {
    }

    /** minimal constructor */
    public Ronbn(RonbnPK comp_id) {
        // Only the key is set. Two records built this way with equal keys count as the same
        // element in a set.
        this.comp_id = comp_id;
    }

    public RonbnPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(RonbnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getRonbntm1() {
        return this.ronbntm1;
    }

    public void setRonbntm1(String ronbntm1) {
        this.ronbntm1 = ronbntm1;
    }

    public String getRonbntm2() {
        return this.ronbntm2;
    }

    public void setRonbntm2(String ronbntm2) {
        this.ronbntm2 = ronbntm2;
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
     * Returns the stored Date itself, so mutating it changes this record.
     */
    public Date getTourokdy() {
        return this.tourokdy;
    }

    public void setTourokdy(Date tourokdy) {
        this.tourokdy = tourokdy;
    }

    public String getPrintflg() {
        return this.printflg;
    }

    public void setPrintflg(String printflg) {
        this.printflg = printflg;
    }

    public com.belnonex.campus.domain.Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(com.belnonex.campus.domain.Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * Shows only comp_id, through whatever text RonbnPK's toString produces.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * The instanceof test accepts subclasses. EqualsBuilder delegates to RonbnPK.equals, and two
     * records whose comp_id is null compare equal.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Ronbn))
            return false;
        Ronbn castOther = (Ronbn) other;
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * Computes 17*37 + comp_id.hashCode(), giving 629 for a null key. It stays consistent with
     * equals only as long as RonbnPK's hashCode agrees with its own equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // /////////////////// カスタムロジックをユーザ手動で実装する領域
    // :////////////////

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null, because a null field is first replaced by a fresh empty HashMap. Callers
     * receive the live map.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return customProps;
    }

    /**
     * Null resets the field to a new empty map, while a non-null map is shared by reference.
     * Serializing the record fails if any value in that map is not Serializable.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
