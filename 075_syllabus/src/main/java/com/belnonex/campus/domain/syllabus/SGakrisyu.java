/*
 * Holds one row keyed by SGakrisyuPK, with a curriculum code, audit values and a reference to one
 * SGakse object. equals, hashCode and toString look only at comp_id. SGakrisyuPK has the same four
 * parts as SFavorsylPK, but the instanceof check in equals means an SGakrisyu never equals an
 * SFavorsyl, even when their key values agree.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** SGakrisyuテーブルのEntityクラス */
public class SGakrisyu implements Serializable{

    /** 識別子 */
    private SGakrisyuPK comp_id;

    /** カリキュラムコード */
    private String crclumcd;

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
    private SGakse SGakse;


    /**
     * Stores each of the eight arguments as given. The SGakse reference is kept as it is, and this
     * object is not added to that student's own Set here.
     */
    public SGakrisyu(
        SGakrisyuPK comp_id,
        String crclumcd,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid,
        SGakse SGakse
    ) {
        this.comp_id = comp_id;
        this.crclumcd = crclumcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SGakse = SGakse;
    }

    /**
     * Leaves all fields null, including the key.
     */
    public SGakrisyu() {
    }

    /**
     * Sets only the key and the curriculum code; the SGakse reference and the audit values stay
     * null.
     */
    public SGakrisyu(
        SGakrisyuPK comp_id,
        String crclumcd
    ) {
        this.comp_id = comp_id;
        this.crclumcd = crclumcd;
    }

    public SGakrisyuPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SGakrisyuPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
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

    public SGakse getSGakse() {
        return this.SGakse;
    }

    /**
     * Changes only this side of the link; the Set held by the SGakse object is left as it was.
     */
    public void setSGakse(SGakse SGakse) {
        this.SGakse = SGakse;
    }

    @Override
    public String toString() {
        // Shows only the key.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and objects of other types before the cast.
        if (!(other instanceof SGakrisyu)) return false;
        SGakrisyu castOther = (SGakrisyu) other;
        // Delegates to SGakrisyuPK.equals, which compares all four key parts.
        return new EqualsBuilder().append(getComp_id(), castOther.getComp_id()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the key, so objects that are equal under equals share a hash.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

}
