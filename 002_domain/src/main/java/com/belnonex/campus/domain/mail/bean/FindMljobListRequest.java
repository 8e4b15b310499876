/*
 * Carries the search conditions for mail job queries: accepted and excluded delivery-type codes, a
 * job ID list, a mail ID, and the paging offset and limit exposed through Pagable. Job IDs are
 * held only as a List, and the deprecated array accessors convert to and from it, so both setter
 * styles write the same field and whichever runs last wins. The bean is mutable and does no
 * validation; null or empty values are passed through unchanged to whatever builds the query.
 */
package com.belnonex.campus.domain.mail.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * メールジョブ検索 入力データ
 */
public class FindMljobListRequest implements Serializable, Pagable {
    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized with the
     * old value unreadable.
     */
    private static final long serialVersionUID = -7653157478214579505L;

    /** 配信種別 */
    private String[] haisinkns;
    
    /** 配信非対象の配信種別配列 */
    private String[] nonTargetHaisinkns;

    /** ジョブID */
    private List<Long> jobIdList;

    /** メールID */
    private String mailId;
        /** 開始位置 */
        private Integer firstResult;

        /** 取得件数 */
        private Integer maxResults;

        /**
         * 配信種別を取得します。
         * 
         * @return 配信種別
         */
        public String[] getHaisinkns() {
            // Returns the stored array itself, so a caller that edits the returned array also
            // changes this request.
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
         * 
         * @return jobs Long配列型ジョブのパラメータ
         * @deprecated getJobIdListを利用してください
         */
        @Deprecated
        public Long[] getJobIds() {
            // A null list yields an empty array instead of null, so callers can loop over the
            // result without a null check; each call builds a new array from the list.
            return jobIdList != null ? jobIdList.toArray(new Long[0]) : new Long[0];
        }

        /**
         * 
         * @return jobs List型ジョブのパラメータ
         */
        public List<Long> getJobIdList() {
            return jobIdList;
        }

        /**
         * 
         * @param jobIds ジョブのパラメータ
         * @deprecated setJobIdListを利用してください
         */
        @Deprecated
        public void setJobIds(Long[] jobIds) {
            if(jobIds != null) {
                // A null argument is ignored and any earlier list stays in place; otherwise the
                // values are copied into a new ArrayList, so later edits to the caller's array do
                // not reach this request.
                this.jobIdList = new ArrayList<Long>(Arrays.asList(jobIds));
            }
        }

        /**
         * 
         * @param jobIdList ジョブのパラメータ
         */
        public void setJobIdList(List<Long> jobIdList) {
            // Stores the caller's list directly, unlike setJobIds, so later changes to that list
            // are visible here; null is accepted and clears the job condition.
            this.jobIdList = jobIdList;
        }
        
        /**
         * mailIdを取得します
         * 
         * @return mailId メールID
         */
        public String getMailId() {
            return mailId;
        }

        /**
         * mailIdを設定します
         * 
         * @param mailId メールID
         */
        public void setMailId(String mailId) {
            this.mailId = mailId;
        }

        /**
         * {@inheritDoc}
         */
        public Integer getFirstResult() {
            // Paging offset as stored; it stays null until set.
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
