package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;

/**
 * 移動先資産情報更新のリクエストをカプセル化するクラスです。
 */
public class KanzItruIdsakSsnInfoRequest implements Serializable {

    /**
     * Keep this value fixed while the fields stay compatible, so streams written earlier still
     * deserialize.
     */
    private static final long serialVersionUID = -2598826618998359690L;

    /** 資産ID */
    private Long sisanId;
    /** 資産番号 */
    private String sisanNo;
    /** 更新カウント **/
    private Integer updateno;
    /** ROWID **/
    private String rowid;

    /**
     * 資産IDを取得します。
     * @return 資産ID
     */
    public Long getSisanId() {
        // Unlike the source request, this one carries the asset ID and asset number as well as the
        // update count and ROWID. All four stay null until set, and nothing here validates them.
        return sisanId;
    }

    /**
     * 資産IDを設定します。
     * @param sisanId 資産ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * 資産番号を取得します。
     * @return 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * 資産番号を設定します。
     * @param sisanNo 資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 更新カウントを取得します。
     * @return 更新カウント
     */
    public Integer getUpdateno() {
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
