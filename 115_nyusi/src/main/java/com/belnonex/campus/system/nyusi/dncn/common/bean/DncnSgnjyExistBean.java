package com.belnonex.campus.system.nyusi.dncn.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * LKMI0001().<br>
 */
public class DncnSgnjyExistBean implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -7381600340452835137L;

    /** nyusinen. */
    private Integer nyusinen;
    /** jyukenno. */
    private String jyukenno;
    /** dncjknno. */
    private String dncjknno;
    /** dncsknkj. */
    private String dncsknkj;
    /** dnchakou. */
    private String dnchakou;
    /** nyusedcd. */
    private String nyusedcd;

    /**
     * コンストラクタ。
     */
    public DncnSgnjyExistBean() {
    }

    /**
     * コンストラクタ。
     */
    public DncnSgnjyExistBean(Integer nyusinen, String jyukenno, String dncjknno, String dncsknkj, String dnchakou,
            String nyusedcd) {
        // Arguments are taken in field order. All six fields together form the value compared by
        // equals and hashCode.
        this.nyusinen = nyusinen;
        this.jyukenno = jyukenno;
        this.dncjknno = dncjknno;
        this.dncsknkj = dncsknkj;
        this.dnchakou = dnchakou;
        this.nyusedcd = nyusedcd;
    }

    /**
     * Gets the nyusinen.
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * Sets the nyusinen.
     * @param nyusinen nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * Gets the jyukenno.
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * Sets the jyukenno.
     * @param jyukenno jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * Gets the dncjknno.
     * @return dncjknno
     */
    public String getDncjknno() {
        return dncjknno;
    }

    /**
     * Sets the dncjknno.
     * @param dncjknno dncjknno
     */
    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    /**
     * Gets the dncsknkj.
     * @return dncsknkj
     */
    public String getDncsknkj() {
        return dncsknkj;
    }

    /**
     * Sets the dncsknkj.
     * @param dncsknkj dncsknkj
     */
    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    /**
     * Gets the dnchakou.
     * @return dnchakou
     */
    public String getDnchakou() {
        return dnchakou;
    }

    /**
     * Sets the dnchakou.
     * @param dnchakou dnchakou
     */
    public void setDnchakou(String dnchakou) {
        this.dnchakou = dnchakou;
    }

    /**
     * Gets the nyusedcd.
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * Sets the nyusedcd.
     * @param nyusedcd nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // The same instance is always equal to itself, so the field comparison is skipped.
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false.
        if (!(other instanceof DncnSgnjyExistBean)) {
            return false;
        }
        DncnSgnjyExistBean castOther = (DncnSgnjyExistBean) other;
        // All six fields are compared. A null field matches only a null field in the other bean.
        return new EqualsBuilder().append(this.nyusinen, castOther.nyusinen).append(this.jyukenno, castOther.jyukenno)
                .append(this.dncjknno, castOther.dncjknno).append(this.dncsknkj, castOther.dncsknkj)
                .append(this.dnchakou, castOther.dnchakou).append(this.nyusedcd, castOther.nyusedcd).isEquals();
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This uses the same six fields as equals, so equal beans give equal hash codes. The
        // setters change the hash, so a bean must not be modified while it is a key in a
        // hash-based collection.
        return new HashCodeBuilder().append(this.nyusinen).append(this.jyukenno).append(this.dncjknno).append(
                this.dncsknkj).append(this.dnchakou).append(this.nyusedcd).toHashCode();
    }

}
