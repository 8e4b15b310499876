/*
 * Represents one KKbkst row: a KKbkstPK key plus the data columns kystsbcd, hitkyono, syukyflg and
 * copyFlg, an updateno counter, and creation and update stamps. Identity comes only from the
 * embedded key. equals, hashCode and toString all look at comp_id alone, so two instances with the
 * same key are equal even when their other columns differ. A separate customProps map carries
 * extra named values. It takes no part in equality, and its accessors never hand back null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KKbkstテーブル.
 *
 */
public class KKbkst implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling. Changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -2602112043916334880L;

    private KKbkstPK comp_id;

    private String kystsbcd;

    /**
     * Primitive, so it can never be null; the no-argument constructor leaves it at 0.
     */
    private int hitkyono;

    private String syukyflg;

    private String copyFlg;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** Constructor. */
    public KKbkst(KKbkstPK comp_id,
            String kystsbcd,
            int hitkyono,
            String syukyflg,
            String copyFlg,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {
        this.comp_id = comp_id;
        this.kystsbcd = kystsbcd;
        this.hitkyono = hitkyono;
        this.syukyflg = syukyflg;
        this.copyFlg = copyFlg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** Constructor no args. */
    public KKbkst() {
    }

    /** Constructor with non-nullable attributes. */
    public KKbkst(KKbkstPK comp_id, String kystsbcd, int hitkyono) {
        // Sets only the key, kystsbcd and hitkyono; every other column stays null until its setter
        // is called.
        this.comp_id = comp_id;
        this.kystsbcd = kystsbcd;
        this.hitkyono = hitkyono;
    }

    public KKbkstPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKbkstPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKystsbcd() {
        return this.kystsbcd;
    }

    public void setKystsbcd(String kystsbcd) {
        this.kystsbcd = kystsbcd;
    }

    public int getHitkyono() {
        return this.hitkyono;
    }

    public void setHitkyono(int hitkyono) {
        this.hitkyono = hitkyono;
    }

    public String getSyukyflg() {
        return this.syukyflg;
    }

    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }

    /**
     * Get copyFlg.
     * @return copyFlg
     */
    public String getCopyFlg() {
        return copyFlg;
    }

    /**
     * Set copyFlg.
     * @param copyFlg copyFlg
     */
    public void setCopyFlg(String copyFlg) {
        this.copyFlg = copyFlg;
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
     * Prints only the class name, identity hash and the key. The key's own toString supplies the
     * individual key columns.
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KKbkst)) {
            return false;
        }
        KKbkst castOther = (KKbkst) other;
        // Only the keys are compared. Two instances whose comp_id are both null count as equal.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // Hashes only the key, consistent with equals. A null key hashes to 17 × 37 = 629.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * The initializer makes the map non-null in each constructed instance.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Replaces a null field with a new empty map, so callers can add entries to the result
        // without a null check.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null is turned into a new empty map. Any other map is stored by reference, so later
        // changes the caller makes to it show up here.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
