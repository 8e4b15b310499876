/*
 * Holds the search conditions for the group master extract print batch: the kgntsykn and systemkn
 * codes, a list of kgntsycd values, paging bounds and a nested kubun map. The printInfo and kubun
 * fields are created together with the object and have no setters, so callers change their
 * contents instead of replacing them. The other fields stay null until set.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 冷却対象グループマスタ抽出帳票出力バッチ用のリクエストBeanです。
 */
public class HojnRkgpRequest implements PrintableRequest, Serializable, Pagable, ParamSettable {
    /** serialVersionUID */
    private static final long serialVersionUID = -4756165035381613438L;
    /**
     * 冷却対象グループ種別のコード(cdkan01)
     */
    private String kgntsykn;

    /**
     * システム区分のコード(cdkan01)
     */
    private String systemkn;

    /**
     * 冷却対象グループコードリスト
     */
    private List<String> kgntsycdList;

    /**
     * 印刷情報
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 最大件数
     */
    private Integer maxResults;

    /**
     * 開始位置
     */
    private Integer firstResult;

    /**
     * 区分マスタの値
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 冷却対象グループ種別のコード値を返却します。
     * @return 冷却対象グループ種別のコード値
     */
    public String getKgntsykn() {
        return kgntsykn;
    }

    /**
     * 冷却対象グループ種別のコード値を設定します。
     * @param kgntsykn 冷却対象グループ種別のコード値
     */
    public void setKgntsykn(String kgntsykn) {
        this.kgntsykn = kgntsykn;
    }

    /**
     * システム区分値を返却します。
     * @return システム区分値
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分値を設定します。
     * @param systemkn システム区分値
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 冷却対象グループコードリストを返却します。
     * @return 冷却対象グループコードリスト
     */
    public List<String> getKgntsycdList() {
        return kgntsycdList;
    }

    /**
     * 冷却対象グループコードリストを設定します。
     * @param kgntsycdList 冷却対象グループコードリスト
     */
    public void setKgntsycdList(List<String> kgntsycdList) {
        this.kgntsycdList = kgntsycdList;
    }

    /**
     * 帳票プリントインフォ
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Always returns the same PrintInfo instance created with this request; changes to it are
        // kept by the request.
        return printInfo;
    }

    /**
     * 開始位置を返却します。
     * @return 開始位置
     */
    public Integer getFirstResult() {
        // Null means no start position was set; the same holds for getMaxResults.
        return firstResult;
    }

    /**
     * 開始位置を設定します。
     * @param firstResult 開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を返却します。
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
        this.maxResults = maxResults;
    }

    /**
     * 区分マスタの値を返却します。
     * @return {@link Map}
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, initially empty; callers fill it in place, keyed first by one
        // string and then by another.
        return kubun;
    }

}
