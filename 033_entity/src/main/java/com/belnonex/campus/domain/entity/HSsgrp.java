/*
 * Adds an update number, two Dates, two strings and a rowid to the ssrgrpcd and ssnsricd pair from
 * HSsgrpKey. It is Serializable through HSsgrpKey as well as by its own declaration, and Java
 * serialization writes the key fields before these.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * グループ分類管理テーブルエンティティ
 *
 */
public class HSsgrp extends HSsgrpKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -3314956651774422907L;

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


    /**
     * A null updateno means it was never set; unboxing it throws NullPointerException.
     */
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
     * Returns the same Date instance that was stored, not a copy.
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

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
