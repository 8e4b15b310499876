/*
 * Models one record identified by a GksyrPK composite key, carrying a date, two text fields, an
 * update counter, creation and update dates, two updater strings, a raw Set and a free-form
 * property map. Identity is the key alone: equals, hashCode and toString all look only at comp_id,
 * so two instances with the same key compare equal whatever their other fields hold. The
 * customProps map sits outside that identity, and its accessors keep it non-null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 集計テーブル
 */
public class Gksyr  implements Serializable
{
    // Fields

    private GksyrPK     comp_id;
    private Date        syukeidy;
    private String      syukeitl;
    private String      sykememo;
    private Integer     updateno;
    private Date        createdy;
    private Date        updatedy;
    private String      updatskn;
    private String      updatuid;
    /**
     * A raw Set held by reference; both constructors that take it and the setter keep the caller's
     * instance, so changes made through either reference are seen by both.
     */
    private Set         gksyks;

    // Constructors

    /** full constructor */
    public Gksyr(GksyrPK comp_id, Date syukeidy, String syukeitl, String sykememo
            ,Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Set gksyks) {
        // Assigns every field exactly as passed; the Date and Set arguments are not copied, so
        // later changes to those objects show through the getters.
        this.comp_id = comp_id;
        this.syukeidy = syukeidy;
        this.syukeitl = syukeitl;
        this.sykememo = sykememo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gksyks = gksyks;
    }

    /** default constructor */
    public Gksyr() {
    }

    /** minimal constructor */
    public Gksyr(GksyrPK comp_id, Date syukeidy, String syukeitl, Set gksyks) {
        // Fills only comp_id, syukeidy, syukeitl and gksyks; sykememo, updateno, both audit dates
        // and both updater strings stay null.
        this.comp_id = comp_id;
        this.syukeidy = syukeidy;
        this.syukeitl = syukeitl;
        this.gksyks = gksyks;
    }

    // Property accessors

    /**
     * システム区分／集計年度／集計番号（PK）
     */
    public GksyrPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GksyrPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * 集計日時
     */
    public Date getSyukeidy() {
        return this.syukeidy;
    }

    public void setSyukeidy(Date syukeidy) {
        this.syukeidy = syukeidy;
    }

    /**
     * 集計ﾀｲﾄﾙ
     */
    public String getSyukeitl() {
        return this.syukeitl;
    }

    public void setSyukeitl(String syukeitl) {
        this.syukeitl = syukeitl;
    }

    /**
     * 集計備考
     */
    public String getSykememo() {
        return this.sykememo;
    }

    public void setSykememo(String sykememo) {
        this.sykememo = sykememo;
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

    public Set getGksyks() {
        return this.gksyks;
    }

    public void setGksyks(Set gksyks) {
        this.gksyks = gksyks;
    }

   @Override
   public String toString() {
        // Prints only comp_id; ToStringBuilder renders it through GksyrPK.toString, so the three
        // key fields appear nested inside the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gksyr) ) return false;
        Gksyr castOther = (Gksyr) other;
        // Compares only comp_id by delegating to GksyrPK.equals; two instances whose keys are both
        // null are equal, and an instance with a null key never equals one that has a key.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only comp_id so the result agrees with equals; replacing the key while the
        // instance is in a hash-based collection leaves it under its old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Left out of equals, hashCode and toString, so extra properties never affect identity; this
     * initializer gives a newly constructed instance an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * 拡張プロパティ取得
     */
    public Map<String, Object> getCustomProps() {
        // An empty map is recreated if the field is ever null, so the getter never returns null
        // and callers can put into the result directly; what comes back is the live field, not a
        // copy.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }
    /**
     * 拡張プロパティ設定
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        // A null argument becomes a new empty map, which keeps the getter's non-null rule; a
        // non-null map is stored by reference, so the caller and this object share it.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
