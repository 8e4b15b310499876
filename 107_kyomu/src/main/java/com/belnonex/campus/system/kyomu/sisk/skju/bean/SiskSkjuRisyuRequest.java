/*
 * Holds the student-search conditions inherited from SiskSkjuGakseRequest plus one chosen
 * student's gakseId, so the same year, term, retake and grade filters can narrow that student's
 * records.
 */
package com.belnonex.campus.system.kyomu.sisk.skju.bean;

/**
 * 修学指導（成績登録・学生単位）の履修検索リクエストです。
 * 学生検索と同じ検索条件に、選択された学生を加えて保持します。
 * 
 */
public class SiskSkjuRisyuRequest extends SiskSkjuGakseRequest {
    /** シリアルID */
    private static final long serialVersionUID = 5316440071924180273L;

    /** 学籍ID */
    private Integer gakseId;

    /**
     * 学籍IDを返します。
     * 
     * @return 学籍ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学籍IDを設定します。
     * 
     * @param gakseId 学籍ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
}
