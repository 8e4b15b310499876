/*
 * Form bean that GknoSysbAppService takes as its batch request type. It holds the search state of
 * the history list and of the detail list as two nested request objects, the detail rows last
 * found, and its own paging values. Every nested type it holds is Serializable, so the whole form
 * serializes as one graph.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * フォームのBean
 */
public class GknoSysbExecuteRequest implements Serializable, Pagable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = -628196387484496658L;

    /** 検索状態保持(画面入力項目含む)(収納取扱履歴情報) */
    private GknoSysbFindSyunouRequest syunouRequest;

    /** 検索状態保持(画面入力項目含む)(収納取扱履歴明細情報) */
    private GknoSysbFindMeisaiRequest meisaiRequest;

    /** 収納取扱履歴明細情報レスポンス(リスト) */
    private List<GknoSysbFindMeisaiResponse> responseList = new ArrayList<GknoSysbFindMeisaiResponse>();

    /** 表示件数 */
    private Integer maxResults;

    /** 現在ページ */
    private Integer firstResult;

    /**
     * syunouRequestを取得。
     *
     * @return syunouRequest
     */
    public GknoSysbFindSyunouRequest getSyunouRequest() {
        return syunouRequest;
    }

    /**
     * @param syunouRequest syunouRequest
     */
    public void setSyunouRequest(final GknoSysbFindSyunouRequest syunouRequest) {
        this.syunouRequest = syunouRequest;
    }

    /**
     * meisaiRequestを取得。
     *
     * @return meisaiRequest
     */
    public GknoSysbFindMeisaiRequest getMeisaiRequest() {
        return meisaiRequest;
    }

    /**
     * @param meisaiRequest meisaiRequest
     */
    public void setMeisaiRequest(final GknoSysbFindMeisaiRequest meisaiRequest) {
        this.meisaiRequest = meisaiRequest;
    }

    /**
     * responseListを取得。
     *
     * @return responseList
     */
    public List<GknoSysbFindMeisaiResponse> getResponseList() {
        // Starts as an empty ArrayList, so this returns a non-null list until
        // setResponseList(null) is called; the stored list itself is returned, not a copy.
        return responseList;
    }

    /**
     * @param responseList responseList
     */
    public void setResponseList(final List<GknoSysbFindMeisaiResponse> responseList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getResponseList.
        this.responseList = responseList;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    public Integer getMaxResults() {
        // These paging values are separate from the ones held by syunouRequest and meisaiRequest;
        // nothing here keeps them in step, and each stays null until set.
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
        return firstResult;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    public void setFirstResult(final Integer firstResult) {
        // No bounds check, so a null or negative value is stored as is.
        this.firstResult = firstResult;
    }
}
