/*
 * Request bean for listing department level names by company code, fiscal year and a level code,
 * with a nested category map and paging bounds. Besides ParamSettable it implements Pagable.
 * getMaxResults and getFirstResult carry @Override, so they fulfil methods of the declared
 * interfaces, and they return whatever was set. No field is validated.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 部門階層名のリスト取得用request.
 * 
 */
public class FindBmnlvlListRequest implements Serializable, ParamSettable, Pagable {

    private static final long serialVersionUID = -8680916582963195816L;

    // 開設者会社コード
    private String kaisyocd;
    // 会計年
    private Integer kaikenen;
    // 部門階層名のコード値
    private String bmnlvlkn;
    // 区分をもつmap
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    // 取得数設定
    private Integer maxResults;
    // 取得開始位置
    private Integer firstResult;

    /**
     * 開設者会社コードを取得.
     * 
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開設者会社コードを設定.
     * 
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年を取得.
     * 
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年を設定.
     * 
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getBmnlvlkn() {
        return bmnlvlkn;
    }

    public void setBmnlvlkn(String bmnlvlkn) {
        this.bmnlvlkn = bmnlvlkn;
    }

    /**
     * @return the kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the same map instance the request holds, so callers that add entries change this
        // request directly.
        return kubun;
    }

    /**
     * A null argument replaces the initial empty HashMap, after which getKubun returns null.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

    /**
     * @return the maxResults
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called. As an Integer it has no default limit of its own.
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return the firstResult
     */
    @Override
    public Integer getFirstResult() {
        // Null until set. Nothing here checks that it is non-negative or that it fits with
        // maxResults.
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
