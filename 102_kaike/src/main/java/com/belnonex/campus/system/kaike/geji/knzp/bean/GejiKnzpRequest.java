/*
 * Holds the conditions for one print run: company, fiscal year, slip dates, slip-state codes,
 * several code lists, department hierarchy data, paging limits, screen dates and print settings.
 * It is the request type that GejiKnzpAppService and GejiKnzpExecuteBatchFactory work from. Each
 * getter returns the stored reference and each setter replaces it, with no copying or checks. Four
 * lists, the kubun map, the print info and the extract print info request start as empty objects.
 * bumoncdList, the array, the dates, the strings and the Integer fields start as null.
 */
package com.belnonex.campus.system.kaike.geji.knzp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次の印刷に必要なリクエスト情報のクラスです。
 *
 */
public class GejiKnzpRequest implements Serializable, Pagable,
        PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 6644054057078156333L;

    /** 会社コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 日月計区分 */
    private String nikgekkn;
    /** 伝票日付From */
    private Date denpyodyFrom;
    /** 伝票日付To */
    private Date denpyodyTo;

    /** 伝票状態区分 */
    private String[] dnpjyokns;

    /** 金融コードリスト */
    private List<String> kinyuucdList = new ArrayList<String>();

    /** キャンパス区分 */
    private String ksnsyocd;

    /** 資金分類項目コード */
    private String ksigrpcd;

    /** 科目変換区分コードリスト */
    private List<String> unkamkcdList = new ArrayList<String>();

    /** 部門系列区分 */
    private String bmnstrkn;

    /** 部門階層情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

    /** 部門コードリスト */
    private List<String> bumoncdList;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 取得最大件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 区分テーブル */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 画面日付(伝票日付) */
    private Date dispDenpyodyDate;

    /** 画面日付(年月) */
    private Date dispNengetsuDate;

    /** 画面日付(伝票日付From) */
    private Date dispDenpyodyFromDate;

    /** 画面日付(伝票日付To) */
    private Date dispDenpyodyToDate;

    /** 資金科目コードリスト */
    private List<String> ksikmkcdList = new ArrayList<String>();
    /** 抽出印字情報リクエスト */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest =
            new HojnExtractPrintInfoRequest();

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード。
     */
    public String getKaisyocd() {
        // Returns whatever was last set, or null if nothing was; the value is not trimmed or
        // validated here.
        return kaisyocd;
    }

    /** 会社コードを設定します。
    *
    * @param kaisyocd 会社コード(設定値)。
    */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度。
     */
    public Integer getKaikenen() {
        // Being an Integer, this is null until set, so unboxing it to int before setKaikenen is
        // called throws a NullPointerException.
        return kaikenen;
    }

    /** 会計年度を設定します。
    *
    * @param kaikenen 会計年度(設定値)。
    */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 部門系列区分を取得します。
     *
     * @return 部門系列区分。
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /** 部門系列区分を設定します。
    *
    * @param bmnstrkn 部門系列区分(設定値)。
    */
    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * 日月計区分を取得します。
     *
     * @return 日月計区分。
     */
    public String getNikgekkn() {
        return nikgekkn;
    }

    /** 日月計区分を設定します。
    *
    * @param nikgekkn 日月計区分(設定値)。
    */
    public void setNikgekkn(String nikgekkn) {
        this.nikgekkn = nikgekkn;
    }

    /**
     * 伝票日付Fromを取得します。
     *
     * @return 伝票日付from
     */
    public Date getDenpyodyFrom() {
        // Returns the same mutable Date that was stored, so changing it through the returned
        // reference also changes this request's From date.
        return denpyodyFrom;
    }

    /** 伝票日付Fromを設定します。
    *
    * @param denpyodyFrom 伝票日付From(設定値)。
    */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        // Stores the caller's Date itself; nothing here checks that From falls on or before To.
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日付Toを取得します。
     *
     * @return 伝票日付to
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /** 伝票日付Toを設定します。
    *
    * @param denpyodyTo 伝票日付To(設定値)。
    */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 伝票状態区分を取得します。
     *
     * @return 伝票状態区分。
     */
    public String[] getDnpjyokns() {
        // Hands out the stored array itself, so element changes made by a caller are seen by this
        // request; null until set.
        return dnpjyokns;
    }

    /** 伝票状態区分を設定します。<br>
    *
    * @param dnpjyokns 伝票状態区分(設定値)。
    */
    public void setDnpjyokns(String[] dnpjyokns) {
        this.dnpjyokns = dnpjyokns;
    }

    /**
     * 金融コードリストを取得します。
     *
     * @return 金融コードリスト。
     */
    public List<String> getKinyuucdList() {
        // Starts as an empty ArrayList, so it is non-null unless setKinyuucdList was given null.
        return kinyuucdList;
    }

    /** 金融コードリストを設定します。<br>
    *
    * @param kinyuucdList 金融コードリスト(設定値)。
    */
    public void setKinyuucdList(List<String> kinyuucdList) {
        // Keeps the passed list rather than a copy, so adding to the caller's list afterward also
        // changes this request's codes.
        this.kinyuucdList = kinyuucdList;
    }

    /**
     * キャンパス区分を取得します。
     *
     * @return キャンパス区分。
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /** キャンパス区分を設定します。<br>
    *
    * @param ksnsyocd キャンパス区分(設定値)。
    */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 資金分類項目コードを取得します。
     *
     * @return 資金分類項目コード。
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }

    /** 資金分類項目コードを設定します。<br>
    *
    * @param ksigrpcd 資金分類項目コード(設定値)。
    */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

    /**
     * 科目変換区分コードリストを取得します。
     *
     * @return 科目変換区分コードリスト。
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /** 科目変換区分コードリストを設定します。<br>
    *
    * @param unkamkcdList 科目変換区分コードリスト(設定値)。
    */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門階層情報リストを取得します。
     *
     * @return 部門階層情報リスト。
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // Empty by default; its elements are the BmnlvlInfo objects the caller added, not copies.
        return bmnlvlInfoList;
    }

    /** 部門階層情報リストを設定します。<br>
    *
    * @param bmnlvlInfoList 部門階層情報リスト(設定値)。
    */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部門コードリストを取得します。
     *
     * @return 部門コードリスト。
     */
    public List<String> getBumoncdList() {
        // Unlike the other lists, this one has no initialiser, so it stays null until
        // setBumoncdList is called and readers must check for null.
        return bumoncdList;
    }

    /** 部門コードリストを設定します。<br>
    *
    * @param bumoncdList 部門コードリスト(設定値)。
    */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * 印刷情報を取得します。
     *
     * @return 印刷情報
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Always returns the one PrintInfo created with this request; the field is final and has
        // no setter, so print settings are changed by mutating this object.
        return this.printInfo;
    }

    /**
     * 取得最大件数を取得します。
     *
     * @return 取得最大件数
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called; nothing here checks that the value is positive.
        return this.maxResults;
    }

    /**
     * 取得最大件数を設定します。
     *
     * @param maxResults 取得最大件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 取得開始位置を取得します。
     *
     * @return 取得開始位置
     */
    @Override
    public Integer getFirstResult() {
        // Null until setFirstResult is called; like maxResults, it is stored exactly as given.
        return this.firstResult;
    }

    /**
     * 取得開始位置を設定します。
     *
     * @param firstResult 取得開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 区分テーブルを取得します。
     *
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created with the request; with no setter, entries are added through
        // this reference and the map is never null.
        return this.kubun;
    }

    /**
     * 画面日付(伝票日付)を取得します。
     *
     * @return 画面日付(伝票日付)
     */
    public Date getDispDenpyodyDate() {
        // The screen dates are separate fields from denpyodyFrom and denpyodyTo; nothing here
        // keeps the two sets in step.
        return this.dispDenpyodyDate;
    }

    /** 画面日付(伝票日付)を設定します。
    *
    * @param dispDenpyodyDate 画面日付(伝票日付)。
    */
    public void setDispDenpyodyDate(Date dispDenpyodyDate) {
        this.dispDenpyodyDate = dispDenpyodyDate;
    }

    /**
     * 画面日付(年月)を取得します。
     *
     * @return 画面日付(年月)
     */
    public Date getDispNengetsuDate() {
        return this.dispNengetsuDate;
    }

    /** 画面日付(年月)を設定します。
    *
    * @param dispNengetsuDate 画面日付(年月)。
    */
    public void setDispNengetsuDate(Date dispNengetsuDate) {
        this.dispNengetsuDate = dispNengetsuDate;
    }

    /**
     * 画面日付(伝票日付From)を取得します。
     *
     * @return 画面日付(伝票日付From)
     */
    public Date getDispDenpyodyFromDate() {
        return this.dispDenpyodyFromDate;
    }

    /** 画面日付(伝票日付From)を設定します。
    *
    * @param dispDenpyodyFromDate 画面日付(伝票日付From)。
    */
    public void setDispDenpyodyFromDate(Date dispDenpyodyFromDate) {
        this.dispDenpyodyFromDate = dispDenpyodyFromDate;
    }

    /**
     * 画面日付(伝票日付To)を取得します。
     *
     * @return 画面日付(伝票日付To)
     */
    public Date getDispDenpyodyToDate() {
        return this.dispDenpyodyToDate;
    }

    /** 画面日付(伝票日付To)を設定します。
    *
    * @param dispDenpyodyToDate 画面日付(伝票日付To)。
    */
    public void setDispDenpyodyToDate(Date dispDenpyodyToDate) {
        this.dispDenpyodyToDate = dispDenpyodyToDate;
    }

    /**
     * 資金科目コードリストを取得します。
     *
     * @return 資金科目コードリスト。
     */
    public List<String> getKsikmkcdList() {
        // An empty ArrayList by default; setKsikmkcdList replaces it with the caller's own list.
        return ksikmkcdList;
    }

    /** 資金科目コードリストを設定します。<br>
    *
    * @param ksikmkcdList 資金科目コードリスト(設定値)。
    */
    public void setKsikmkcdList(List<String> ksikmkcdList) {
        this.ksikmkcdList = ksikmkcdList;
    }

    /**
     * 抽出印字情報リクエスト取得
     *
     * @return 抽出印字情報リクエスト
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Non-null from construction, but returns null if setExtractPrintInfo was given null.
        return this.hojnExtractPrintInfoRequest;
    }

    /**
     * 抽出印字情報リクエスト設定
     * 
     * @param printinfo 抽出印字情報リクエスト
     */
    @Override
    public void setExtractPrintInfo(
            HojnExtractPrintInfoRequest printinfo) {
        // Replaces the default object outright; values set on the previous object are not carried
        // over.
        this.hojnExtractPrintInfoRequest = printinfo;

    }

}
