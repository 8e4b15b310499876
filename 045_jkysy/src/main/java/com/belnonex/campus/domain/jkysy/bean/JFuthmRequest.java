package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 負担費目 検索条件リクエスト
 *
 */
public class JFuthmRequest implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 2576939015042214701L;

    /** 負担区分 */
    private String futankkn;

    /** 身分コード */
    private String mibunCd;

    /** 費目コード */
    private String himokucd;

    /** ソート条件 */
    private SortItemList sort;

    /**
     * 負担区分を取得します。
     *
     * @return 負担区分
     */
    public String getFutankkn() {
        return futankkn;
    }

    /**
     * 負担区分を設定します。
     *
     * @param futankkn
     *            負担区分
     */
    public void setFutankkn(String futankkn) {
        this.futankkn = futankkn;
    }

    /**
     * 身分コードを取得します。
     *
     * @return 身分コード
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードを設定します。
     *
     * @param mibunCd
     *            身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 費目コードを取得します。
     *
     * @return 費目コード
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 費目コードを設定します。
     *
     * @param himokucd
     *            費目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * ソート条件を取得します。
     *
     * @return ソート条件
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソート条件を設定します。
     *
     * @param sort
     *            ソート条件
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }
}
