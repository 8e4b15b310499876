package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

/**
 * 会計伝票修正情報Insertクラス
 */
public class InsertHDphrkRequest extends AbstractUpdateRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 9159596413674427486L;

    /** 更新カウンタ */
    private Integer updateno;

    /** 行ＩＤ */
    private String rowid;

    /**
     * 更新カウンタを取得する。
     *
     * @return 更新カウンタ
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * 更新カウンタを設定する。
     *
     * @param updateno 更新カウンタ
     */
    public void setUpdateno(Integer updateno) {
        // The update counter and the row ID are stored unchanged. The counter is an Integer and
        // may be null, and nothing here increments it.
        this.updateno = updateno;
    }

    /**
     * 行ＩＤを取得する。
     *
     * @return 行ＩＤ
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * 行ＩＤを設定する。
     *
     * @param rowid 行ＩＤ
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
