/*
 * Holds one record keyed by the four-field HKdpmhKey and adds two Strings and the update-tracking
 * fields. The Date properties are copied the same way as in HKdmht and HKdnph: every get returns a
 * new Date and every set stores a private copy. The other fields are read and written directly.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 仕組み 抽出勘定マスタテーブル
 */
public class HKdpmh extends HKdpmhKey {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7588951489735699509L;

    /**
     * unkamkcd has no format check, so null or an empty string is stored as given and returned
     * unchanged by getUnkamkcd.
     */
    private String unkamkcd;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 更新番号
     */
    private Integer updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新処理名
     */
    private String updatskn;

    /**
     * 更新ユーザID
     */
    private String updatuid;

    /**
     * ROWID
     */
    private String rowid;

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        // Null is returned as is, because clone cannot be called on it. Two calls on a non-null
        // value return two distinct Date objects that are equal in value.
        if (createdy == null) {
            return null;
        }
        return (Date)createdy.clone();
    }

    public void setCreatedy(Date createdy) {
        if (createdy == null) {
            this.createdy = null;
        } else {
            this.createdy = (Date)createdy.clone();
        }
    }

    public Date getUpdatedy() {
        if (updatedy == null) {
            return null;
        }
        return (Date)updatedy.clone();
    }

    public void setUpdatedy(Date updatedy) {
        if (updatedy == null) {
            this.updatedy = null;
        } else {
            this.updatedy = (Date)updatedy.clone();
        }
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

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
