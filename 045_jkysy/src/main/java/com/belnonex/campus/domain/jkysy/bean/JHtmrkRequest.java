package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 発令履歴 検索条件リクエスト
 *
 */
public class JHtmrkRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2452773360151892845L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 発令日 */
    private Date haturedy;

    /** 発令コード */
    private String hatreicd;

    /**
     * 教職員IDを取得します。
     *
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     *
     * @param kyosyoid
     *            教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 発令日を取得します。
     *
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     *
     * @param haturedy
     *            発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 発令コードを取得します。
     *
     * @return 発令コード
     */
    public String getHatreicd() {
        return hatreicd;
    }

    /**
     * 発令コードを設定します。
     *
     * @param hatreicd
     *            発令コード
     */
    public void setHatreicd(String hatreicd) {
        this.hatreicd = hatreicd;
    }
}
