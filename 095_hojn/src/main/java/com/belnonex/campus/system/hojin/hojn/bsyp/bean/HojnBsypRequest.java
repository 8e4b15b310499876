/*
 * Serializable parameter bean for the print batch that produces reports and files. It carries
 * campus, building and kyositcd codes together with company and code-type values, a role code
 * list, a function name, paging limits, a nested kubun map and the extraction print conditions. It
 * implements PrintableRequest, ParamSettable, Pagable and HojnExtractPrInfoSettable so that
 * framework code can read its print info, paging values and extraction info. printInfo and kubun
 * are created with the object and have no setters, so callers fill them in place.
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 出力指示入力+バッチ（帳票・ファイル作成）のリクエストクラスです。
 *
 */
public class HojnBsypRequest implements Serializable, PrintableRequest, ParamSettable, Pagable, HojnExtractPrInfoSettable {

    /** キー名：campuscd */
    public static final String BK_CAMPUSCD = "campuscd";

    /** キー名：tatemncd */
    public static final String BK_TATEMNCD = "tatemncd";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5609145659973883583L;

    /** キャンパスコード */
    private String campuscd;

    /** 建物コード */
    private String tatemncd;

    /**
     * Set and read together with campuscd and tatemncd; it has no key-name constant like
     * BK_CAMPUSCD or BK_TATEMNCD.
     */
    private String kyositcd;

    /** 帳票出力情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** 会社区分 */
    private String cmpkgskn;

    /** コード種別区分 */
    private String codsbtkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** <I>SQLパラメータ（最大取得件数） */
    private Integer maxResults;

    /** <I>SQLパラメータ（開始位置） */
    private Integer firstResult;

    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * Starts as an empty instance, so getExtractPrintInfo returns an object even when
     * setExtractPrintInfo is never called.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return tatemncd
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * @param tatemncd セットする tatemncd
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * @return kyositcd
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd セットする kyositcd
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * {@inheritDoc}<br>
     */
    public PrintInfo getPrintInfo() {
        // Returns the instance created with this request; with no setter, print settings can only
        // be changed through this object.
        return printInfo;
    }

    /**
     * 会社区分を取得します。<br>
     *
     * @return String cmpkgskn
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * 会社区分を設定します。<br>
     *
     * @param cmpkgskn
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * コード種別区分を取得します。<br>
     *
     * @return String codsbtkn
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * コード種別区分を設定します。<br>
     *
     * @param codsbtkn
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * 役割コードリストを取得します。<br>
     *
     * @return List<String> yakuwacdList
     */
    public List<String> getYakuwacdList() {
        // The list is stored and returned by reference, so later changes by the caller to the same
        // list show up here.
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定します。<br>
     *
     * @param yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名を取得します。<br>
     *
     * @return String kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定します。<br>
     *
     * @param kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 開始位置を取得します。<br>
     * @return firstResult
     */
    public Integer getFirstResult() {
        // An Integer rather than an int, so it stays null until a value is set.
        return firstResult;
    }

    /**
     * 開始位置を設定します。<br>
     * @param firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。<br>
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Also an Integer that stays null until a value is set; it pairs with firstResult to give
        // the paging window.
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。<br>
     * @param maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 区分マップを取得します。<br>
     *
     * @return Map<String, Map<String, String>> kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map created with the request; entries are added through it, each outer
        // key holding its own inner map of string pairs.
        return kubun;
    }

    /**
     * 抽出条件印刷情報を取得します。<br>
     *
     * @return HojnExtractPrintInfoRequest
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 抽出条件印刷情報を設定します。<br>
     *
     * @param hojnExtractPrintInfoRequest
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
}
