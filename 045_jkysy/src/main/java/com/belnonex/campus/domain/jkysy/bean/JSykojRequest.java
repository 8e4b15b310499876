package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 給与控除 検索条件リクエスト
 *
 */
public class JSykojRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 4118720191669201554L;

    /** 個人ID */
    private Integer kojinId;

    /** 控除種類コード */
    private String kojsyucd;

    /** 控除会社コード */
    private String kojkaicd;

    /** 期間開始日 */
    private Date dateFrom;

    /** 期間終了日 */
    private Date dateTo;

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
     * 控除種類コードを取得します。
     *
     * @return 控除種類コード
     */
    public String getKojsyucd() {
        return kojsyucd;
    }

    /**
     * 控除種類コードを設定します。
     *
     * @param kojsyucd
     *            控除種類コード
     */
    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * 控除会社コードを取得します。
     *
     * @return 控除会社コード
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * 控除会社コードを設定します。
     *
     * @param kojkaicd
     *            控除会社コード
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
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
}
