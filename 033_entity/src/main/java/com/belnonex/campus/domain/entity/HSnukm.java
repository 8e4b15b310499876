/*
 * Adds an update number, two Dates, two updater strings and a rowid to the three String fields
 * inherited from HSnukmKey. Each accessor reads or writes one field directly, and every field
 * starts as null.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 使用状態項目分類管理テーブルエンティティ
 *
 */
public class HSnukm extends HSnukmKey {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 6258779533266672068L;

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


    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Returns the stored Date reference rather than a copy, so a caller that mutates it changes
     * this object's state as well.
     */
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

    /**
     * rowid is kept as a plain String, with no format or length check.
     */
    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
