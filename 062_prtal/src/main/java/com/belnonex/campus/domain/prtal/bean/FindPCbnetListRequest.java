/*
 * Carries the search conditions for a cabinet list lookup: a single code, a set of codes, a
 * From/To code range, a name and the paging bounds Pagable needs. Besides plain accessors it
 * derives a prefix pattern from the single code and keeps the multi-code array non-null, so
 * readers always get an array, possibly empty.
 */
package com.belnonex.campus.domain.prtal.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 *
 * キャビネット一覧検索のパラメタ情報設定
 *
 */
public class FindPCbnetListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -6206319007740929150L;
    // キャビネットコード
    private String cabnetcd;

    // キャビネットコード(複数指定)
    private String[] cabnetcds = new String[0];

    // キャビネットコード(開始)
    private String cabnetcdFrom;

    // キャビネットコード(終了)
    private String cabnetcdTo;

    // キャビネット名
    private String cbnetnam;

    /**
     * Paging bounds read through Pagable; both are boxed and stay null until set.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @param cabnetcd
     *            the cabnetcd to set
     */
    public void setCabnetcd(String cabnetcd) {
        this.cabnetcd = cabnetcd;
    }

    /**
     * @return the cabnetcd
     */
    public String getCabnetcd() {
        return cabnetcd;
    }

    // 前方一致検索用のキャビネットコード
    public String getCabnetcdLike() {
        // When StringUtil reports the code empty it is returned unchanged, so no pattern is built;
        // otherwise % is appended, e.g. "A01" becomes "A01%" for a prefix match.
        if (StringUtil.isEmpty(getCabnetcd()))
            return getCabnetcd();
        return getCabnetcd() + "%";
    }

    /**
     * An empty value clears the array to length zero; any other value becomes a one-element array
     * through the varargs setter.
     */
    public void setCabnetcdSingle(String cabnetcdSingle) {
        if (StringUtil.isEmpty(cabnetcdSingle)) {
            this.cabnetcds = new String[0];

        } else {
            this.setCabnetcds(cabnetcdSingle);
        }

    }

    /**
     * @return the cabnetcds
     */
    public String[] getCabnetcds() {
        return cabnetcds;
    }

    /**
     * @param cabnetcds
     *            the cabnetcds to set
     */
    public void setCabnetcds(String... cabnetcds) {
        // Null becomes an empty array, so together with the field's initial value the array is
        // never null; a non-null array is stored as given, so later changes by the caller show
        // through.
        if (cabnetcds == null) {
            this.cabnetcds = new String[0];
        } else {
            this.cabnetcds = cabnetcds;
        }
    }

    public void setCabnetcdFrom(String cabnetcdFrom) {
        this.cabnetcdFrom = cabnetcdFrom;
    }

    public String getCabnetcdFrom() {
        return cabnetcdFrom;
    }

    public void setCabnetcdTo(String cabnetcdTo) {
        this.cabnetcdTo = cabnetcdTo;
    }

    public String getCabnetcdTo() {
        return cabnetcdTo;
    }

    public String getCbnetnam() {
        return cbnetnam;
    }

    public void setCbnetnam(String cbnetnam) {
        this.cbnetnam = cbnetnam;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
