package com.belnonex.campus.domain.sknjw.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 試験時間割講義検索リクエストクラス。
 */
public class FindSknjwKougiRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 試験期間 */
    private String sknkikn;

    /** 試験グループコード */
    private String skngrpcd;

    /** 講義コード */
    private String kougicd;

    /** 講義コード配列 */
    private String[] kougicds;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the sknkikn
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * @param sknkikn the sknkikn to set
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * @return the skngrpcd
     */
    public String getSkngrpcd() {
        return skngrpcd;
    }

    /**
     * @param skngrpcd the skngrpcd to set
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return the kougicds
     */
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * @param kougicds the kougicds to set
     */
    public void setKougicds(String[] kougicds) {
        this.kougicds = kougicds;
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
