/*
 * Search conditions for the budget-subject screen: organisation codes and lists, a name condition,
 * paging bounds and a nested kubun map. It implements Pagable and ParamSettable, so code that
 * works through those interfaces can read and set it. Every setter stores the reference it is
 * given, with no copy and no check.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* ────────────────────────────────────────────
 * Bean,JAVA
 * リクエストBeanクラス
 *［予算科目 検索画面］リクエストBeanクラス。
 * ────────────────────────────────────────────
 */
public class HojnKsiuRequest implements Serializable, Pagable, ParamSettable {
    /**
     * A fixed serialVersionUID keeps a serialized request readable after a recompile, as long as
     * the field layout is unchanged.
     */
    private static final long serialVersionUID = 2367692104748865490L;

    /**
     * 会計組織コード
     */
    private String kaisyocd;

    /**
     * 会計組織一覧
     */
    private List<String> kaisyocdList;

    /**
     * 管理組織コード
     */
    private String ksnsyocd;

    /**
     * This name condition has no default value and stays null until setKsinamC is called.
     */
    private String ksinamC;

    /**
     * This list holds the reference passed to setKsnsyoknList, so later changes the caller makes
     * to that list show up here.
     */
    private List<String> ksnsyoknList;

    /**
     * 開始位置
     */
    private Integer firstResult;

    /**
     * 最大件数
     */
    private Integer maxResults;

    /**
     * 区分
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * This returns the single code. The kaisyocdList field is separate and is not filled from it.
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public List<String> getKaisyocdList() {
        return kaisyocdList;
    }

    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    public String getKsnsyocd() {
        return ksnsyocd;
    }

    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    public String getKsinamC() {
        return ksinamC;
    }

    public void setKsinamC(String ksinamC) {
        this.ksinamC = ksinamC;
    }

    public List<String> getKsnsyoknList() {
        return ksnsyoknList;
    }

    public void setKsnsyoknList(List<String> ksnsyoknList) {
        this.ksnsyoknList = ksnsyoknList;
    }

    /**
     * 開始位置を取得します。
     */
    public Integer getFirstResult() {
        // This returns null until setFirstResult is called. Callers that page the results must
        // handle that case.
        return firstResult;
    }

    /**
     * 最大件数を取得します。
     */
    public Integer getMaxResults() {
        // Like firstResult, this is null until it is set, so a search built from a fresh request
        // has no upper bound set here.
        return maxResults;
    }

    /**
     * 開始位置を設定します。
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を設定します。
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map starts as an empty HashMap, so this returns non-null unless setKubun(null) was
        // called. The outer key selects an inner map of string pairs.
        return kubun;
    }

    /**
     * @param kubun セットする kubun
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        // This replaces the whole map rather than merging into it, so any entries added earlier
        // through getKubun() are dropped.
        this.kubun = kubun;
    }
}
