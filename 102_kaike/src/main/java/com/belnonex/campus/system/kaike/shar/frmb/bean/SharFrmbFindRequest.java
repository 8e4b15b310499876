package com.belnonex.campus.system.kaike.shar.frmb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * [概要]<br>
 * 振込メール送信 検索条件リクエスト
 */
public class SharFrmbFindRequest implements Serializable, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** メールID */
    private String mailId;
    /** 自支払日 */
    private Date siharadyFrom;
    /** 至支払日 */
    private Date siharadyTo;
    /** 取得開始位置 */
    private Integer firstResult;
    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * メールIDを取得する。
     *
     * @return メールID
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * メールIDを設定する。
     *
     * @param mailId メールID
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * 自支払日を取得する。
     *
     * @return 自支払日
     */
    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    /**
     * 自支払日を設定する。
     *
     * @param siharadyFrom 自支払日
     */
    public void setSiharadyFrom(Date siharadyFrom) {
        this.siharadyFrom = siharadyFrom;
    }

    /**
     * 至支払日を取得する。
     *
     * @return 至支払日
     */
    public Date getSiharadyTo() {
        return siharadyTo;
    }

    /**
     * 至支払日を設定する。
     *
     * @param siharadyTo 至支払日
     */
    public void setSiharadyTo(Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * 取得開始位置を取得する。
     *
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定する。
     *
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     *
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     *
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
