package com.belnonex.campus.system.hojin.hojn.zkju.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 職員在席者情報リクエストオブジェクトを保持するためのリクエスト情報です。
 */
public class HojnZaikjInfoRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 8203770821631859685L;

    /** 開建年. */
    private Integer kaikenen;
    /** 会社コード. */
    private String kaisyocd;
    /** 社会保険区分コード. */
    private String skkjyncd;
    /** 算定区分. */
    private String ksnptnkn;
    /** 最大検索件数. */
    private Integer maxResults;
    /** 最初から取得先. */
    private Integer firstResult;

    /** 会社コードリスト. */
    private List<Code> kaisyocdList;

    /**
     * kaikenenのゲッター.
     * 
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // Boxed Integer, null until set. Callers that unbox it to int throw NullPointerException
        // on an unset year.
        return kaikenen;
    }

    /**
     * kaikenenのセッター.
     * 
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * kaisyocdのゲッター.
     * 
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocdのセッター.
     * 
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Kept next to the single kaisyocd field. The panel maps its combo box only to kaisyocd, so
     * this list is filled elsewhere or stays null.
     */
    public List<Code> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setKaisyocdList(List<Code> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * skkjyncdのゲッター.
     * 
     * @return skkjyncd
     */
    public String getSkkjyncd() {
        return skkjyncd;
    }

    /**
     * skkjyncdのセッター.
     * 
     * @param skkjyncd skkjyncd
     */
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    /**
     * ksnptnknのゲッター.
     * 
     * @return ksnptnkn
     */
    public String getKsnptnkn() {
        return ksnptnkn;
    }

    /**
     * ksnptnknのセッター.
     * 
     * @param ksnptnkn ksnptnkn
     */
    public void setKsnptnkn(String ksnptnkn) {
        this.ksnptnkn = ksnptnkn;
    }

    /**
     * firstResultのゲッター.
     * 
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Paging values are boxed and unchecked: null, negative or zero pass through as set.
        return firstResult;
    }

    /**
     * firstResult 最初から取得先のセッター.
     * 
     * @param firstResult firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * maxResults 最大検索件数 のゲッター.
     * 
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * maxResults 最大検索件数 のセッター.
     * 
     * @param maxResults maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
