/*
 * Holds one record's values in fields read and written through plain getters and setters, plus a
 * side map of extra properties that callers fill themselves. The full constructor sets every
 * field, while the minimal one sets only printecd, prtnamC, prtpass and prtkbs and leaves the rest
 * null until a setter runs. Unlike the keyed classes beside it, this class does not override
 * equals or hashCode. Two instances with the same printecd are therefore still unequal and hash
 * apart.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Print implements Serializable {

    private String printecd;

    private String prtnamC;

    private String prtpass;

    private String prtpubkn;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private String prtaddrs;

    /**
     * A raw Set, so the compiler does not check what goes into it. Prtkb holds a Print
     * back-reference, but nothing here keeps this set's contents in step with that field.
     */
    private Set prtkbs;

    /**
     * Stores each argument as given, with no null or format checks. The Date and Set arguments are
     * kept by reference, so later changes the caller makes to them show through here.
     */
    public Print(String printecd, String prtnamC, String prtpass, String prtpubkn,
            Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            String prtaddrs, Set prtkbs) {
        this.printecd = printecd;
        this.prtnamC = prtnamC;
        this.prtpass = prtpass;
        this.prtpubkn = prtpubkn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.prtaddrs = prtaddrs;
        this.prtkbs = prtkbs;
    }

    /** default constructor */
    public Print() {
    }

    /** minimal constructor */
    public Print(String printecd, String prtnamC, String prtpass, Set prtkbs) {
        this.printecd = printecd;
        this.prtnamC = prtnamC;
        this.prtpass = prtpass;
        this.prtkbs = prtkbs;
    }

    public String getPrintecd() {
        return this.printecd;
    }

    public void setPrintecd(String printecd) {
        this.printecd = printecd;
    }

    public String getPrtnamC() {
        return this.prtnamC;
    }

    public void setPrtnamC(String prtnamC) {
        this.prtnamC = prtnamC;
    }

    public String getPrtpass() {
        return this.prtpass;
    }

    public void setPrtpass(String prtpass) {
        this.prtpass = prtpass;
    }

    public String getPrtpubkn() {
        return this.prtpubkn;
    }

    public void setPrtpubkn(String prtpubkn) {
        this.prtpubkn = prtpubkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this object's value.
     */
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

    public String getPrtaddrs() {
        return this.prtaddrs;
    }

    public void setPrtaddrs(String prtaddrs) {
        this.prtaddrs = prtaddrs;
    }

    public Set getPrtkbs() {
        return this.prtkbs;
    }

    public void setPrtkbs(Set prtkbs) {
        this.prtkbs = prtkbs;
    }

    /**
     * Only printecd goes into the text, so instances that differ only in other fields print the
     * same.
     */
    public String toString() {
        return new ToStringBuilder(this).append("printecd", getPrintecd()).toString();
    }

    // /////////////////// カスタムロジックをユーザ手動で実装する領域
    // :////////////////

    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Never returns null, because a null field is first replaced by a fresh empty HashMap. The
     * live map is returned, so entries a caller puts into it stay on this object.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null)
            customProps = new HashMap<String, Object>();
        return customProps;
    }

    /**
     * A null argument resets the field to a new empty map instead of storing null. A non-null map
     * is kept by reference, so the caller and this object share later edits. Because the class is
     * Serializable, putting a value that is not Serializable here makes serializing the object
     * fail.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if (customProps == null)
            this.customProps = new HashMap<String, Object>();
        else
            this.customProps = customProps;
    }

}
