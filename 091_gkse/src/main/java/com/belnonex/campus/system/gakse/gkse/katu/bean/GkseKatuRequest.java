package com.belnonex.campus.system.gakse.gkse.katu.bean;

import com.belnonex.campus.domain.gakse.bean.FindKatdnListRequest;

import java.util.Date;

/**
 * Adds search conditions to the inherited list request. Every added field is nullable, including
 * the Integer years, so a condition that was never set stays null rather than defaulting to zero.
 */
public class GkseKatuRequest extends FindKatdnListRequest {


    /** シリアルバージョンID */
    private static final long serialVersionUID = -5465278356748058884L;

    /** 退部フラグ */
    private String taibuflg;

    /** 在学OBOG区分 */
    private OBOG_TYPE obogkn;

    /** 設立年From */
    private Integer saisynenF;

    /** 設立年To */
    private Integer saisynenT;

    /** OBOGフラグ */
    private String obogflg;


    /** 検索要求日付 */
    private Date date;

    /**
     * obogkn holds one of these two values, or null when not set.
     */
    public static enum OBOG_TYPE {
        /** 在学 */
        ZAIGAKU,

        /** OBOG */
        OBOG;
    }

    /**
     * 退部フラグを取得します。
     *
     * @return 退部フラグ
     */
    public String getTaibuflg() {
        return taibuflg;
    }

    /**
     * 退部フラグを設定します。
     *
     * @param taibuflg 退部フラグ
     */
    public void setTaibuflg(String taibuflg) {
        this.taibuflg = taibuflg;
    }

    /**
     * 在学OBOG区分を取得します。
     *
     * @return 在学OBOG区分
     */
    public OBOG_TYPE getObogkn() {
        return obogkn;
    }

    /**
     * 在学OBOG区分を設定します。
     *
     * @param obogkn 在学OBOG区分
     */
    public void setObogkn(OBOG_TYPE obogkn) {
        this.obogkn = obogkn;
    }

    /**
     * 設立年Fromを取得します。
     *
     * @return 設立年From
     */
    public Integer getSaisynenF() {
        return saisynenF;
    }

    /**
     * 設立年Fromを設定します。
     *
     * @param saisynenF 設立年From
     */
    public void setSaisynenF(Integer saisynenF) {
        this.saisynenF = saisynenF;
    }

    /**
     * 設立年Toを取得します。
     *
     * @return 設立年To
     */
    public Integer getSaisynenT() {
        return saisynenT;
    }

    /**
     * 設立年Toを設定します。
     *
     * @param saisynenT 設立年To
     */
    public void setSaisynenT(Integer saisynenT) {
        this.saisynenT = saisynenT;
    }

    /**
     * OBOGフラグを取得します。
     *
     * @return OBOGフラグ
     */
    public String getObogflg() {
        return obogflg;
    }

    /**
     * OBOGフラグを設定します。
     *
     * @param obogflg OBOGフラグ
     */
    public void setObogflg(String obogflg) {
        this.obogflg = obogflg;
    }

    /**
     * 検索要求日付を取得します。
     *
     * @return 検索要求日付
     */
    public Date getDate() {
        // Returns the stored Date instance itself, so changes made to it by a caller are seen by
        // this request.
        return date;
    }

    /**
     * 検索要求日付を設定します。
     *
     * @param date 検索要求日付
     */
    public void setDate(Date date) {
        // Keeps the caller's Date reference as is; later changes to that object show through
        // getDate.
        this.date = date;
    }

}
