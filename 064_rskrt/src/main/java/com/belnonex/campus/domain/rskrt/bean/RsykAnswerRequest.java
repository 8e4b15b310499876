package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * 履修回答リクエスト.
 */
public class RsykAnswerRequest implements Serializable  {
    /** SUID. */
    private static final long serialVersionUID = 8410101002600078236L;
    /** 履修カルテコード. */
    private String rsykrtcd;
    /** 学生ID. */
    private Integer gakseId;
    /** セッション区分を保持します。*/
    private String sheetKn;
    /**
     * 履修カルテコードを取得します。
     * @return String 履修カルテコード
     */
    public String getRsykrtcd() {
        // All three fields stay null until set. sheetKn is kept as the raw string, with no check
        // against allowed values.
        return rsykrtcd;
    }
    /**
     * 履修カルテコードを設定します。
     * @param rsykrtcd 履修カルテコード
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }
    /**
     * 学生IDを取得します。
     * @return Integer 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }
    /**
     * 学生IDを設定します。
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * セッション区分を取得します。
     * @return String セッション区分
     */
    public String getSheetKn() {
        return sheetKn;
    }

    /**
     * セッション区分を設定します。
     * @param sheetKn セッション区分
     */
    public void setSheetKn(String sheetKn) {
        this.sheetKn = sheetKn;
    }





}
