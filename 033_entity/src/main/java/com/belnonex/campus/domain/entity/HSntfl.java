/*
 * Extends HSntflKey, so one instance carries the inherited sisanId and filrenno together with a
 * file name, an update number, two Dates, two updater strings and a rowid. Each accessor reads or
 * writes only its own field, and every field is a reference type that stays null until set.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * テンプレートファイルマスタエンティティ
 *
 */
public class HSntfl extends HSntflKey {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -8913631467541843023L;

    // ファイル名
    private String filename;

    // 更新No
    private Integer updateno;

    // 作成日
    private Date createdy;

    // 更新日
    private Date updatedy;

    // 更新PG識別
    private String updatskn;

    // 更新処理者
    private String updatuid;

    // システム内部識別子(ROWID)
    private String rowid;


    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }


    /**
     * A null updateno means it was never set, and unboxing it, as in int n = getUpdateno(), then
     * throws NullPointerException.
     */
    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating the returned value also
     * changes this entity.
     */
    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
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

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
