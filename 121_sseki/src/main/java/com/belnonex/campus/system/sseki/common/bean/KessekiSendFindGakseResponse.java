/*
 * Pairs a student id with the ids of the main and sub advisers, as picked when absence-message
 * conditions are set up. These are plain mutable properties.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信条件設定の学生選択時に取得する学生と指導員のレスポンスオブジェクトです。
 *
 *
 */
public class KessekiSendFindGakseResponse implements Serializable {

    /**
     * Fixed serial version; altering it breaks deserialization of older serialized responses.
     */
    private static final long serialVersionUID = -7286695869818422632L;

    /** 学籍ID */
    private Integer gakseId;

    /** 主指導員 */
    private Integer sysidoin;

    /** 副指導員 */
    private Integer fksidoin;

    /**
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return 主指導員
     */
    public Integer getSysidoin() {
        return sysidoin;
    }

    /**
     * @param sysidoin 主指導員
     */
    public void setSysidoin(Integer sysidoin) {
        this.sysidoin = sysidoin;
    }

    /**
     * @return 副指導員
     */
    public Integer getFksidoin() {
        // Adviser ids are boxed Integers and stay null when not set. Compare them with equals
        // rather than ==.
        return fksidoin;
    }

    /**
     * @param fksidoin 副指導員
     */
    public void setFksidoin(Integer fksidoin) {
        this.fksidoin = fksidoin;
    }
}
