/*
 * Represents one record keyed by a GouhiPK and holding a String code, a date, an update counter,
 * creation and update dates, two updater strings and a reference to a Gakse object. equals,
 * hashCode and toString use comp_id alone. The other fields, the Gakse reference and the property
 * map therefore play no part in identity. customProps offers a per-instance map that its getter
 * and setter keep non-null.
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
 * 合否データテーブル
 */
public class Gouhi  implements Serializable
{
    // Fields

    private GouhiPK     comp_id;
    private String      hntkekkn;
    private Date        hanteidy;
    private Integer     updateno;
    private Date        createdy;
    private Date        updatedy;
    private String      updatskn;
    private String      updatuid;
    /**
     * Stored as given and never compared, hashed or printed by this class, so two equal instances
     * can point at different Gakse objects.
     */
    private Gakse       gakse;

    // Constructors

    /** full constructor */
    public Gouhi(GouhiPK comp_id, String hntkekkn, Date hanteidy
        ,Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Gakse gakse) {
        // Stores each argument by reference without copying; the Date arguments remain shared with
        // the caller, so changing them later changes what the getters return.
        this.comp_id = comp_id;
        this.hntkekkn = hntkekkn;
        this.hanteidy = hanteidy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
    }

    /** default constructor */
    public Gouhi() {
    }

    /** minimal constructor */
    public Gouhi(GouhiPK comp_id) {
        // Only the key is set; every other field, gakse included, starts null.
        this.comp_id = comp_id;
    }

    // Property accessors

    /**
     * 学生ID／履修年度／学期区分／判定条件区分（PK）
     */
    public GouhiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GouhiPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * 判定結果区分
     */
    public String getHntkekkn() {
        return this.hntkekkn;
    }

    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }

    /**
     * 判定日
     */
    public Date getHanteidy() {
        return this.hanteidy;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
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
     * データ更新利用者ID
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 学生データ
     */
    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

   @Override
   public String toString() {
        // Shows only comp_id, which ToStringBuilder expands through GouhiPK.toString into its four
        // fields.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gouhi) ) return false;
        Gouhi castOther = (Gouhi) other;
        // Equality rests on comp_id only: two instances with null keys are equal, and matching
        // keys make instances equal even when their other fields differ.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single value that equals compares, so equal instances always share a
        // hash; changing comp_id while the instance sits in a HashSet hides it from lookups.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Excluded from identity and printing; the initializer means every constructor path starts
     * with an empty map.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * 拡張プロパティ取得
     */
    public Map<String, Object> getCustomProps() {
        // Rebuilds an empty map when the field is null, so the getter never returns null; the
        // returned map is the field itself, and writes to it persist on this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return this.customProps;
    }
    /**
     * 拡張プロパティ設定
     */
    public void setCustomProps(final Map<String, Object> customProps) {
        // A null argument is replaced by a new empty map, while a non-null map is kept by
        // reference and stays shared with the caller.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
