/*
 * Carries the search conditions and paging values that GkmgCymuAppService.findCodeList receives.
 * It holds a code kubun, a code number and three codnam values, plus firstResult and maxResults
 * for the Pagable contract. Every field is a plain property with no defaults, so anything not set
 * stays null. Because it implements Serializable, any field added later must also be serializable.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class GkmgCymuRequest implements Serializable, Pagable {

    /**
     * シリアライズID
     */
    private static final long serialVersionUID = 8203770821631859685L;

    private String codeKn;
    private String codeNo;
    private String codnamC;
    private String codnamR;
    private String codnamK;
    /**
     * The two paging values are boxed Integers rather than ints, so they can be left unset as null
     * instead of defaulting to zero.
     */
    private Integer maxResults;
    private Integer firstResult;

    public String getCodeKn() {
        return codeKn;
    }

    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getCodnamC() {
        return codnamC;
    }

    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    public String getCodnamK() {
        return codnamK;
    }

    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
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
