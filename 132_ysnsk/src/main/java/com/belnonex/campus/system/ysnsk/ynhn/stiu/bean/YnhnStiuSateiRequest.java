/*
 * Carries the conditions for the two assessment queries in YnhnStiuDAOImpl: the inherited
 * purpose-classification conditions, the target budget number, optional earlier budget numbers and
 * three lists of purpose codes grouped by flag.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

import java.util.List;

/**
 * 予算査定情報検索のリクエスト.
 * 検索条件（YnhnStiuFindRequest）から同名のプロパティをコピーして組み立てる。
 *
 */
public class YnhnStiuSateiRequest extends FindMobunInfoRequest {

    private static final long serialVersionUID = 4874579552848341667L;

    /** 対象予算（予算番号）. */
    private Integer yosanNo;

    /** 前回予算（予算番号）. */
    private Integer zenkaiYosanNo;

    /** 前年度予算（予算番号）. */
    private Integer zennendoYosanNo;

    /** 物品購入区分がオンの目的コードリスト. */
    private List<String> bskgnflgOnMokknrcdList;

    /** 契約購入区分がオンの目的コードリスト. */
    private List<String> kykgnflgOnMokknrcdList;

    /** フリーフラグが非ONの目的コードリスト. */
    private List<String> notFreeMokknrcdList;

    /**
     * The target budget number has no null guard here, and the DAO only checks that the request
     * itself is set.
     */
    public Integer getYosanNo() {
        return this.yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * Copied from the search condition; null means the previous-budget amounts are not wanted.
     */
    public Integer getZenkaiYosanNo() {
        return this.zenkaiYosanNo;
    }

    public void setZenkaiYosanNo(Integer zenkaiYosanNo) {
        this.zenkaiYosanNo = zenkaiYosanNo;
    }

    /**
     * Copied from the search condition; null means the previous-year amounts are not wanted.
     */
    public Integer getZennendoYosanNo() {
        return this.zennendoYosanNo;
    }

    public void setZennendoYosanNo(Integer zennendoYosanNo) {
        this.zennendoYosanNo = zennendoYosanNo;
    }

    public List<String> getBskgnflgOnMokknrcdList() {
        return this.bskgnflgOnMokknrcdList;
    }

    /**
     * The code lists are stored by reference, not copied, so changes made to a list after it is
     * set are seen by the query.
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    public List<String> getKykgnflgOnMokknrcdList() {
        return this.kykgnflgOnMokknrcdList;
    }

    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    /**
     * Holds codes whose free flag is not on, the opposite sense of the two lists above.
     */
    public List<String> getNotFreeMokknrcdList() {
        return this.notFreeMokknrcdList;
    }

    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }

}
