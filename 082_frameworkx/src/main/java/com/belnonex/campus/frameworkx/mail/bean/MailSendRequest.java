package com.belnonex.campus.frameworkx.mail.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * メール送信要求を保持するクラスです。
 */
public class MailSendRequest implements Serializable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 8999828962681045005L;

    /** メール配信先区分(複数指定可) */
    private String[] haisinkns;

    /** 配信ジョブID(複数指定可) */
    private List<Long> jobIdList;

    /** メールID */
    private String mailId;

    /** 最大リトライ回数 */
    private Integer maxRetryCount;

    /**
     * メール配信先区分をセットします。
     * @param haisinkns メール配信先区分(複数指定可)
     */
    public void setHaisinkns(String... haisinkns) {
        // The varargs array is stored as passed, so later changes the caller makes to that same
        // array show through this request.
        this.haisinkns = haisinkns;
    }

    /**
     * メール配信先区分を取得します。
     * @return メール配信先区分(複数指定可)
     */
    public String[] getHaisinkns() {
        return this.haisinkns;
    }

    /**
     * 配信ジョブIDをセットします。
     * nullが指定された場合は何もしません。
     * @param jobIds 配信ジョブID(複数指定可)
     * @deprecated 新規実装では{@link #setJobIdList(List)}を使用して下さい
     */
    @Deprecated
    public void setJobIds(Long... jobIds) {
        if (jobIds != null) {
            // Copied into a new ArrayList because Arrays.asList is fixed-size and backed by the
            // caller's array; a null argument leaves the current list unchanged.
            jobIdList = new ArrayList<>(Arrays.asList(jobIds));
        }
    }

    /**
     * 配信ジョブIDを取得します。
     * @return 配信ジョブID(複数指定可)
     * @deprecated 新規実装では{@link #getJobIdList()}を使用して下さい
     */
    @Deprecated
    public Long[] getJobIds() {
        if (jobIdList != null) {
            // Returns a new array on each call. An unset list gives an empty array, whereas
            // getJobIdList returns null in that case.
            return this.jobIdList.toArray(new Long[0]);
        }
        return new Long[0];
    }

    /**
     * 配信ジョブIDのリストを取得します。
     * @return 配信ジョブIDのリスト
     */
    public List<Long> getJobIdList() {
        return jobIdList;
    }

    /**
     * 配信ジョブIDのリストをセットします。
     * @param jobIdList 配信ジョブIDのリスト
     */
    public void setJobIdList(List<Long> jobIdList) {
        this.jobIdList = jobIdList;
    }

    /**
     * メールIDをセットします。
     * @param mailId メールID
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * メールIDを取得します。
     * @return メールID
     */
    public String getMailId() {
        return this.mailId;
    }

    /**
     * 最大リトライ回数を取得します。<br/>
     * getMaxRetryCount()の返値はnullとはならない。
     * @return 最大リトライ回数
     */
    public Integer getMaxRetryCount() {
        // The field is still null when the setter was never called, so the default of 0 is also
        // applied on read.
        if (maxRetryCount == null) {
            return 0;
        }

        return maxRetryCount;
    }

    /**
     * 最大リトライ回数をセットします。<br/>
     * nullをセットする場合は「0」として扱われる。
     * @param maxRetryCount 最大リトライ回数
     */
    public void setMaxRetryCount(Integer maxRetryCount) {
        if (maxRetryCount == null) {
            this.maxRetryCount = 0;
        } else {
            this.maxRetryCount = maxRetryCount;
        }
    }
}
