package com.belnonex.campus.domain.kgapl.dao.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 企業情報を検索する為のリクエスト
 */
public class FindKgtrkListRequest implements Serializable, Pagable {
    private static final long serialVersionUID = 1917484036724605960L;

    /** 企業コード */
    private String kigyoucd;

    /**
     * Company codes for an IN condition. An empty array means no condition. The field is never
     * null, because it starts empty and the setter ignores null, so the DAO reads length without a
     * null check.
     */
    private String[] kigyoucds = new String[0];

    /** 企業コード(以上) */
    private String kigyoucdFrom;

    /** 企業コード(以下) */
    private String kigyoucdTo;

    /** 企業名 */
    private String kignam;

    /** 申請区分 */
    private String kapplykn;

    /** 申請日From */
    private Date kapplydyFrom;

    /** 申請日To */
    private Date kapplydyTo;

    /** 調査年度 */
    private String[] ksinsakns = new String[0];

    /** 最大取得件数 */
    private Integer maxResults;

    /**取得開始位置　*/
    private Integer firstResult;

    /**
     * 申請日Fromを返す。
     * 
     * @return 申請日From
     */
    public Date getKapplydyFrom() {
        // Inclusive lower bound (>=) on the application date; null leaves the condition out of the
        // query.
        return kapplydyFrom;
    }

    /**
     * 申請日Fromを設定する。
     * 
     * @param kapplydyFrom 申請日From
     */
    public void setKapplydyFrom(Date kapplydyFrom) {
        this.kapplydyFrom = kapplydyFrom;
    }

    /**
     * 申請日Toを返す。
     * 
     * @return 申請日To
     */
    public Date getKapplydyTo() {
        return kapplydyTo;
    }

    /**
     * 申請日Toを設定する。
     * 
     * @param kapplydyTo 申請日To
     */
    public void setKapplydyTo(Date kapplydyTo) {
        this.kapplydyTo = kapplydyTo;
    }

    /**
     * 申請区分を返す。
     * 
     * @return 申請区分
     */
    public String getKapplykn() {
        return kapplykn;
    }

    /**
     * 申請区分を設定する。
     * 
     * @param kapplykn 申請区分
     */
    public void setKapplykn(String kapplykn) {
        this.kapplykn = kapplykn;
    }

    /**
     * 企業名を返す。
     * 
     * @return 企業名
     */
    public String getKignam() {
        // Bound unchanged to the name LIKE conditions in KgtrkDAOImpl, so any wildcard must
        // already be in the value; unlike the company code, no "%" is appended here.
        return kignam;
    }

    /**
     * 企業名を設定する。
     * 
     * @param kignam 企業名
     */
    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    /**
     * 企業コードを返す。
     * 
     * @return 企業コード
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * 企業コードを設定する。
     * 
     * @param kigyoucd 企業コード
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 企業コードのLike一致文字列を返す。
     * 
     * @return 企業コードのLike一致文字列
     */
    public String getKigyoucdLike() {
        // A null or empty code is returned unchanged with no wildcard; the DAO only binds this
        // parameter when the code is not empty.
        if (StringUtil.isEmpty(getKigyoucd())) {
            return getKigyoucd();
        }
        // Prefix match: code "12" becomes "12%", which matches every company code starting with
        // 12.
        return getKigyoucd() + "%";
    }

    /**
     * 企業コードのFrom文字列を返す。
     * 
     * @return 企業コードのFrom文字列
     */
    public String getKigyoucdFrom() {
        return kigyoucdFrom;
    }

    /**
     * 企業コードのFrom文字列を設定する。
     * 
     * @param kigyoucdFrom 企業コードのFrom文字列
     */
    public void setKigyoucdFrom(String kigyoucdFrom) {
        this.kigyoucdFrom = kigyoucdFrom;
    }

    /**
     * 企業コードの配列を返す。
     * 
     * @return 企業コードの配列
     */
    public String[] getKigyoucds() {
        return kigyoucds;
    }

    /**
     * 企業コードの配列を設定する。
     * 
     * @param kigyoucds 企業コードの配列
     */
    public void setKigyoucds(String... kigyoucds) {
        // Null is ignored and the previous array is kept, so getKigyoucds never returns null. The
        // array is stored as passed, so later changes by the caller are seen here.
        if (kigyoucds != null) {
            this.kigyoucds = kigyoucds;
        }
    }

    /**
     * 企業コードのTo文字列を返す。
     * 
     * @return 企業コードのTo文字列
     */
    public String getKigyoucdTo() {
        return kigyoucdTo;
    }

    /**
     * 企業コードのTo文字列を設定する。
     * 
     * @param kigyoucdTo 企業コードのTo文字列
     */
    public void setKigyoucdTo(String kigyoucdTo) {
        this.kigyoucdTo = kigyoucdTo;
    }

    /**
     * 調査年度の配列を返す。
     * 
     * @return 調査年度の配列
     */
    public String[] getKsinsakns() {
        return ksinsakns;
    }

    /**
     * 調査年度の配列を設定する。
     * 
     * @param ksinsakns 調査年度の配列
     */
    public void setKsinsakns(String... ksinsakns) {
        // Same rule as setKigyoucds: null is ignored, keeping the IN condition's length check in
        // KgtrkDAOImpl null-free.
        if (ksinsakns != null) {
            this.ksinsakns = ksinsakns;
        }
    }

    /**
     *取得開始位置　を返す。
     *@return取得開始位置　
    */
    public Integer getFirstResult() {
        // Paging value from the Pagable contract, applied to the query by
        // HibernateUtil.setPagingCount in KgtrkDAOImpl.
        return firstResult;
    }

    /**
     *取得開始位置　を設定する。
     *@param firstResult 取得開始位置　
    */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     *最大取得件数 を返す。
     *@return最大取得件数 
    */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     *最大取得件数 を設定する。
     *@param maxResults 最大取得件数 
    */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
