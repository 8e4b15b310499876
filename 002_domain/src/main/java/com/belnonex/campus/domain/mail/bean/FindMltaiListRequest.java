/*
 * Holds the search conditions for mail delivery-target lookups: a job ID list, accepted and
 * excluded delivery-type codes, a mail address, and Pagable paging values. Job IDs live in a
 * single List field that both the current and the deprecated array accessors read and write, so
 * the two styles are interchangeable. The deprecated accessors here assume non-null values on both
 * sides of the conversion.
 */
package com.belnonex.campus.domain.mail.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * メール配信対象検索 入力データ
 */
public class FindMltaiListRequest implements Serializable, Pagable {

    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized with the
     * old value unreadable.
     */
    private static final long serialVersionUID = 6882516445205099963L;

    /** ジョブID配列 */
    private List<Long> jobIdList;
    
    /** 配信種別 */
    private String[] haisinkns;
    
    /** 配信非対象の配信種別配列 */
    private String[] nonTargetHaisinkns;

    /** メールアドレス */
    private String mailAdd;

    /** 開始位置 */
    private Integer firstResult;

    /** 取得件数 */
    private Integer maxResults;

    /**
     * Long配列型ジョブのパラメータ
     * 
     * @return jobs
     * @deprecated getJobIdListを利用してください
     */
    @Deprecated
    public Long[] getJobIds() {
        // Requires a job list to have been set first; with none, toArray is called on null and
        // throws NullPointerException.
        return jobIdList.toArray(new Long[0]);
    }

    /**
     * List型ジョブのパラメータ
     * 
     * @return jobs
     */
    public List<Long> getJobIdList() {
        return jobIdList;
    }

    /**
     * ジョブのパラメータ
     * 
     * @param jobIds
     * @deprecated setJobIdListを利用してください
     */
    @Deprecated
    public void setJobIds(Long[] jobIds) {
        // Copies the array into a new ArrayList, so later changes to the argument are not seen
        // here; a null array throws NullPointerException from Arrays.asList.
        this.jobIdList = new ArrayList<Long>(Arrays.asList(jobIds));
    }

    /**
     * ジョブのパラメータ
     * 
     * @param jobIdList
     */
    public void setJobIdList(List<Long> jobIdList) {
        // Stores the caller's list without copying, so both sides share later modifications.
        this.jobIdList = jobIdList;
    }
    
    /**
     * 配信種別を取得します。
     * 
     * @return 配信種別
     */
    public String[] getHaisinkns() {
        return haisinkns;
    }

    /**
     * 配信種別を設定します。
     * 
     * @param haisinkns 配信種別
     */
    public void setHaisinkns(String[] haisinkns) {
        this.haisinkns = haisinkns;
    }

    /**
     * 配信非対象の配信種別を取得します。
     * 
     * @return 配信非対象の配信種別
     */
    public String[] getNonTargetHaisinkns() {
        return nonTargetHaisinkns;
    }

    /**
     * 配信非対象の配信種別を設定します。
     * 
     * @param nonTargetHaisinkns 配信非対象の配信種別
     */
    public void setNonTargetHaisinkns(String[] nonTargetHaisinkns) {
        this.nonTargetHaisinkns = nonTargetHaisinkns;
    }

    /**
     * mailAdd を取得します
     * 
     * @return mailAdd
     */
    public String getMailAdd() {
        return mailAdd;
    }

    /**
     * mailAdd を設定します
     * 
     * @param mailAdd メールアドレス
     */
    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
