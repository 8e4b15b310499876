/*
 * Holds one record keyed by the six-field HKdmhtKey and adds an Integer and the update-tracking
 * fields. The two Date properties are copied: setters store a clone of the argument and getters
 * return a clone. Because of this, no outside code shares the Date held inside.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 仕組み勘定明細マスタテーブルアクセス用ＥｎｔｉｔｙＢｅａｎ
 */
public class HKdmht extends HKdmhtKey {
    /**
     * serialVersionUID
     */
	private static final long serialVersionUID = -362060191188104176L;

    /**
     * 抽出勘定番号
     */
    private Integer tkykmkno;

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

    public Integer getTkykmkno() {
        return tkykmkno;
    }

    public void setTkykmkno(Integer tkykmkno) {
        this.tkykmkno = tkykmkno;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        // A null field is returned as is, because calling clone on null would throw
        // NullPointerException.
        if (this.createdy == null) {
            return null;
        }
        // Returns a fresh copy. If a caller runs getCreatedy().setTime(0), the stored value is
        // unchanged, and the next call still returns the original time.
        return (Date)this.createdy.clone();
    }

    public void setCreatedy(Date createdy) {
        // Null clears the field. Any other Date is cloned first, so a caller who later changes its
        // own Date does not change this record.
        if (createdy == null) {
            this.createdy = null;
        } else {
            this.createdy = (Date)createdy.clone();
        }
    }

    public Date getUpdatedy() {
        if (this.updatedy == null) {
            return null;
        }
        return (Date)this.updatedy.clone();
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
