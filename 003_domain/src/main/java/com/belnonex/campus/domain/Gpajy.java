/*
 * Represents one record whose identity is entirely its GpajyPK key; besides the key it holds only
 * an update counter, creation and update dates and two updater strings. equals, hashCode and
 * toString look at comp_id alone, so records with the same key are equal whatever their other
 * fields contain. A customProps map, kept non-null by its accessors, carries extra values outside
 * that identity.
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
 * GPA条件テーブル
 */
public class Gpajy  implements Serializable
{
    // Fields

    private GpajyPK     comp_id;
    private Integer     updateno;
    private Date        createdy;
    private Date        updatedy;
    private String      updatskn;
    private String      updatuid;

    // Constructors

    /** full constructor */
    public Gpajy(GpajyPK comp_id, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Each argument is assigned directly; the Date values are not copied and stay shared with
        // the caller.
        this.comp_id = comp_id;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Gpajy() {
    }

    /** minimal constructor */
    public Gpajy(GpajyPK comp_id) {
        // Sets the key only; the counter, both dates and both updater strings remain null until
        // their setters run.
        this.comp_id = comp_id;
    }

    // Property accessors

    /**
     * カリキュラムコード／GPA集計コード／科目集計コード／科目コード（PK）
     */
    public GpajyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GpajyPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * 更新回数
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * データ作成日時
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * データ更新日時
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * データ更新端末id
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * データ更新利用者id
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

   @Override
   public String toString() {
        // Prints only comp_id, expanded through GpajyPK.toString into its four codes.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gpajy) ) return false;
        Gpajy castOther = (Gpajy) other;
        // Delegates wholly to GpajyPK.equals on comp_id; when both keys are null, two instances
        // count as equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes comp_id alone to stay consistent with equals, so the non-key fields can change
        // freely without affecting hash-based collections.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Kept out of equals, hashCode and toString; the initializer gives each new instance its own
     * empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * 拡張プロパティ取得
     */
    public Map<String, Object> getCustomProps() {
        // Restores an empty map if the field is null, so the getter never returns null; callers
        // receive the live map rather than a copy.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }
    /**
     * 拡張プロパティ設定
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        // A null argument resets the field to a fresh empty map; otherwise the given map is stored
        // by reference and shared with the caller.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
