package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;

/**
 * 移動元資産情報更新のリクエストをカプセル化するクラスです。
 */
public class KanzItruIdmotSsnInfoRequest implements Serializable {

    /**
     * Keep this value fixed while the fields stay compatible, so streams written earlier still
     * deserialize.
     */
    private static final long serialVersionUID = -9062399749052842975L;

    /** 更新カウント **/
    private Integer updateno;

    /** ROWID **/
    private String rowid;

    /**
     * 更新カウントを取得します。
     * @return 更新カウント
     */
    public Integer getUpdateno() {
        // Holds only the update count and ROWID, with no asset key. Both stay null until set, and
        // nothing here validates them.
        return updateno;
    }

    /**
     * 更新カウントを設定します。
     * @param updateno 更新カウント
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * ROWIDを取得します。
     * @return ROWID
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * ROWIDを設定します。
     * @param rowid ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
