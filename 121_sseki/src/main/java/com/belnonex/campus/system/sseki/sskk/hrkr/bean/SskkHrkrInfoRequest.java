package com.belnonex.campus.system.sseki.sskk.hrkr.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 出欠変更履歴の一覧を取得するリクエスト情報。
 */
public class SskkHrkrInfoRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開講年度 */
    private Integer kaikounen;

    /** 期間区分 */
    private String kikankn;

    /** 学期区分 */
    private String semekikn;

    /** 制度区分 */
    private String seidokn;

    /** 講義コードの指定方法 */
    private Integer kougicdSearchMode;

    /** 講義コード */
    private String kougicd;

    /** 講義コード(範囲指定のFrom) */
    private String kougicdFrom;

    /** 講義コード(範囲指定のTo) */
    private String kougicdTo;

    /** 講義コード(複数指定) */
    private String[] kougicds = new String[0];

    /** 講義日(自) */
    private Date kougiDyFrom;

    /** 講義日(至) */
    private Date kougiDyTo;

    /** 学籍番号の指定方法 */
    private Integer gaksekNoSearchMode;

    /** 学籍番号 */
    private String gaksekno;

    /** 学籍番号(範囲指定のFrom) */
    private String gakseknoFrom;

    /** 学籍番号(範囲指定のTo) */
    private String gakseknoTo;

    /** 学籍番号(複数指定) */
    private String[] gakseknos = new String[0];

    /** 教員番号の指定方法 */
    private Integer staffNoSearchMode;

    /** 教員番号 */
    private String staffNo;

    /** 教員番号(範囲指定のFrom) */
    private String staffNoFrom;

    /** 教員番号(範囲指定のTo) */
    private String staffNoTo;

    /** 教員番号(複数指定) */
    private String[] staffNos = new String[0];

    /** 抽出の開始位置 */
    private Integer firstResult;

    /** 抽出の最大件数 */
    private Integer maxResults;

    /**
     * @return 開講年度
     */
    public Integer getKaikounen() {
        return kaikounen;
    }

    /**
     * @param kaikounen 開講年度
     */
    public void setKaikounen(Integer kaikounen) {
        this.kaikounen = kaikounen;
    }

    /**
     * @return 期間区分
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * @param kikankn 期間区分
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 制度区分
     */
    public String getSeidokn() {
        return seidokn;
    }

    /**
     * @param seidokn 制度区分
     */
    public void setSeidokn(String seidokn) {
        this.seidokn = seidokn;
    }

    /**
     * @return 講義コードの指定方法
     */
    public Integer getKougicdSearchMode() {
        return kougicdSearchMode;
    }

    /**
     * @param kougicdSearchMode 講義コードの指定方法
     */
    public void setKougicdSearchMode(Integer kougicdSearchMode) {
        this.kougicdSearchMode = kougicdSearchMode;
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
     * @return 講義コード(範囲指定のFrom)
     */
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    /**
     * @param kougicdFrom 講義コード(範囲指定のFrom)
     */
    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * @return 講義コード(範囲指定のTo)
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * @param kougicdTo 講義コード(範囲指定のTo)
     */
    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    /**
     * @return 講義コード(複数指定)
     */
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * @param kougicds 講義コード(複数指定)
     */
    public void setKougicds(String[] kougicds) {
        this.kougicds = kougicds;
    }

    /**
     * @return 講義日(自)
     */
    public Date getKougiDyFrom() {
        return kougiDyFrom;
    }

    /**
     * @param kougiDyFrom 講義日(自)
     */
    public void setKougiDyFrom(Date kougiDyFrom) {
        this.kougiDyFrom = kougiDyFrom;
    }

    /**
     * @return 講義日(至)
     */
    public Date getKougiDyTo() {
        return kougiDyTo;
    }

    /**
     * @param kougiDyTo 講義日(至)
     */
    public void setKougiDyTo(Date kougiDyTo) {
        this.kougiDyTo = kougiDyTo;
    }

    /**
     * @return 学籍番号の指定方法
     */
    public Integer getGaksekNoSearchMode() {
        return gaksekNoSearchMode;
    }

    /**
     * @param gaksekNoSearchMode 学籍番号の指定方法
     */
    public void setGaksekNoSearchMode(Integer gaksekNoSearchMode) {
        this.gaksekNoSearchMode = gaksekNoSearchMode;
    }

    /**
     * @return 学籍番号
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * @param gaksekno 学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return 学籍番号(範囲指定のFrom)
     */
    public String getGakseknoFrom() {
        return gakseknoFrom;
    }

    /**
     * @param gakseknoFrom 学籍番号(範囲指定のFrom)
     */
    public void setGakseknoFrom(String gakseknoFrom) {
        this.gakseknoFrom = gakseknoFrom;
    }

    /**
     * @return 学籍番号(範囲指定のTo)
     */
    public String getGakseknoTo() {
        return gakseknoTo;
    }

    /**
     * @param gakseknoTo 学籍番号(範囲指定のTo)
     */
    public void setGakseknoTo(String gakseknoTo) {
        this.gakseknoTo = gakseknoTo;
    }

    /**
     * @return 学籍番号(複数指定)
     */
    public String[] getGakseknos() {
        return gakseknos;
    }

    /**
     * @param gakseknos 学籍番号(複数指定)
     */
    public void setGakseknos(String[] gakseknos) {
        this.gakseknos = gakseknos;
    }

    /**
     * @return 教員番号の指定方法
     */
    public Integer getStaffNoSearchMode() {
        return staffNoSearchMode;
    }

    /**
     * @param staffNoSearchMode 教員番号の指定方法
     */
    public void setStaffNoSearchMode(Integer staffNoSearchMode) {
        this.staffNoSearchMode = staffNoSearchMode;
    }

    /**
     * @return 教員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 教員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return 教員番号(範囲指定のFrom)
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom 教員番号(範囲指定のFrom)
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return 教員番号(範囲指定のTo)
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo 教員番号(範囲指定のTo)
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return 教員番号(複数指定)
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * @param staffNos 教員番号(複数指定)
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    /**
     * @return 抽出の開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult 抽出の開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return 抽出の最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults 抽出の最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
