/*
 * Holds the search conditions for the list of direct-debit accounts: a payment partner code, a
 * personal ID and paging bounds. It also holds a kubun map that is created empty and filled
 * through its getter, because there is no setter for it.
 */
package com.belnonex.campus.system.kaike.shar.frjr.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SharFrjrRequest implements Serializable, Pagable, ParamSettable {
    /** serialVersionUID. */
    private static final long serialVersionUID = -2464504780431660468L;

    /** 支払提携先コード. */
    private String shtanicd;

    /** 個人ID. */
    private Integer kojinId;

    /** 取得開始行数. */
    private Integer firstResult;

    /** 取得行数. */
    private Integer maxResults;

    /** 区分. */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(final String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(final Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * This is an Integer with no default, so it stays null until it is set; maxResults works the
     * same way.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
