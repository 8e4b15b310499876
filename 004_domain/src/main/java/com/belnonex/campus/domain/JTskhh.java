/*
 * Holds one persistent record as a serializable bean: tekenddy, three Integer fields hjhokyug,
 * hokyustt and hokyuend, and audit fields, under a JTskhhPK key of teksttdy and toukyu. It follows
 * the JTknsp pattern, with plain accessors, identity by comp_id alone in equals, hashCode and
 * toString, and a custom property map that is never null when read.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTskhh implements Serializable {

    /** identifier field */
    private JTskhhPK comp_id;

    /** nullable persistent field */
    private java.util.Date tekenddy;

    /** nullable persistent field */
    private Integer hjhokyug;

    /** nullable persistent field */
    private Integer hokyustt;

    /** nullable persistent field */
    private Integer hokyuend;

    /** nullable persistent field */
    private Integer updateno;

    /** nullable persistent field */
    private java.util.Date createdy;

    /** nullable persistent field */
    private java.util.Date updatedy;

    /** nullable persistent field */
    private String updatskn;

    /** nullable persistent field */
    private String updatuid;

    /** full constructor */
    public JTskhh(JTskhhPK comp_id, java.util.Date tekenddy, Integer hjhokyug, Integer hokyustt, Integer hokyuend, Integer updateno, java.util.Date createdy, java.util.Date updatedy,
            String updatskn, String updatuid) {
        // Unlike JTknsp's full constructor, this one takes updateno right after hokyuend and
        // before createdy, updatedy, updatskn and updatuid. Because hjhokyug, hokyustt, hokyuend
        // and updateno are four Integer parameters in a row, a swapped argument still compiles.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.hjhokyug = hjhokyug;
        this.hokyustt = hokyustt;
        this.hokyuend = hokyuend;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JTskhh() {
    }

    /** minimal constructor */
    public JTskhh(JTskhhPK comp_id, java.util.Date tekenddy, Integer hjhokyug, Integer hokyustt, Integer hokyuend) {
        // Sets the key, tekenddy and the three Integer fields. The audit fields stay null, and
        // customProps is already an empty map from its initializer.
        this.comp_id = comp_id;
        this.tekenddy = tekenddy;
        this.hjhokyug = hjhokyug;
        this.hokyustt = hokyustt;
        this.hokyuend = hokyuend;
    }

    public JTskhhPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JTskhhPK comp_id) {
        this.comp_id = comp_id;
    }

    public java.util.Date getTekenddy() {
        return this.tekenddy;
    }

    public void setTekenddy(java.util.Date tekenddy) {
        this.tekenddy = tekenddy;
    }

    /**
     * hjhokyug, hokyustt and hokyuend are independent Integer references, and the class enforces
     * no relation among them. Unboxing one that was never set throws NullPointerException.
     */
    public Integer getHjhokyug() {
        return this.hjhokyug;
    }

    public void setHjhokyug(Integer hjhokyug) {
        this.hjhokyug = hjhokyug;
    }

    public Integer getHokyustt() {
        return this.hokyustt;
    }

    public void setHokyustt(Integer hokyustt) {
        this.hokyustt = hokyustt;
    }

    public Integer getHokyuend() {
        return this.hokyuend;
    }

    public void setHokyuend(Integer hokyuend) {
        this.hokyuend = hokyuend;
    }

    /**
     * updateno is stored and returned as given, and no method here changes it.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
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
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTskhh)) {
            return false;
        }
        JTskhh castOther = (JTskhh) other;
        // Two entities with equal JTskhhPK keys, or both with null keys, are equal whatever their
        // other fields hold.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // A null key gives 17*37 = 629, so every keyless JTskhh has the same hash.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // カスタマイズプロパティ
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタマイズプロパティのマップを戻します。
     * マップが null の場合は空のマップを生成します。
     * @return カスタマイズプロパティのマップ
     */
    public Map<String, Object> getCustomProps() {
        // This getter never returns null. The map it returns is the live instance held by this
        // entity.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * カスタマイズプロパティのマップを設定します。
     * null の場合は空のマップを設定します。
     * @param customProps カスタマイズプロパティのマップ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null is replaced with a fresh empty map. Any other map is stored by reference, not
        // copied, and never affects equals or hashCode.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
            return;
        }

        this.customProps = customProps;
    }
}
