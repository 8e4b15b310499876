/*
 * Extends the mail send request with the list of send entries, so the end-process batch can match
 * delivered jobs back to persons and message IDs. The list starts empty rather than null.
 */
package com.belnonex.campus.system.wbase.common.bean;

import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 概要：メッセージ送信 バッチ依頼情報<br>
 * <br>
 * 詳細：メール送信の依頼情報に、配信した配信情報（個人ID、メッセージIDリスト）を加えて保持する。<br>
 * 終了処理バッチが配信済みのメッセージに配信フラグを立てるために使用する。
 * </PRE>
 */
public class MessageSendBatchRequest extends MailSendRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 4021365379143867162L;

    /** 配信情報リスト */
    private List<MailDeliverySendBean> sendList = new ArrayList<MailDeliverySendBean>();

    /**
     * 配信情報リストを取得します。
     * @return 配信情報リスト
     */
    public List<MailDeliverySendBean> getSendList() {
        // Returns the live list, not a copy. It stays non-null unless setSendList was given null.
        return sendList;
    }

    /**
     * 配信情報リストを設定します。
     * @param sendList 配信情報リスト
     */
    public void setSendList(List<MailDeliverySendBean> sendList) {
        // Keeps the caller's list itself, so later changes the caller makes to it are seen here.
        this.sendList = sendList;
    }
}
