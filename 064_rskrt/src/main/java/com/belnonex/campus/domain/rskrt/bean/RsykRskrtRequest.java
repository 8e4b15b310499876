package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 履修カルテリクエスト.
 */
public class RsykRskrtRequest implements Serializable {
    /** SUID. */
    private static final long serialVersionUID = 566434317099560950L;
    /**学生IDを保持します。*/
    private Integer gakseId;
    /**セッションを保持します。*/
    private String sheetKn;
    /**対象者を保持します。*/
    private String rtaisykn;
    /**システム日付を保持します。*/
    private Date systemdy;

    /**
     * 学生IDを取得します。
     * @return Integer 学生ID
     */
    public Integer getGakseId() {
        // All fields stay null until set. rtaisykn and sheetKn are stored as raw strings with no
        // checks.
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
     * セッションを取得します。
     * @return String セッション
     */
    public String getSheetKn() {
        return sheetKn;
    }
    /**
     * セッションを設定します。
     * @param sheetKn セッション
     */
    public void setSheetKn(String sheetKn) {
        this.sheetKn = sheetKn;
    }
    /**
     * 対象者を取得します。
     * @return String 対象者
     */
    public String getRtaisykn() {
        return rtaisykn;
    }
    /**
     * 対象者を設定します。
     * @param rtaisykn 対象者
     */
    public void setRtaisykn(String rtaisykn) {
        this.rtaisykn = rtaisykn;
    }
    /**
     * システム日付を取得します。
     * @return Date システム日付
     */
    public Date getSystemdy() {
        // systemdy is supplied by the caller rather than read from the clock here. The Date is
        // kept by reference, so changing it after setting alters this request.
        return systemdy;
    }
    /**
     * システム日付を設定します。
     * @param systemdy システム日付
     */
    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }


}
