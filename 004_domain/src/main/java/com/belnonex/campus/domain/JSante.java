/*
 * Holds one record whose identity is a JSantePK composite key in comp_id, along with four data
 * fields and the same updateno, createdy, updatedy, updatskn and updatuid fields as the other
 * beans here. Equality, hashing and toString all go through comp_id alone, so the data fields
 * never affect whether two instances match. A per-instance customProps map carries extra values
 * that have no column field, and its getter never returns null.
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
 * 算定情報  JPA実体クラス
 */
public class JSante implements Serializable {

    /**
     * equals and hashCode read only this field, so it should be set before an instance goes into a
     * hash-based collection, and replacing it afterwards changes the hash.
     */
    private JSantePK comp_id;

    private Date sanenddy;

    private String gaitoflg;

    private Date tekiyody;

    private Integer kisonisu;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;
    private String updatuid;

    /** full constructor */
    public JSante(JSantePK comp_id,
            Date sanenddy,
            String gaitoflg,
            Date tekiyody,
            Integer kisonisu,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {

        // Assigns every field except customProps, which keeps the fresh map from its initializer.
        this.comp_id = comp_id;
        this.sanenddy = sanenddy;
        this.gaitoflg = gaitoflg;
        this.tekiyody = tekiyody;
        this.kisonisu = kisonisu;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JSante() {

    }

    /**
     * Sets only the key and leaves every data and update field null.
     */
    public JSante(JSantePK comp_id) {
        this.comp_id = comp_id;
    }

    public JSantePK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JSantePK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getSanenddy() {
        return sanenddy;
    }

    public void setSanenddy(Date sanenddy) {
        this.sanenddy = sanenddy;
    }

    public String getGaitoflg() {
        return gaitoflg;
    }

    public void setGaitoflg(String gaitoflg) {
        this.gaitoflg = gaitoflg;
    }

    public Date getTekiyody() {
        return tekiyody;
    }

    public void setTekiyody(Date tekiyody) {
        this.tekiyody = tekiyody;
    }

    public Integer getKisonisu() {
        return kisonisu;
    }

    public void setKisonisu(Integer kisonisu) {
        this.kisonisu = kisonisu;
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

    public String toString() {
        // Delegates to JSantePK.toString, so the text shows santeikn and sansttdy nested inside
        // comp_id, and a null comp_id prints as <null>.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JSante) ) return false;
        JSante castOther = (JSante) other;
        // Two instances that both have a null comp_id compare equal because EqualsBuilder treats
        // two nulls as equal; once keys are set, the result is whatever JSantePK.equals returns.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes only comp_id to match equals, and a null comp_id adds a fixed value, so every
        // instance without a key shares one hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    // オブジェクト間で共有しないようにMapを用意
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * 動的項目にて、取得データを保持するオブジェクトを返す。
     *
     * @return カスタムプロパティ
     */
    public Map<String, Object> getCustomProps() {
        // Keeps the getter from returning null, so callers can put entries without checking first.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * カスタムプロパティを設定する。
     *
     * @param customProps
     *            カスタムプロパティ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to a new empty map and drops earlier entries, while any other map
        // is kept by reference and stays shared with the caller.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }


}
