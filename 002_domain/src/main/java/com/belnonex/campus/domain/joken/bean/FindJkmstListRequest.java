/*
 * Holds the filter and paging values for listing Jkmst records. JkmstDAOImpl.findJkmstByRequest
 * reads the filter getters to decide which HQL conditions to build. It then binds this whole
 * object through Query.setProperties, so getter names must stay equal to the named parameters
 * kyosyoid, kinounam and sybsyocdList. The code list starts empty rather than null because the DAO
 * calls isEmpty on it to decide whether to add the public-code branch.
 */
package com.belnonex.campus.domain.joken.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 検索条件情報(Jkmst)一覧の検索条件クラス
 *
 */
public class FindJkmstListRequest implements Serializable, Pagable {
    /**
     * 定数 (シリアル番号)
     */
    private static final long serialVersionUID = 4858021690126622408L;
    /** 共通機能ID */
    private Integer kyosyoid;
    /** 機能名 */
    private String kinounam;
    /** 主キー(商品部コード)のList */
    private List<String> sybsyocdList = new ArrayList<String>();

    /** 開始位置 */
    private Integer firstResult;
    /** 取得件数 */
    private Integer maxResults;

    /**
     * 共通機能IDを設定します。
     * @param kyosyoid 共通機能ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * 共通機能IDを取得します。
     * @return 共通機能ID
     */
    public Integer getKyosyoid() {
        // Only a non-null value makes the DAO add the kyosyoid subquery.
        return kyosyoid;
    }
    /**
     * 機能名を設定します。
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
    /**
     * 機能名を取得します。
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }
    /**
     * 主キー(商品部コード)のListを設定します。<br>
     * @param sybsyocdList 主キー(商品部コード)のList
     */
    public void setSybsyocdList(List<String> sybsyocdList) {
        // A null list would break the DAO's isEmpty checks, so pass an empty list to mean no code
        // filter.
        this.sybsyocdList = sybsyocdList;
    }
    /**
     * 主キー(商品部コード)のListを取得します。<br>
     * @return 主キー(商品部コード)のList
     */
    public List<String> getSybsyocdList() {
        return sybsyocdList;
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
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

}
