/*
 * Holds the state of one immediate mail delivery run on top of the inherited mail send request:
 * the message ID, sender and type, mail title and body, the per-person targets, a paging window
 * for database reads, and run counters. It is mutable, and callers share it across steps. The
 * getters return the live collections rather than copies, so adding to them changes this request
 * directly. taisyMap starts as an insertion-ordered LinkedHashMap and createMailAddSet as an empty
 * HashSet. nowExecuteMailDeliveryImmediateBatchNum starts at 0, while the other numeric fields
 * start null.
 */
package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Mail即時配信処理Request
 *
 */
public class MailDeliveryImmediateRequest extends MailSendRequest implements Serializable, Pagable {

    /**
     * Fixed serialization version; changing it stops instances serialized under the old value from
     * being read back.
     */
    private static final long serialVersionUID = 3480422717150896664L;

    /**
     * メッセージID
     */
    private Long messgId;

    /**
     * 上限到達警告OVER判断MAX数
     */
    private Integer forwardLimitCount;

    /**
     * 送信者名
     */
    private String sndrnam;

    /**
     * メッセージ種別
     */
    private String msgsyukn;

    /**
     * 対象マップ（Key:kojinId, Value:Response）
     */
    private Map<Integer, MessageSendResponse> taisyMap = new LinkedHashMap<>();

    /**
     * メールタイトル
     */
    private String mailTitle;

    /**
     * メールメッセージ
     */
    private String mailMessage;

    /**
     * DB検索用の最大表示数
     */
    private Integer maxResults;

    /**
     * DB検索用の検索開始行数
     */
    private Integer firstResult;

    /**
     * 作成済みメールアドレスの保持用セット
     */
    private Set<String> createMailAddSet = new HashSet<>();

    /**
     * 現在のMail即時配信バッチ実行番号
     */
    private Integer nowExecuteMailDeliveryImmediateBatchNum = 0;

    /**
     * Mail即時配信バッチ実行最大回数
     */
    private Integer maxMailDeliveryImmediateBatchCount;

    /**
     * メッセージIDを取得します。
     * @return messgId
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * メッセージIDを設定します。
     * @param messgId メッセージID
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * 上限到達警告OVER判断MAX数を取得します。
     * @return forwardLimitCount
     */
    public Integer getForwardLimitCount() {
        // Null until set; unboxing it in a numeric comparison while it is null throws
        // NullPointerException.
        return forwardLimitCount;
    }

    /**
     * 上限到達警告OVER判断MAX数を設定します。
     * @param forwardLimitCount 上限到達警告OVER判断MAX数
     */
    public void setForwardLimitCount(Integer forwardLimitCount) {
        this.forwardLimitCount = forwardLimitCount;
    }

    /**
     * 送信者名を取得します。
     * @return sndrnam
     */
    public String getSndrnam() {
        return sndrnam;
    }

    /**
     * 送信者名を設定します。
     * @param sndrnam 送信者名
     */
    public void setSndrnam(String sndrnam) {
        this.sndrnam = sndrnam;
    }

    /**
     * メッセージ種別を取得します。
     * @return msgsyukn
     */
    public String getMsgsyukn() {
        return msgsyukn;
    }

    /**
     * メッセージ種別を設定します。
     * @param msgsyukn メッセージ種別
     */
    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    /**
     * 対象マップ（Key:kojinId, Value:Response）を取得します。
     * @return taisyMap
     */
    public Map<Integer, MessageSendResponse> getTaisyMap() {
        // With the default LinkedHashMap, iteration follows the order in which individual IDs were
        // first put. A second put for the same ID replaces the response but keeps its original
        // position.
        return taisyMap;
    }

    /**
     * 対象マップ（Key:kojinId, Value:Response）を設定します。
     * @param taisyMap 対象マップ
     */
    public void setTaisyMap(Map<Integer, MessageSendResponse> taisyMap) {
        // Replaces the whole map, so ordering holds only if the caller passes an ordered map, and
        // null makes getTaisyMap return null.
        this.taisyMap = taisyMap;
    }

    /**
     * メールタイトルを取得します。
     * @return mailTitle
     */
    public String getMailTitle() {
        return mailTitle;
    }

    /**
     * メールタイトルを設定します。
     * @param mailTitle メールタイトル
     */
    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    /**
     * メールメッセージを取得します。
     * @return mailMessage
     */
    public String getMailMessage() {
        return mailMessage;
    }

    /**
     * メールメッセージを設定します。
     * @param mailMessage メールメッセージ
     */
    public void setMailMessage(String mailMessage) {
        this.mailMessage = mailMessage;
    }

    /**
     * DB検索用の最大表示数を取得します。
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Starts null; paired with firstResult as the row window this class exposes through
        // Pagable.
        return maxResults;
    }

    /**
     * DB検索用の最大表示数を設定します。
     * @param maxResults DB検索用の最大表示数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * DB検索用の検索開始行数を取得します。
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * DB検索用の検索開始行数を設定します。
     * @param firstResult DB検索用の検索開始行数
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 作成済みメールアドレスの保持用セットを取得します。
     * @return createMailAddSet
     */
    public Set<String> getCreateMailAddSet() {
        // Duplicates are detected with String.equals, so the same address in different letter case
        // counts as two entries. add returns false for an address already present.
        return createMailAddSet;
    }

    /**
     * 作成済みメールアドレスの保持用セットを設定します。
     * @param createMailAddSet 作成済みメールアドレスの保持用セット
     */
    public void setCreateMailAddSet(Set<String> createMailAddSet) {
        // Passing null makes getCreateMailAddSet return null, and a caller that then adds to it
        // throws NullPointerException.
        this.createMailAddSet = createMailAddSet;
    }

    /**
     * 現在のMail即時配信バッチ実行番号を取得します。
     * @return nowExecuteMailDeliveryImmediateBatchNum
     */
    public Integer getNowExecuteMailDeliveryImmediateBatchNum() {
        // Starts at 0 rather than null, so it can be unboxed and incremented before any setter
        // call.
        return nowExecuteMailDeliveryImmediateBatchNum;
    }

    /**
     * 現在のMail即時配信バッチ実行番号を設定します。
     * @param nowExecuteMailDeliveryImmediateBatchNum 現在のMail即時配信バッチ実行番号
     */
    public void setNowExecuteMailDeliveryImmediateBatchNum(Integer nowExecuteMailDeliveryImmediateBatchNum) {
        // Accepts null, which removes the 0 default and makes unboxing the getter's result throw.
        this.nowExecuteMailDeliveryImmediateBatchNum = nowExecuteMailDeliveryImmediateBatchNum;
    }

    /**
     * Mail即時配信バッチ実行最大回数を取得します。
     * @return maxMailDeliveryImmediateBatchCount
     */
    public Integer getMaxMailDeliveryImmediateBatchCount() {
        // Starts null, unlike the current run number, so it must be set before the two are
        // compared as ints.
        return maxMailDeliveryImmediateBatchCount;
    }

    /**
     * Mail即時配信バッチ実行最大回数を設定します。
     * @param maxMailDeliveryImmediateBatchCount Mail即時配信バッチ実行最大回数
     */
    public void setMaxMailDeliveryImmediateBatchCount(Integer maxMailDeliveryImmediateBatchCount) {
        this.maxMailDeliveryImmediateBatchCount = maxMailDeliveryImmediateBatchCount;
    }

}
