/*
 * Request form that carries a selected department hierarchy, paging bounds, print settings, a
 * nested classification map and extract/print options. Setting the hierarchy list cascades: its
 * first entry becomes the current hierarchy, and that entry's department code list is then stored.
 * So a later setBmnlvlInfoList call overwrites codes that were set directly. Several getters hold
 * no state and compute their value on every call, from fixed enum values, from the logged-in user
 * through UserManager, or from ExcelPropertyUtil. The print info object stays the same for the
 * life of the form, while the map and the extract request start non-null but can be replaced
 * through their setters.
 */
package com.belnonex.campus.system.kaike.common.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kaike.common.print.util.ExcelPropertyUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 初期化用リクエストフォームクラス。
 *
 */
public class KaikKsnBaseComRequest implements Serializable, Pagable, PrintableRequest, ParamSettable,
        HojnExtractPrInfoSettable{

    /** ID */
    private static final long serialVersionUID = 7082095240228882900L;

    public static final String BK_BUKEICD = "bukeicd";

    /** 部門階層情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部門階層情報 */
    private BmnlvlInfo bmnlvlInfo;

    /** 履歴段情報リスト */
    private List<String> bumoncds;

    /** 部門コード */
    private String bmnstrkn;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** ページング用オブジェクト */
    private Integer maxResults;

    /** ページング用オブジェクト */
    private Integer firstResult;

    /** 管理値データ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * Starts as a fresh instance, so getExtractPrintInfo returns a usable object before anything
     * is set; setExtractPrintInfo replaces the reference, and it accepts null as well.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 部門階層リストを取得する。
     * @return 部門階層リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門階層リストを設定する。
     * @param bmnlvlInfoList 部門階層リスト
     */
    public void setBmnlvlInfoList(final List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
        // A null or empty list leaves the current hierarchy and code list as earlier calls left
        // them. Otherwise entry 0 is selected: with a three-entry list, the first entry becomes
        // current and its department codes are loaded.
        if (bmnlvlInfoList != null && bmnlvlInfoList.size() > 0) {
            this.setBmnlvlInfo(bmnlvlInfoList.get(0));
        }
    }

    /**
     * 部門階層情報を取得する。
     * @return 部門階層リスト
     */
    public BmnlvlInfo getBmnlvlInfo() {
        return bmnlvlInfo;
    }

    /**
     * 部門階層情報を設定する。
     * @param bmnlvlInfo 部門階層情報
     */
    public void setBmnlvlInfo(final BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
        // Passing null clears the hierarchy but keeps the department codes stored earlier, because
        // the cascade only runs for a non-null value.
        if (bmnlvlInfo != null) {
            this.setBumoncds(bmnlvlInfo.getBumoncdList());
        }
    }

    /**
     * 履歴段情報リストを取得する
     * @return 履歴段情報リスト
     */
    public List<String> getBumoncds() {
        return bumoncds;
    }

    /**
     * 履歴段情報リストを設定する
     * @param bumoncds 履歴段情報リスト 
     */
    public void setBumoncds(final List<String> bumoncds) {
        this.bumoncds = bumoncds;
    }

    /**
     * 部門コードを取得する
     * @return 部門コード
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /**
     * 部門コードを設定する
     * @param bmnstrkn 部門コード 
     */
    public void setBmnstrkn(final String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * システム区分を取得する。
     */
    public String getSystemkn() {
        // Fixed value from KubunCommon.SYSTEM_KK on every call; there is no field or setter for
        // it, so it cannot be overridden on this form.
        return KubunCommon.SYSTEM_KK.getValue();
    }

    /**
     * 処理種別区分を取得する。
     */
    public String getCodsbtkn() {
        return KubunHojin.CODSBTKN_UNKMK.getValue();
    }

    /**
     * 機能名を取得する。
     */
    public String getKinounam() {
        // Read from the current user on each call. UserManager.get() must return a KikanUser or
        // the cast throws ClassCastException, and the same holds for the role code list below.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getKinounam();
    }

    /**
     * 役割コード一覧を取得する。
     */
    public List<String> getYakuwacdList() {
        KikanUser user = (KikanUser) UserManager.get();
        return user.getYakuwacdList();
    }

    /**
     * 業務担当者を取得する。
     */
    public String getUkmkgskn() {
        // Delegated to ExcelPropertyUtil on every call rather than stored.
        return ExcelPropertyUtil.getUkmkgskn();
    }

    /**
     * 印刷制御情報を取得する。
     */
    public PrintInfo getPrintInfo() {
        // Final and never replaced, so callers change print settings by mutating the returned
        // instance.
        return printInfo;
    }

    /**
     * 最初のレコード番号を取得する。
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 最初のレコード番号を設定する。
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 管理値データを取得する。
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * 管理値データを設定する。
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

    /**
     * エクストラ情報を取得する(集計対象条件，並び順、便区分、コース指定)。
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return this.hojnExtractPrintInfoRequest;
    }

    /**
     * エクストラ情報を設定する(集計対象条件，並び順、便区分、コース指定)。
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
