/*
 * Holds the search criteria and paging values for the NKaijo search. NykyKaiuDAOImpl.findKaijoList
 * reads the code and name filters and hands the request, as a Pagable, to
 * HibernateUtil.setPagingCount.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * <p>
 * 機能名 ：開催地検索のリクエストクラス
 * </p>
 */
public class NykyKaiuRequest implements Serializable, Pagable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -1893675202734170245L;

    /** 開催場コード。 */
    private String kaijyocd;

    /** 開催場名（検索文字列）。 */
    private String kainam;

    /** 取得最大数 */
    private Integer maxResults;

    /** 取得開始位置(0オリジン） */
    private Integer firstResult;

    /**
     * 開催場コードを返す。
     * @return 開催場コード
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * 開催場コードを設定する。
     * @param kaijyocd 開催場コード
     */
    public void setKaijyocd(String kaijyocd) {
        // A null or empty code leaves the code condition out of the search.
        this.kaijyocd = kaijyocd;
    }

    /**
     * 開催場名を返す。
     * @return 開催場名
     */
    public String getKainam() {
        return kainam;
    }

    /**
     * 開催場名を設定する。
     * @param kainam 開催場名
     */
    public void setKainam(String kainam) {
        // The name is bound unchanged as the LIKE pattern on all four name columns, so any
        // wildcard must already be in the value. A null or empty name leaves the name condition
        // out.
        this.kainam = kainam;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
