/*
 * Carries the HMbhnk search conditions (year, kaisyocd, ysntkecd) together with the Pagable paging
 * fields that HojnMhnuDAOImpl reads. update also builds one of these to look up an existing
 * header, setting ysntkecd from the header's hmtytkcd.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * H_MBHNKデータ検索リクエスト
 */
public class HojnMhnuRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 6120844125532690438L;

    /** 改定年度 */
    private Integer kaikenen;

    /** 開講部局コード */
    private String kaisyocd;

    /** 予算大区分コード */
    private String ysntkecd;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /**
     * @return 改定年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen 改定年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return 開講部局コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 開講部局コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 予算大区分コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd 予算大区分コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * A null value makes findHMbhnkList return every match without paging. Any non-null value
     * switches to the paged query.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * This value is read only when maxResults is set, and null then means an offset of 0.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
