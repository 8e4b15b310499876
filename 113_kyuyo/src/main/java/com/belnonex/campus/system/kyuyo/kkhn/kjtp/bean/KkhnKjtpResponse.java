/*
 * Holds one row of the monthly pay input list as returned by KkhnKjtpDAO.findKkhnKjtpList, with
 * get/set pairs and no logic of its own. Each row identifies a staff member and record by
 * kyosyoid, kysykNo and keyakNo, names the item by himokucd and himoknam, and carries amounts and
 * rates as BigDecimal. The fields kyosyoid, keyakNo, tnkrnkcd and shikyukn have the same names and
 * types as those in KkhnKjtpTankaRequest, so a row can supply those unit-price lookup conditions,
 * while kijunDy has to come from elsewhere.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 月給計算入力リストブロック レスポンスBean
 *
 */
public class KkhnKjtpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1310580372186731977L;

    /**
     * No default is set: every wrapper field here stays null until its setter runs, so code that
     * sums or prints it must allow for null rather than assume zero.
     */
    private BigDecimal sumValue;

    /**
     * Same name and type as komkval1 in KkhnKjtpTankaResponse; this bean does no copying between
     * the two.
     */
    private BigDecimal komkval1;

    private BigDecimal komkval2;

    /**
     * Integer rather than int, so a missing id stays null instead of becoming 0; it matches the
     * kyosyoid condition of KkhnKjtpTankaRequest.
     */
    private Integer kyosyoid;

    /**
     * The field name equals KkhnKjtpRequest.SORT_KYSYK_NO, so renaming it would break any sorting
     * that resolves that key by property name.
     */
    private String kysykNo;

    private Integer keyakNo;

    private String shimeiC;

    private String shimeiK;

    /**
     * Named like KkhnKjtpRequest.SORT_HIMOKUCD and like the himokucd field that the request uses
     * as the item code to extract; keep the names in step.
     */
    private String himokucd;

    private String himoknam;

    private String kszknamc;

    /**
     * Stored as given; this bean neither validates the code nor links it to kszknamc, which
     * carries its display name separately.
     */
    private String tnkrnkcd;

    private String shikyukn;

    /**
     * Hourly overtime unit price, held alongside the four rate fields below; this bean does no
     * arithmetic between the price and the rates.
     */
    private BigDecimal jikangaiiTanka;

    /**
     * BigDecimal keeps the rate exact, avoiding the binary rounding a double would give for a
     * value such as 1.25.
     */
    private BigDecimal hutsuJikangairitu;

    private BigDecimal shinyaJikangairitu;

    private BigDecimal kyujituJikangairitu;

    private BigDecimal kyujitushinyaJikangairitu;

    /**
     * sumValueを取得する。
     * @return sumValue
     */
    public BigDecimal getSumValue() {
        return sumValue;
    }

    /**
     * sumValueを設定する。
     * @param sumValue
     */
    public void setSumValue(BigDecimal sumValue) {
        this.sumValue = sumValue;
    }

    /**
     * komkval1を取得する。
     * @return komkval1
     */
    public BigDecimal getKomkval1() {
        return komkval1;
    }

    /**
     * komkval1を設定する。
     * @param komkval1
     */
    public void setKomkval1(BigDecimal komkval1) {
        this.komkval1 = komkval1;
    }

    /**
     * komkval2を取得する。
     * @return komkval2
     */
    public BigDecimal getKomkval2() {
        return komkval2;
    }

    /**
     * komkval2を設定する。
     * @param komkval2
     */
    public void setKomkval2(BigDecimal komkval2) {
        this.komkval2 = komkval2;
    }

    /**
     * kyosyoidを取得する。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * kyosyoidを設定する。
     * @param kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * kysykNoを取得する。
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * kysykNoを設定する。
     * @param kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * keyakNoを取得する。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * keyakNoを設定する。
     * @param keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * shimeiCを取得する。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * shimeiCを設定する。
     * @param shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * shimeiKを取得する。
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * shimeiKを設定する。
     * @param shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 標準項目コードを取得する。
     * @return 標準項目コード
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 標準項目コードを設定する。
     * @param himokucd
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 標準項目名称を取得する。
     * @return 標準項目名称
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * 標準項目名称を設定する。
     * @param himoknam
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * 計算種別コードを名称を取得する。
     * @return 計算種別コードを名称
     */
    public String getKszknamc() {
        return kszknamc;
    }

    /**
     * 計算種別コードを名称を設定する。
     * @param kszknamc
     */
    public void setKszknamc(String kszknamc) {
        this.kszknamc = kszknamc;
    }

    /**
     * 計算種別コードを取得する。
     * @return 計算種別コード
     */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }

    /**
     * 計算種別コードを設定する。
     * @param tnkrnkcd
     */
    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    /**
     * 支給区分を取得する。
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定する。
     * @param shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 時間外時間単価を取得する。
     * @return 時間外時間単価
     */
    public BigDecimal getJikangaiiTanka() {
        return jikangaiiTanka;
    }

    /**
     * 時間外時間単価を設定する。
     * @param jikangaiiTanka
     */
    public void setJikangaiiTanka(BigDecimal jikangaiiTanka) {
        this.jikangaiiTanka = jikangaiiTanka;
    }

    /**
     * 普通時間外率を取得する。
     * @return 普通時間外率
     */
    public BigDecimal getHutsuJikangairitu() {
        return hutsuJikangairitu;
    }

    /**
     * 普通時間外率を設定する。
     * @param hutsuJikangairitu
     */
    public void setHutsuJikangairitu(BigDecimal hutsuJikangairitu) {
        this.hutsuJikangairitu = hutsuJikangairitu;
    }

    /**
     * 深夜時間外率を取得する。
     * @return 深夜時間外率
     */
    public BigDecimal getShinyaJikangairitu() {
        return shinyaJikangairitu;
    }

    /**
     * 深夜時間外率を設定する。
     * @param shinyaJikangairitu
     */
    public void setShinyaJikangairitu(BigDecimal shinyaJikangairitu) {
        this.shinyaJikangairitu = shinyaJikangairitu;
    }

    /**
     * 休日時間外率を取得する。
     * @return 休日時間外率
     */
    public BigDecimal getKyujituJikangairitu() {
        return kyujituJikangairitu;
    }

    /**
     * 休日時間外率を設定する。
     * @param kyujituJikangairitu
     */
    public void setKyujituJikangairitu(BigDecimal kyujituJikangairitu) {
        this.kyujituJikangairitu = kyujituJikangairitu;
    }

    /**
     * 休日深夜時間外率を取得する。
     * @return 休日深夜時間外率
     */
    public BigDecimal getKyujitushinyaJikangairitu() {
        return kyujitushinyaJikangairitu;
    }

    /**
     * 休日深夜時間外率を設定する。
     * @param kyujitushinyaJikangairitu
     */
    public void setKyujitushinyaJikangairitu(BigDecimal kyujitushinyaJikangairitu) {
        // Plain assignment with no null check or scale change, like every setter in this bean; a
        // null stored here is returned unchanged by the getter.
        this.kyujitushinyaJikangairitu = kyujitushinyaJikangairitu;
    }

}
