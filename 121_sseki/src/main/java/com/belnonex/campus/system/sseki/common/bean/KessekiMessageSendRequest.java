/*
 * Carries the parameters of one absence-message send run: the message setting code, the attachment
 * flag, the mail type code and its name, the run-time date, a flag for skipping already-sent
 * entries, and the page offset and size. Every value is a plain mutable field with no logic.
 * Keeping mailfwkn and mailfwknName consistent is left to whoever fills the bean.
 */
package com.belnonex.campus.system.sseki.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 欠席連絡メッセージ送信サービスに渡すリクエストオブジェクトです。
 *
 */
public class KessekiMessageSendRequest implements Serializable, Pagable {

    /**
     * Fixed serial version; altering it makes earlier serialized requests unreadable.
     */
    private static final long serialVersionUID = -4961398360291589564L;

    /** 欠席連絡コード */
    private String kskmsgcd;

    /** 添付フラグ */
    private String atssnflg;

    /** メール種別 */
    private String mailfwkn;

    /** メール種別名称 */
    private String mailfwknName;

    /** 実行時点のシステム日付 */
    private Date nowSysdate;

    /** 送信済み除外フラグ */
    private String notMsgrkflg;

    /** 最大件数 */
    private Integer maxResults;

    /** 指定件数から始めるための値 */
    private Integer firstResult;

    /**
     * @return 欠席連絡コード
     */
    public String getKskmsgcd() {
        return kskmsgcd;
    }

    /**
     * @param kskmsgcd 欠席連絡コード
     */
    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }

    /**
     * @return 添付フラグ
     */
    public String getAtssnflg() {
        return atssnflg;
    }

    /**
     * @param atssnflg 添付フラグ
     */
    public void setAtssnflg(String atssnflg) {
        // The attachment flag is a String, and its accepted values are not checked here.
        this.atssnflg = atssnflg;
    }

    /**
     * @return メール種別
     */
    public String getMailfwkn() {
        return mailfwkn;
    }

    /**
     * @param mailfwkn メール種別
     */
    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    /**
     * @return メール種別名称
     */
    public String getMailfwknName() {
        return mailfwknName;
    }

    /**
     * @param mailfwknName メール種別名称
     */
    public void setMailfwknName(String mailfwknName) {
        this.mailfwknName = mailfwknName;
    }

    /**
     * @return 実行時点のシステム日付
     */
    public Date getNowSysdate() {
        return nowSysdate;
    }

    /**
     * @param nowSysdate 実行時点のシステム日付
     */
    public void setNowSysdate(Date nowSysdate) {
        // The Date is held by reference, so edits to the passed object after this call change the
        // stored run date too.
        this.nowSysdate = nowSysdate;
    }

    /**
     * @return 送信済み除外フラグ
     */
    public String getNotMsgrkflg() {
        return notMsgrkflg;
    }

    /**
     * @param notMsgrkflg 送信済み除外フラグ
     */
    public void setNotMsgrkflg(String notMsgrkflg) {
        // Like the other flags, this is free text here; no default applies, so it stays null
        // unless set.
        this.notMsgrkflg = notMsgrkflg;
    }

    /**
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数を設定します。
     * @param maxResults 最大件数
     */
    public void setMaxResults(Integer maxResults) {
        // Both paging values start null. The first page of 100 rows uses firstResult 0 with
        // maxResults 100, and the second page uses firstResult 100.
        this.maxResults = maxResults;
    }

    /**
     * @return 指定件数から始めるための値
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 最初に取得するレコードのオフセットを設定します。
     *
     * @param firstResult 最初に取得するレコードのオフセット
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
