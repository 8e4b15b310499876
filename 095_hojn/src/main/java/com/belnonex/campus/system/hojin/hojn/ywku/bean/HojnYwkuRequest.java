package com.belnonex.campus.system.hojin.hojn.ywku.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * サブ区分管理検索リクエストオブジェクトを保持するJavaBeanクラスです。
 */
public class HojnYwkuRequest implements Serializable, Pagable {

    /**
     * Fixed so that serialized requests stay readable after fields are added or removed. Change it
     * only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 2367692104748865490L;

    /**
     * コードマスタID
     */
    private String codsbtkn;

    /**
     * コードCD
     */
    private String codeCd;

    /**
     * コード名（漢字）
     */
    private String codnamC;

    /**
     * 検索開始位置
     */
    private Integer firstResult;

    /**
     * 取得上限件数
     */
    private Integer maxResults;

    /**
     * コードマスタIDを返します。
     * 
     * @return コードマスタID
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * コードマスタIDを設定します。
     * 
     * @param codsbtkn コードマスタID
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * コードCDを返します。
     * 
     * @return コードCD
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * コードCDを設定します。
     * 
     * @param codeCd コードCD
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * コード名（漢字）を返します。
     * 
     * @return コード名（漢字）
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * コード名（漢字）を設定します。
     * 
     * @param codnamC コード名（漢字）
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * 検索開始位置を返します。
     * 
     * @return 検索開始位置
     */
    public Integer getFirstResult() {
        // Boxed value as set, so null when no start position was given. Unboxing it to int without
        // a check throws NullPointerException.
        return firstResult;
    }

    /**
     * 取得上限件数を返します。
     * 
     * @return 取得上限件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 検索開始位置を設定します。
     * 
     * @param firstResult 検索開始位置
     */
    public void setFirstResult(Integer firstResult) {
        // No range check here: null, negative or zero values are stored as given and reach the
        // paging query unchanged.
        this.firstResult = firstResult;
    }

    /**
     * 取得上限件数を設定します。
     * 
     * @param maxResults 取得上限件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
