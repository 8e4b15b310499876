package com.belnonex.campus.system.kaike.shar.shrd.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 支払データ出力リクエスト
 */
public class SharShrdRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 未払区分 */
    private String mibarikn;

    /**
     * 未払区分を取得する。
     *
     * @return 未払区分
     */
    public String getMibarikn() {
        return mibarikn;
    }

    /**
     * 未払区分を設定する。
     *
     * @param mibarikn 未払区分
     */
    public void setMibarikn(String mibarikn) {
        this.mibarikn = mibarikn;
    }
}
