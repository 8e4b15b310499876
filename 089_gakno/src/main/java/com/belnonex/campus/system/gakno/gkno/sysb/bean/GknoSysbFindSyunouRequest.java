/*
 * Search condition for the income history list: a registration date range, a zero-display code and
 * paging values, plus a fixed kubun map for ParamSettable. GknoSysbAppService.findSyunouInfoList
 * takes it as input, and GknoSysbExecuteRequest keeps one to hold the screen's search state. Each
 * setter stores its value as given, and no value is checked in this class.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 収納済未収納処理のリクエスト <br>
 * 汎用領域用保持項目
 *
 */
public class GknoSysbFindSyunouRequest implements Serializable, Pagable, ParamSettable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = 5573903907934292358L;

    /** サービス登録年月日(from) */
    private Date tourokdyFrom;

    /** サービス登録年月日(to) */
    private Date tourokdyTo;

    /** ゼロ処理表示コード */
    private String zerodisp;

    /** 表示件数 */
    private Integer maxResults;

    /** 現在ページ */
    private Integer firstResult;

    /** ParamSettableHelper */
    private final Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * tourokdyFromを取得。
     *
     * @return tourokdyFrom
     */
    public Date getTourokdyFrom() {
        return tourokdyFrom;
    }

    /**
     * @param tourokdyFrom tourokdyFrom
     */
    public void setTourokdyFrom(final Date tourokdyFrom) {
        // The Date reference is stored, not copied, so changing the caller's Date later changes
        // this condition too.
        this.tourokdyFrom = tourokdyFrom;
    }

    /**
     * tourokdyToを取得。
     *
     * @return tourokdyTo
     */
    public Date getTourokdyTo() {
        return tourokdyTo;
    }

    /**
     * @param tourokdyTo tourokdyTo
     */
    public void setTourokdyTo(final Date tourokdyTo) {
        // Nothing here compares this with tourokdyFrom, so a To date earlier than From is kept as
        // is.
        this.tourokdyTo = tourokdyTo;
    }

    /**
     * zerodispを取得。
     *
     * @return zerodisp
     */
    public String getZerodisp() {
        return zerodisp;
    }

    /**
     * @param zerodisp zerodisp
     */
    public void setZerodisp(final String zerodisp) {
        // Any string, null included, is stored; no allowed codes are checked here.
        this.zerodisp = zerodisp;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    public Integer getFirstResult() {
        // Null until set, like maxResults, so readers must handle an unset paging value.
        return firstResult;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the final map itself, so callers can add or remove entries but never replace the
        // map; it is never null and is serialized with the other fields.
        return kubun;
    }
}
