package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * Request passed from the executer to the batch. Paging uses firstResult and maxResults through
 * Pagable.
 */
public class SyusMchbRequest implements Serializable, Pagable {

    /**
     * nendoF/nendoT and entrydyF/entrydyT must satisfy to >= from when both ends are set.
     * Otherwise verify in the executer fails.
     */
    private static final long serialVersionUID = 8323108383785640996L;

    /** 年度(FROM) */
    private Integer nendoF;

    /** 時間範囲(FROM) */
    private Date entrydyF;

    /** 時間範囲(TO) */
    private Date entrydyT;

    /** 年度(TO) */
    private Integer nendoT;



    /** 最初のレコード位置 */
    private Integer firstResult;
    /** 最大の結果一覧サイズ */
    private Integer maxResults;
    /** メールアドレス */
    private String mailId;
    /** 非在籍学生処理 */
    private boolean excludedHizaisekiflg;

    /**
     * メールアドレス取得
     * @return mailId メールアドレス
     */
    public String getMailId() {
        return mailId;
    }
    /**
     * メールアドレス設定
     * @param mailId
     */
    public void setMailId(final String mailId) {
        this.mailId = mailId;
    }

    /**
     * 検索取得期間の開始日時
     * @return entrydyF 期間(FROM)
     */
    public Date getEntrydyF() {
        return entrydyF;
    }

    /**
     * 検索取得期間の開始日時
     * @param entrydyF
     */
    public void setEntrydyF(final Date entrydyF) {
        this.entrydyF = entrydyF;
    }

    /**
     * 検索取得期間の終了日時
     * @return entrydyT 期間(TO)
     */
    public Date getEntrydyT() {
        return entrydyT;
    }

    /**
     * 検索取得期間の終了日時
     * @param entrydyT
     */
    public void setEntrydyT(final Date entrydyT) {
        this.entrydyT = entrydyT;
    }

    /**
     * 年度（自）を取得する。
     * @return 年度（自）
     */
    public Integer getNendoF() {
        return nendoF;
    }

    /**
     * 年度（自）を設定する。
     * @param nendoF 年度（自）
     */
    public void setNendoF(final Integer nendoF) {
        this.nendoF = nendoF;
    }
    /**
     * 年度（至）を取得する。
     * @return 年度（至）
     */
    public Integer getNendoT() {
        return nendoT;
    }

    /**
     * 年度（至）を設定する。
     * @param nendoT 年度（至）
     */
    public void setNendoT(final Integer nendoT) {
        this.nendoT = nendoT;
    }


    /**
     * 最初のレコード位置取得
     * @return 最初のレコード位置
     */
    public Integer getFirstResult() {
        // The executer never sets this, so it stays null unless the batch sets it.
        return firstResult;
    }

    /**
     * 最大の結果一覧サイズ取得
     * @return 最大の結果一覧サイズ
     */
    public Integer getMaxResults() {
        // The executer fills this from the environment key "maxcount". It may be null if that key
        // is absent.
        return maxResults;
    }

    /**
     * 最初のレコード位置設定
     * @param firstResult 最初のレコード位置
     */
    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大の結果一覧サイズ設定
     * @param maxResults 最大の結果一覧サイズ
     */
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }
    /**
     * 非在籍学生処理
     * @return excludedHizaisekiflg
     */
    public boolean isExcludedHizaisekiflg() {
        // A primitive boolean, so it is false unless set. The executer never sets it.
        return excludedHizaisekiflg;
    }
    /**
     * 非在籍学生処理
     * @param excludedHizaisekiflg セットする excludedHizaisekiflg
     */
    public void setExcludedHizaisekiflg(boolean excludedHizaisekiflg) {
        this.excludedHizaisekiflg = excludedHizaisekiflg;
    }
}
