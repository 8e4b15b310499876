/*
 * A serializable, pageable search request that carries one year value, one kaisyocd string, a list
 * of Code entries and the paging window. It is a plain mutable bean: every field starts null and
 * no setter checks its input. HojnBanuNewDialog.setContinueMode copies it onto the dialog's input
 * fields, which are tagged with the property names kaikenen and kaisyocd that match the getters
 * here.
 */
package com.belnonex.campus.system.hojin.hojn.banu.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

public class HojnBanuInfoRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 2367692104748865490L;

    /**
     * 開催年
     */
    private Integer             kaikenen;

    /**
     * 開催場コード
     */
    private String              kaisyocd;

    /**
     * 開催場コードリスト
     */
    private List<Code>          kaisyocdList;

    /**
     * Offset of the first row to return, read through getFirstResult as part of the Pagable
     * contract; null until set.
     */
    private Integer firstResult;

    /**
     * Upper bound on the number of rows to return, also part of the Pagable contract; null until
     * set.
     */
    private Integer maxResults;

    public HojnBanuInfoRequest() {
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public List<Code> getKaisyocdList() {
        return kaisyocdList;
    }

    public void setKaisyocdList(List<Code> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    public Integer getFirstResult() {
        return this.firstResult;
    }

    public Integer getMaxResults() {
        return this.maxResults;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
