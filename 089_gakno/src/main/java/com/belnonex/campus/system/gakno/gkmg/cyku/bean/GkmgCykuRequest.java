package com.belnonex.campus.system.gakno.gkmg.cyku.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 年課の着任条ページ初期化のリクエストクラス
 */
public class GkmgCykuRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 8891007166334571078L;
    /** コード金コード */
    private String codeKn;
    /** コード金項目 No */
    private String codeNo;
    /** コード金桁名称C */
    private String codnamC;
    /** 最大取得件数 */
    private Integer maxResults;
    /** 開始行番号 */
    private Integer firstResult;

    /**
     * @return the codeKn
     */
    public String getCodeKn() {
        // Every field starts null, and nothing here validates it; the DAO's findCodeList receives
        // the request exactly as filled.
        return codeKn;
    }

    /**
     * @param codeKn the codeKn to set
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * @return the codeNo
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * @param codeNo the codeNo to set
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * @return the codnamC
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * @param codnamC the codnamC to set
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        // firstResult and maxResults are boxed Integers, so either is null until set. Any caller
        // that unboxes them must check for null first.
        return firstResult;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return the maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
