package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * Request with LIKE-ready getters and paging values. The Like getters build their patterns from
 * contenam and connamC on every call instead of storing them.
 */
public class FindConteRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 5621028147918605625L;

    /** コンテ項目番号コード */
    private String contenam;

    /** コンテ名(通称) */
    private String connamC;

    /** コンテ種別コード */
    private String consyukn;

    /** デバイス種別コード */
    private String devicekn;

    /** システム区分コード群 */
    private String[] systemkns;

    /** Max件数 */
    private Integer maxResults;

    /** 表示開始番号 */
    private Integer firstResult;

    /**
     * コンテ項目番号コードを取得します。
     * @return コンテ項目番号コード
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * コンテ項目番号コードの部分一致形式を取得します。
     * @return コンテ項目番号コード(LIKE用)
     */
    public String getContenamLike() {
        // A value that StringUtil.isEmpty accepts is passed back unchanged, so an unset condition
        // never becomes a wildcard pattern.
        if (StringUtil.isEmpty(getContenam())) {
            return getContenam();
        }
        // Both sides get a wildcard for a partial match; for example "ab" becomes "%ab%".
        return "%" + getContenam() + "%";
    }

    /**
     * コンテ項目番号コードを設定します。
     * @param contenam コンテ項目番号コード
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * コンテ名(通称)を取得します。
     * @return コンテ名(通称)
     */
    public String getConnamC() {
        return connamC;
    }

    /**
     * コンテ名(通称)の部分一致形式を取得します。
     * @return コンテ名(通称)(LIKE用)
     */
    public String getConnamCLike() {
        // This follows the same rule as getContenamLike: empty input comes back as it is, and
        // anything else is wrapped, so "x" becomes "%x%".
        if (StringUtil.isEmpty(getConnamC())) {
            return getConnamC();
        }
        return "%" + getConnamC() + "%";
    }

    /**
     * コンテ名(通称)を設定します。
     * @param connamC コンテ名(通称)
     */
    public void setConnamC(String connamC) {
        this.connamC = connamC;
    }

    /**
     * コンテ種別コードを取得します。
     * @return コンテ種別コード
     */
    public String getConsyukn() {
        return consyukn;
    }

    /**
     * コンテ種別コードを設定します。
     * @param consyukn コンテ種別コード
     */
    public void setConsyukn(String consyukn) {
        this.consyukn = consyukn;
    }

    /**
     * デバイス種別コードを取得します。
     * @return デバイス種別コード
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * デバイス種別コードを設定します。
     * @param devicekn デバイス種別コード
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * システム区分コード群を取得します。
     * @return システム区分コード群
     */
    public String[] getSystemkns() {
        // Returns the stored array itself, so changes by the caller affect this request. It is
        // null until set, because the field has no initializer.
        return systemkns;
    }

    /**
     * システム区分コード群を設定します。
     * @param systemkns システム区分コード群
     */
    public void setSystemkns(String[] systemkns) {
        // Stores the reference without copying it, and null is accepted, unlike setKjnsyucds in
        // FindKjnsyRequest.
        this.systemkns = systemkns;
    }

    /**
     * Max件数を取得します。
     * @return Max件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * Max件数を設定します。
     * @param maxResults Max件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 表示開始番号を取得します。
     * @return 表示開始番号
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 表示開始番号を設定します。
     * @param firstResult 表示開始番号
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        // This setter is declared by Pagable, as the @Override shows. The value is stored without
        // range checks.
        this.firstResult = firstResult;
    }
}
