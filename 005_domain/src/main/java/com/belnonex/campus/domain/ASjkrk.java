/*
 * Models a record keyed by an ASjkrkPK that carries several dates, descriptive fields, audit
 * fields for update count, creation and update times and updater IDs, a raw Set named ASjkrts and
 * a map of extra properties. Identity rests only on comp_id: equals, hashCode and toString read
 * nothing else, so the other fields can change without affecting comparison. The constructors
 * differ only in how many fields they fill; fields they skip stay null, while customProps always
 * starts as an empty map.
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

public class ASjkrk
        implements Serializable {

    /** identifier field */
    private ASjkrkPK comp_id;

    /** nullable persistent field */
    private Date rirekidy;

    /** persistent field */
    private String sousakn;

    /**
     * risyunen, semekikn and kougicd have the same names and types as the first three key fields
     * of ARisyuPK; here they are plain nullable fields and take no part in equality.
     */
    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    private Date kougiDy;

    /** 時限コード */
    private String jigencd;

    /** 更新回数取得 */
    private Integer updateno;

    /** 作成年月日時分秒取得 */
    private Date createdy;

    /** 更新年月日時分秒取得 */
    private Date updatedy;

    /** 更新者機能IDを取得 */
    private String updatskn;

    /** 更新者ユーザーIDを取得 */
    private String updatuid;

    /**
     * Raw Set, so its element type is not checked at compile time and elements must be cast when
     * read.
     */
    private Set ASjkrts;

    /** full constructor */
    public ASjkrk(ASjkrkPK comp_id,
                  Date rirekidy,
                  String sousakn,
                  Integer risyunen,
                  String semekikn,
                  String kougicd,
                  Integer jikanNo,
                  Date kougiDy,
                  String jigencd,
                  Integer updateno,
                  Date createdy,
                  Date updatedy,
                  String updatskn,
                  String updatuid,
                  Set ASjkrts) {
        this.comp_id = comp_id;
        this.rirekidy = rirekidy;
        this.sousakn = sousakn;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kougiDy = kougiDy;
        this.jigencd = jigencd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.ASjkrts = ASjkrts;
    }

    /** default constructor */
    public ASjkrk() {
    }

    /** minimal constructor */
    public ASjkrk(ASjkrkPK comp_id, String sousakn, Set ASjkrts) {
        // Only the key, sousakn and the set are filled; every date, descriptive and audit field
        // stays null until its setter is called.
        this.comp_id = comp_id;
        this.sousakn = sousakn;
        this.ASjkrts = ASjkrts;
    }

    public ASjkrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(ASjkrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public Date getRirekidy() {
        return this.rirekidy;
    }

    public void setRirekidy(Date rirekidy) {
        this.rirekidy = rirekidy;
    }

    public String getSousakn() {
        return this.sousakn;
    }

    public void setSousakn(String sousakn) {
        this.sousakn = sousakn;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Date getKougiDy() {
        return this.kougiDy;
    }

    public void setKougiDy(Date kougiDy) {
        this.kougiDy = kougiDy;
    }

    public String getJigencd() {
        return this.jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 更新回数を設定
     * 
     * @param updateno
     * 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成年月日時分秒を設定
     * 
     * @param createdy
     * 作成年月日時分秒
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新年月日時分秒を設定
     * 
     * @param updatedy
     * 更新年月日時分秒
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新者機能IDを設定
     * 
     * @param updatskn
     * 更新者機能ID
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新回数取得
     * 
     * @return 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 作成年月日時分秒取得
     * 
     * @return 作成年月日時分秒
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * 更新年月日時分秒取得
     * 
     * @return 更新年月日時分秒
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 更新者機能IDを取得
     * 
     * @return 更新者機能ID
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * 更新者ユーザーIDを設定
     * 
     * @param updatuid
     * 更新者ユーザーIDを設定
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 更新者ユーザーIDを取得
     * 
     * @return 更新者ユーザーID
     */
    public String getUpdatuid() {
        return updatuid;
    }

    public Set getASjkrts() {
        return this.ASjkrts;
    }

    public void setASjkrts(Set ASjkrts) {
        this.ASjkrts = ASjkrts;
    }

    public String toString() {
        // Prints only the class name, identity hash and comp_id, which in turn uses
        // ASjkrkPK.toString for its three key fields.
        return new ToStringBuilder(this).append("comp_id", getComp_id())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof also rejects null and accepts subclasses, so equals(null) is false.
        if (!(other instanceof ASjkrk))
            return false;
        ASjkrk castOther = (ASjkrk)other;
        // EqualsBuilder compares the keys with their own equals and treats two null keys as equal,
        // so two instances left without a key are equal to each other.
        return new EqualsBuilder().append(this.getComp_id(),
                castOther.getComp_id()).isEquals();
    }

    public int hashCode() {
        // Consistent with equals because it hashes the same single field; with a null key it
        // returns 17*37 = 629. Setting a new key while the object sits in a hash-based set changes
        // this value, and the set can then no longer find it.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    /**
     * Starts as an empty HashMap on each new instance and is not part of equals, hashCode or
     * toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタムプロパティ用のマップを返します。
     * 
     * @return カスタムプロパティ
     */
    public Map<String, Object> getCustomProps() {
        // Replaces a null map with a new empty one, so callers always get a map they can add to
        // directly.
        if (this.customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    /**
     * カスタムプロパティ用のマップを設定します。
     * 
     * @param customProps
     * カスタムプロパティ用のマップ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Passing null resets the field to a fresh empty map instead of storing null. A non-null
        // argument is stored itself, so the caller and this object then share one map.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
