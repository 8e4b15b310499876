package com.belnonex.campus.system.kenko.kenk.kkhb.bean;

import java.io.Serializable;

/**
 * 健康調査表用学生情報検索用クラス
 */
public class KenkKkhbGakseResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -2677797383842746041L;

    /** 学生ID */
    private Integer gakseId;

    /** 性別 */
    private String seibetkn;

    /** 学籍番号 */
    private String gaksekno;

    /**
     * 学生IDを取得する。
     *
     * @return 学生ID
     */
    public Integer getGakseId() {
        // Integer wrapper that may be null, so unboxing it to int throws NullPointerException.
        return gakseId;
    }

    /**
     * 学生IDを設定する。
     *
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        // No setter in this class validates its input; values, including null, are stored exactly
        // as passed.
        this.gakseId = gakseId;
    }

    /**
     * 性別を取得する。
     *
     * @return 性別
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * 性別を設定する。
     *
     * @param seibetkn 性別
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 学籍番号を取得する。
     *
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定する。
     *
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }
}
