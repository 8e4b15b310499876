package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 明細表示順 検索条件リクエスト
 *
 */
public class JMejhsRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2861756662607797250L;

    /** 基準日 */
    private Date date;

    /** 設置コード */
    private String setticd;

    /** 身分コード */
    private String mibuncd;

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
     * 設置コードを取得します。
     *
     * @return 設置コード
     */
    public String getSetticd() {
        return setticd;
    }

    /**
     * 設置コードを設定します。
     *
     * @param setticd
     *            設置コード
     */
    public void setSetticd(String setticd) {
        this.setticd = setticd;
    }

    /**
     * 身分コードを取得します。
     *
     * @return 身分コード
     */
    public String getMibuncd() {
        return mibuncd;
    }

    /**
     * 身分コードを設定します。
     *
     * @param mibuncd
     *            身分コード
     */
    public void setMibuncd(String mibuncd) {
        this.mibuncd = mibuncd;
    }
}
