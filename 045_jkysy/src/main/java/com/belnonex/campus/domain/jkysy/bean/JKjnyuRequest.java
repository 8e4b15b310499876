package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 個人休暇付与 検索条件リクエスト
 *
 */
public class JKjnyuRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -4400133129432428749L;

    /** 個人ID */
    private Integer kojinId;

    /** 休暇種別コード */
    private String kyuksbcd;

    /** 基準日 */
    private Date date;

    /** 期間開始日 */
    private Date dateFrom;

    /** 期間終了日 */
    private Date dateTo;

    /** 付与開始日 */
    private Date fuysttdy;

    /** 付与開始日（より前） */
    private Date fuysttdyLt;

    /** 付与開始日（以前） */
    private Date fuysttdyLe;

    /** 付与開始日（より後） */
    private Date fuysttdyGt;

    /** 付与開始日（以後） */
    private Date fuysttdyGe;

    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId
     *            個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 休暇種別コードを取得します。
     *
     * @return 休暇種別コード
     */
    public String getKyuksbcd() {
        return kyuksbcd;
    }

    /**
     * 休暇種別コードを設定します。
     *
     * @param kyuksbcd
     *            休暇種別コード
     */
    public void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    /**
     * 基準日を取得します。
     *
     * @return 基準日
     */
    public Date getDate() {
        return date;
    }

    /**
     * 基準日を設定します。
     *
     * @param date
     *            基準日
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * 期間開始日を取得します。
     *
     * @return 期間開始日
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * 期間開始日を設定します。
     *
     * @param dateFrom
     *            期間開始日
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * 期間終了日を取得します。
     *
     * @return 期間終了日
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * 期間終了日を設定します。
     *
     * @param dateTo
     *            期間終了日
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * 付与開始日を取得します。
     *
     * @return 付与開始日
     */
    public Date getFuysttdy() {
        return fuysttdy;
    }

    /**
     * 付与開始日を設定します。
     *
     * @param fuysttdy
     *            付与開始日
     */
    public void setFuysttdy(Date fuysttdy) {
        this.fuysttdy = fuysttdy;
    }

    /**
     * 付与開始日（より前）を取得します。
     *
     * @return 付与開始日（より前）
     */
    public Date getFuysttdyLt() {
        return fuysttdyLt;
    }

    /**
     * 付与開始日（より前）を設定します。
     *
     * @param fuysttdyLt
     *            付与開始日（より前）
     */
    public void setFuysttdyLt(Date fuysttdyLt) {
        this.fuysttdyLt = fuysttdyLt;
    }

    /**
     * 付与開始日（以前）を取得します。
     *
     * @return 付与開始日（以前）
     */
    public Date getFuysttdyLe() {
        return fuysttdyLe;
    }

    /**
     * 付与開始日（以前）を設定します。
     *
     * @param fuysttdyLe
     *            付与開始日（以前）
     */
    public void setFuysttdyLe(Date fuysttdyLe) {
        this.fuysttdyLe = fuysttdyLe;
    }

    /**
     * 付与開始日（より後）を取得します。
     *
     * @return 付与開始日（より後）
     */
    public Date getFuysttdyGt() {
        return fuysttdyGt;
    }

    /**
     * 付与開始日（より後）を設定します。
     *
     * @param fuysttdyGt
     *            付与開始日（より後）
     */
    public void setFuysttdyGt(Date fuysttdyGt) {
        this.fuysttdyGt = fuysttdyGt;
    }

    /**
     * 付与開始日（以後）を取得します。
     *
     * @return 付与開始日（以後）
     */
    public Date getFuysttdyGe() {
        return fuysttdyGe;
    }

    /**
     * 付与開始日（以後）を設定します。
     *
     * @param fuysttdyGe
     *            付与開始日（以後）
     */
    public void setFuysttdyGe(Date fuysttdyGe) {
        this.fuysttdyGe = fuysttdyGe;
    }
}
