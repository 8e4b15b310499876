/*
 * Holds one record keyed by JKikyoPK, with three from/to pairs of String values, an update
 * counter, audit fields and a link to a JJnkjn object. equals, hashCode and toString read only
 * comp_id, so the tim values and audit fields play no part in identity. Nothing ties a from value
 * to its to value, and every string is stored exactly as given. A customProps map holds extra
 * values and is never handed out as null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class JKikyo implements Serializable {

    /** PKモデル */
    private JKikyoPK comp_id;

    /**
     * Kept as a String and never parsed here, so any format check or ordering check against tim1to
     * is left to callers.
     */
    private String tim1from;

    private String tim1to;

    private String tim2from;

    private String tim2to;

    private String tim3from;

    private String tim3to;

    /** 更新番号 */
    private Integer updateno;

    /** 作成年月日 */
    private Date createdy;

    /** 更新年月日 */
    private Date updatedy;

    private String updatskn;

    /** 更新ユーザID */
    private String updatuid;

    /** JJnkjnモデル */
    private JJnkjn JJnkjn;

    /**
     * Assigns every argument without checks. The six tim strings accept any value, including null
     * or empty, and the Date arguments are kept by reference.
     */
    public JKikyo(JKikyoPK comp_id, String tim1from, String tim1to, String tim2from, String tim2to, String tim3from,
            String tim3to, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid,
            JJnkjn JJnkjn) {
        super();
        this.comp_id = comp_id;
        this.tim1from = tim1from;
        this.tim1to = tim1to;
        this.tim2from = tim2from;
        this.tim2to = tim2to;
        this.tim3from = tim3from;
        this.tim3to = tim3to;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.JJnkjn = JJnkjn;
    }

    /**
     * Leaves every mapped field null; only customProps starts as an empty map.
     */
    public JKikyo() {
        super();
    }

    /**
     * Builds an instance that holds only its key. Every other mapped field stays null until its
     * setter is called.
     */
    public JKikyo(final JKikyoPK comp_id) {
        super();
        this.comp_id = comp_id;
    }

    public JKikyoPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Changing the key changes hashCode. An instance stored in a hash-based collection must be
     * taken out before this call and put back afterwards.
     */
    public void setComp_id(JKikyoPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getTim1from() {
        return this.tim1from;
    }

    public void setTim1from(String tim1from) {
        this.tim1from = tim1from;
    }

    public String getTim1to() {
        return this.tim1to;
    }

    public void setTim1to(String tim1to) {
        this.tim1to = tim1to;
    }

    public String getTim2from() {
        return this.tim2from;
    }

    public void setTim2from(String tim2from) {
        this.tim2from = tim2from;
    }

    public String getTim2to() {
        return this.tim2to;
    }

    public void setTim2to(String tim2to) {
        this.tim2to = tim2to;
    }

    public String getTim3from() {
        return this.tim3from;
    }

    public void setTim3from(String tim3from) {
        this.tim3from = tim3from;
    }

    public String getTim3to() {
        return this.tim3to;
    }

    public void setTim3to(String tim3to) {
        this.tim3to = tim3to;
    }

    public Integer getUpdateno() {
        return updateno;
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

    /**
     * Returns the stored Date itself, not a copy, so mutating it changes this record.
     */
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

    public JJnkjn getJJnkjn() {
        return this.JJnkjn;
    }

    /**
     * The field has the same name as its type, so a bare JJnkjn in an expression here refers to
     * the field.
     */
    public void setJJnkjn(JJnkjn JJnkjn) {
        this.JJnkjn = JJnkjn;
    }

    /**
     * Shows only the key, so differences in the tim values are not visible in log output.
     */
    @Override
    public String toString(){
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Uses instanceof, so null yields false and any subclass instance with an equal key is equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKikyo)) {
            return false;
        }
        JKikyo castOther = (JKikyo) other;
        return new EqualsBuilder()
                .append(getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * For a key with kojinId 5 and yobikn null, the key hashes to 23458, so this returns
     * 17*37+23458 = 24087. A null key returns 629.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Initialized on every construction path and excluded from identity.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * Hands out the live map, so callers can add entries in place; it never returns null.
     */
    public Map<String, Object> getCustomProps() {
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * Stores the given map by reference, and replaces null with a new empty map.
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
