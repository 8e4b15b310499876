/*
 * Holds one row keyed by SFavorsylPK, carrying a curriculum code, a flag, three spare string
 * columns, audit values, a reference to an SKougiadd object and a raw Set of related objects.
 * Equality, hashing and toString depend only on comp_id. The Set field is untyped, so nothing here
 * checks what goes into it, and callers must cast its elements themselves.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** SFavorsylテーブルのEntityクラス */
public class SFavorsyl implements Serializable{

    /** 識別子 */
    private SFavorsylPK comp_id;

    /** カリキュラムコード */
    private String crclumcd;

    /** 履修フラグ */
    private String risyuFl;

    /** 予備1 */
    private String yobi1;

    /** 予備2 */
    private String yobi2;

    /** 予備3 */
    private String yobi3;

    /** 更新回数 */
    private Integer updateno;

    /** 登録年月日 */
    private Date createdy;

    /** 最終更新年月日 */
    private Date updatedy;

    /** 最終更新作業者SKNコード */
    private String updatskn;

    /** 最終更新作業者（アカウントID） */
    private String updatuid;

    /** 外部キー */
    private SKougiadd SKougiadd;

    /** 外部キー */
    private Set SGakrisyus;


    /**
     * Stores each of the thirteen arguments in the field of the same name. The Set is kept by
     * reference, so later changes the caller makes to that Set are seen through getSGakrisyus.
     */
    public SFavorsyl(
        SFavorsylPK comp_id,
        String crclumcd,
        String risyuFl,
        String yobi1,
        String yobi2,
        String yobi3,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid,
        SKougiadd SKougiadd,
        Set SGakrisyus
    ) {
        this.comp_id = comp_id;
        this.crclumcd = crclumcd;
        this.risyuFl = risyuFl;
        this.yobi1 = yobi1;
        this.yobi2 = yobi2;
        this.yobi3 = yobi3;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SKougiadd = SKougiadd;
        this.SGakrisyus = SGakrisyus;
    }

    /**
     * Leaves all fields null, including the Set, so getSGakrisyus returns null rather than an
     * empty set until a Set is supplied.
     */
    public SFavorsyl() {
    }

    /**
     * Sets the key, the curriculum code and both references; risyuFl, the three spare columns and
     * the audit values stay null.
     */
    public SFavorsyl(
        SFavorsylPK comp_id,
        String crclumcd,
        SKougiadd SKougiadd,
        Set SGakrisyus
    ) {
        this.comp_id = comp_id;
        this.crclumcd = crclumcd;
        this.SKougiadd = SKougiadd;
        this.SGakrisyus = SGakrisyus;
    }

    public SFavorsylPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SFavorsylPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getRisyuFl() {
        return this.risyuFl;
    }

    public void setRisyuFl(String risyuFl) {
        this.risyuFl = risyuFl;
    }

    public String getYobi1() {
        return this.yobi1;
    }

    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    public String getYobi2() {
        return this.yobi2;
    }

    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    public String getYobi3() {
        return this.yobi3;
    }

    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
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
     * Returns the stored Set itself, not a copy, so adding or removing through it changes this
     * object.
     */
    public Set getSGakrisyus() {
        return this.SGakrisyus;
    }

    /**
     * Replaces the reference outright; null is accepted.
     */
    public void setSGakrisyus(Set SGakrisyus) {
        this.SGakrisyus = SGakrisyus;
    }

    public SKougiadd getSKougiadd() {
        return this.SKougiadd;
    }

    public void setSKougiadd(SKougiadd SKougiadd) {
        this.SKougiadd = SKougiadd;
    }

    @Override
    public String toString() {
        // Shows only the key, not the flag or the related objects.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and objects of other types before the cast.
        if (!(other instanceof SFavorsyl)) return false;
        SFavorsyl castOther = (SFavorsyl) other;
        // Delegates to SFavorsylPK.equals: two rows match when all four key parts match, whatever
        // their flag, spare columns or related objects hold.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash uses only comp_id, to match equals. A key changed after the object was put into a
        // HashSet leaves the object in the wrong bucket.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
