/*
 * Carries the key for an item-information lookup: sinseiid, kaisyocd and kaikenen, plus an
 * EXECUTE_TYPE naming one of three cases, COPY, REFER or REFERSINSE. It is the argument type of
 * findBupinInfo in BupnSinuAppService, which answers with a BupnSinuBupinResponse. All four fields
 * start null and are plain get/set pairs, so nothing here checks that a caller set them.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import java.io.Serializable;

/**
 * 物品情報申請更新画面の物品情報表示要求クラス
 *
 */
public class BupnSinuBupinRequest implements Serializable {

    private static final long serialVersionUID = -2690202288316715373L;

    /**
     * 実行タイプ
     */
    public enum EXECUTE_TYPE {
        /**
         * コピー前情報
         */
        COPY,
        /**
         * 参照前情報
         */
        REFER,
        /**
         * 参照申請情報一覧
         */
        REFERSINSE
    }

    /** 申請情報ID */
    private Integer sinseiid;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 処理タイプ**/
    private EXECUTE_TYPE executeType;

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public EXECUTE_TYPE getExecuteType() {
        return executeType;
    }

    public void setExecuteType(EXECUTE_TYPE executeType) {
        this.executeType = executeType;
    }
}
