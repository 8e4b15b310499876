/*
 * Holds one record identified by a JShraiPK composite key in comp_id, along with six String fields
 * ending in flg, each declared just before an Integer field, plus shrahhkn, kozrenno and the same
 * update fields as the other beans here. Equality, hashing and toString depend only on comp_id, so
 * no other field affects whether two instances match, and kozrenno plays no part in the key. A
 * per-instance customProps map carries extra values that have no column field.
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
 * 支払  JPA実体クラス
 */
public class JShrai implements Serializable {

    /**
     * equals and hashCode read only this field, so replacing it while the instance sits in a
     * hash-based collection changes its hash and the entry is lost.
     */
    private JShraiPK comp_id;

    /**
     * Nothing here checks or links the flg fields to the Integer fields that follow them, and each
     * setter stores its value as given, including null.
     */
    private String zngetflg;

    private Integer teiggetu;

    private String zn6kiflg;

    private Integer teig6kim;

    private String zn12kflg;

    private Integer teig12ki;

    private String znsagflg;

    private Integer teigsaga;

    private String zntneflg;

    private Integer teigtnen;

    private String zn3kiflg;

    private Integer teig3kim;

    private String shrahhkn;

    private Integer kozrenno;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;
    private String updatuid;

    /** full constructor */
    public JShrai(JShraiPK comp_id,
            String zngetflg,
            Integer teiggetu,
            String zn6kiflg,
            Integer teig6kim,
            String zn12kflg,
            Integer teig12ki,
            String znsagflg,
            Integer teigsaga,
            String zntneflg,
            Integer teigtnen,
            String zn3kiflg,
            Integer teig3kim,
            String shrahhkn,
            Integer kozrenno,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid) {

        // Assigns all 20 fields in declaration order; customProps is not a parameter and keeps the
        // fresh map from its initializer.
        this.comp_id = comp_id;
        this.zngetflg = zngetflg;
        this.teiggetu = teiggetu;
        this.zn6kiflg = zn6kiflg;
        this.teig6kim = teig6kim;
        this.zn12kflg = zn12kflg;
        this.teig12ki = teig12ki;
        this.znsagflg = znsagflg;
        this.teigsaga = teigsaga;
        this.zntneflg = zntneflg;
        this.teigtnen = teigtnen;
        this.zn3kiflg = zn3kiflg;
        this.teig3kim = teig3kim;
        this.shrahhkn = shrahhkn;
        this.kozrenno = kozrenno;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public JShrai() {

    }

    /**
     * Sets only the key, so every other field stays null and unboxing any of the Integer getters
     * here to int would throw.
     */
    public JShrai(JShraiPK comp_id) {
        this.comp_id = comp_id;
    }

    public JShraiPK getComp_id() {
        return comp_id;
    }

    public void setComp_id(JShraiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getZngetflg() {
        return zngetflg;
    }

    public void setZngetflg(String zngetflg) {
        this.zngetflg = zngetflg;
    }

    public Integer getTeiggetu() {
        return teiggetu;
    }

    public void setTeiggetu(Integer teiggetu) {
        this.teiggetu = teiggetu;
    }

    public String getZn6kiflg() {
        return zn6kiflg;
    }

    public void setZn6kiflg(String zn6kiflg) {
        this.zn6kiflg = zn6kiflg;
    }

    public Integer getTeig6kim() {
        return teig6kim;
    }

    public void setTeig6kim(Integer teig6kim) {
        this.teig6kim = teig6kim;
    }

    public String getZn12kflg() {
        return zn12kflg;
    }

    public void setZn12kflg(String zn12kflg) {
        this.zn12kflg = zn12kflg;
    }

    public Integer getTeig12ki() {
        return teig12ki;
    }

    public void setTeig12ki(Integer teig12ki) {
        this.teig12ki = teig12ki;
    }

    public String getZnsagflg() {
        return znsagflg;
    }

    public void setZnsagflg(String znsagflg) {
        this.znsagflg = znsagflg;
    }

    public Integer getTeigsaga() {
        return teigsaga;
    }

    public void setTeigsaga(Integer teigsaga) {
        this.teigsaga = teigsaga;
    }

    public String getZntneflg() {
        return zntneflg;
    }

    public void setZntneflg(String zntneflg) {
        this.zntneflg = zntneflg;
    }

    public Integer getTeigtnen() {
        return teigtnen;
    }

    public void setTeigtnen(Integer teigtnen) {
        this.teigtnen = teigtnen;
    }

    public String getZn3kiflg() {
        return zn3kiflg;
    }

    public void setZn3kiflg(String zn3kiflg) {
        this.zn3kiflg = zn3kiflg;
    }

    public Integer getTeig3kim() {
        return teig3kim;
    }

    public void setTeig3kim(Integer teig3kim) {
        this.teig3kim = teig3kim;
    }

    public String getShrahhkn() {
        return shrahhkn;
    }

    public void setShrahhkn(String shrahhkn) {
        this.shrahhkn = shrahhkn;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing it through the result changes
     * this entity.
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
        // Prints only comp_id, which in turn shows kojinId and kouzaNo through JShraiPK.toString.
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JShrai) ) return false;
        JShrai castOther = (JShrai) other;
        // When both keys are null the instances compare equal because EqualsBuilder treats two
        // nulls as equal; otherwise the result is whatever JShraiPK.equals returns.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Hashes the key alone to match equals, so two separately built instances whose keys hold
        // kojinId 1 and kouzaNo 2 share one hash whatever their flags are.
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
        // Guards the getter so it never returns null and callers can put entries without a check.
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
