package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 全適用リストリクエスト.
 *
 */
public class FindZenteListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = -4955938253521259447L;

    /** 教育課程コード. */
    private String crclumcd;

    /** 科目種別コード. */
    private String kamsyucd;

    /** 科目コード. */
    private String kamokucd;

    /** ページング最大取得件数. */
    private Integer maxResults;

    /** ページング取得開始件数. */
    private Integer firstResult;

    /**
     * コンストラクタ. <br>
     * crclumcd=null
     */
    public FindZenteListRequest() {
        // Delegates to the one-argument constructor so both paths share one initialisation.
        // crclumcd starts null, and the other fields keep their null defaults.
        this(null);
    }

    /**
     * コンストラクタ.<br>
     *
     * @param crclumcd
     *            教育課程CD
     */
    public FindZenteListRequest(String crclumcd) {
        // The code is stored as given, null or empty included. No check is made here.
        this.crclumcd = crclumcd;
    }

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            the crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return the kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd
     *            the kamsyucd to set
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return the kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd
     *            the kamokucd to set
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        // These are paging values for Pagable. Both are boxed and may be null, and no default or
        // bounds check is applied here.
        return firstResult;
    }

    /**
     * @param firstResult
     *            the firstResult to set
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
     * @param maxResults
     *            the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
