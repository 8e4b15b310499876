package com.belnonex.campus.system.kaike.yosn.ysnu.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 予算更新 目的別予算検索リクエスト
 */
public class YosnYsnuMoysnRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 部門コード */
    private String bumoncd;

    /**
     * 部門コードを取得する。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定する。
     *
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }
}
