package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * 評価履歴平均リクエスト.
 */
public class HyoukaRirekiAverageRequest implements Serializable {
    /** シリアルバージョン値. */
    private static final long serialVersionUID = -3589171480709052676L;
    /**履修カルテコードを保持します。*/
    private String rsykrtcd;
    /**学生IDを保持します。*/
    private Integer gakseId;

    /**
     * 履修カルテコードの取得します。
     * @return String 履修カルテコード
     */
    public String getRsykrtcd() {
        // Both fields stay null until set, and this class performs no checks on either value.
        return rsykrtcd;
    }
    /**
     * 履修カルテコードの設定します。
     * @param rsykrtcd 履修カルテコード
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }
    /**
     * 学生IDの取得します。
     * @return Integer 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }
    /**
     * 学生IDの設定します。
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

}
