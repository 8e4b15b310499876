/*
 * Bundles the filter used to pick target students: course year, semester, period name, a start
 * date, the run-time date, a list of student ids and a lecture code. It also carries the offset
 * and size of a result page. The caller sets fields one at a time and reads them back through
 * getters. The only default is an empty id list, and nothing is validated.
 */
package com.belnonex.campus.system.sseki.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 送信対象学生情報取得のリクエストオブジェクトです。
 *
 */
public class ExtractTaisyGakseRequest implements Serializable, Pagable {

    /**
     * Fixed serial version; changing it breaks deserialization of older serialized requests.
     */
    private static final long serialVersionUID = 7912194749356616425L;

    /** 履修年度 */
    private Integer risyunen;

    /** セメスタ期間 */
    private String semekikn;

    /** 期間(名称) */
    private String kikankn;

    /** 開始日 */
    private Date koukiStartDay;

    /** 実行時点のシステム日付 */
    private Date nowSysdate;

    /** 学籍IDリスト */
    private List<Integer> gakseIdList = new ArrayList<Integer>();

    /** 講義コード */
    private String kougicd;

    /** 最大件数 */
    private Integer maxResults;

    /** 指定件数から始めるための値 */
    private Integer firstResult;

    /**
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return セメスタ期間
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セメスタ期間
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 期間(名称)
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * @param kikankn 期間(名称)
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * @return 開始日
     */
    public Date getKoukiStartDay() {
        return koukiStartDay;
    }

    /**
     * @param koukiStartDay 開始日
     */
    public void setKoukiStartDay(Date koukiStartDay) {
        this.koukiStartDay = koukiStartDay;
    }

    /**
     * @return 実行時点のシステム日付
     */
    public Date getNowSysdate() {
        // The run date arrives as a value instead of being read from the clock here, so each read
        // within one request sees the same instant.
        return nowSysdate;
    }

    /**
     * @param nowSysdate 実行時点のシステム日付
     */
    public void setNowSysdate(Date nowSysdate) {
        this.nowSysdate = nowSysdate;
    }

    /**
     * @return 学籍IDリスト
     */
    public List<Integer> getGakseIdList() {
        // Returns the live list, not a copy, so callers can add ids straight into it. It starts
        // out empty.
        return gakseIdList;
    }

    /**
     * @param gakseIdList 学籍IDリスト
     */
    public void setGakseIdList(List<Integer> gakseIdList) {
        // Null is accepted and replaces the initial empty list, after which getGakseIdList returns
        // null.
        this.gakseIdList = gakseIdList;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数を設定します。
     * @param maxResults 最大件数
     */
    public void setMaxResults(Integer maxResults) {
        // Both paging values start null, and nothing here checks their range.
        this.maxResults = maxResults;
    }

    /**
     * @return 指定件数から始めるための値
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 最初に取得するレコードのオフセットを設定します。
     *
     * @param firstResult 最初に取得するレコードのオフセット
     */
    public void setFirstResult(Integer firstResult) {
        // With pages of 50 rows, the third page is firstResult 100 with maxResults 50.
        this.firstResult = firstResult;
    }
}
