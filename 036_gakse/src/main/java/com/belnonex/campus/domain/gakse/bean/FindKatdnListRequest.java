package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 学外団体検索リクエストクラス。
 */
public class FindKatdnListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 団体コード */
    private String katdancd;

    /** 団体名称 */
    private String katnam;

    /** 団体分類コード */
    private String katbuncd;

    /** キャンパスコード */
    private String campuscd;

    /** 設立年 */
    private Integer soritnen;

    /** 設立時期 */
    private String soritsmk;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return the katdancd
     */
    public String getKatdancd() {
        return katdancd;
    }

    /**
     * @param katdancd the katdancd to set
     */
    public void setKatdancd(String katdancd) {
        this.katdancd = katdancd;
    }

    /**
     * @return the katnam
     */
    public String getKatnam() {
        return katnam;
    }

    /**
     * @param katnam the katnam to set
     */
    public void setKatnam(String katnam) {
        this.katnam = katnam;
    }

    /**
     * @return the katbuncd
     */
    public String getKatbuncd() {
        return katbuncd;
    }

    /**
     * @param katbuncd the katbuncd to set
     */
    public void setKatbuncd(String katbuncd) {
        this.katbuncd = katbuncd;
    }

    /**
     * @return the campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd the campuscd to set
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return the soritnen
     */
    public Integer getSoritnen() {
        return soritnen;
    }

    /**
     * @param soritnen the soritnen to set
     */
    public void setSoritnen(Integer soritnen) {
        this.soritnen = soritnen;
    }

    /**
     * @return the soritsmk
     */
    public String getSoritsmk() {
        return soritsmk;
    }

    /**
     * @param soritsmk the soritsmk to set
     */
    public void setSoritsmk(String soritsmk) {
        this.soritsmk = soritsmk;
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

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
