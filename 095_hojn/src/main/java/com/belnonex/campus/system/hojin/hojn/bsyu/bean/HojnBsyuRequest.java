package com.belnonex.campus.system.hojin.hojn.bsyu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 予算事業情報取得用リクエストBeanクラス。
 * 
 * 
 */
public class HojnBsyuRequest implements Serializable, Pagable {

    /**
     * 
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = -3928791865403087887L;

    /** 校舎コード */
    private String campuscd;

    /** 予算事業_名称 */
    private String bsynamC;

    /** 階層区分 */
    private String bsylvlkn;

    /** 検索開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 校舎コードを取得します。
     * 
     * @return Returns the campuscd.
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * 校舎コードを設定します。
     * 
     * @param campuscd The campuscd to set.
     */
    public void setCampuscd(String campuscd) {
        // No default is given, so the campus code reads null until it is set. The same holds for
        // the name and level fields.
        this.campuscd = campuscd;
    }

    /**
     * @return Returns 予算事業_名称.
     */
    public String getBsynamC() {
        return bsynamC;
    }

    /**
     * @param bsynamC 予算事業_名称をセットします.
     */
    public void setBsynamC(String bsynamC) {
        this.bsynamC = bsynamC;
    }

    /**
     * @return Returns 階層区分.
     */
    public String getBsylvlkn() {
        return bsylvlkn;
    }

    /**
     * @param bsylvlkn 階層区分をセットします.
     */
    public void setBsylvlkn(String bsylvlkn) {
        this.bsylvlkn = bsylvlkn;
    }

    /*
     * 
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    public Integer getFirstResult() {
        // Both paging values are boxed Integers that start null, so a request that never sets them
        // carries no paging. Unboxing either one without a null check throws.
        return firstResult;
    }

    /*
     * 
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /*
     * 
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /*
     * 
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
