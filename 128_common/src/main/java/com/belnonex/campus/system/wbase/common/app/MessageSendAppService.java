package com.belnonex.campus.system.wbase.common.app;

import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;

import java.util.List;

/**
 * <PRE>
 * 概要：メッセージ送信 アプリケーションサービス<br>
 * <br>
 * 詳細：メッセージ送信の際に必要となるメッセージ送信処理を提供すること<br>
 *
 * <br>
 * 後方互換性<br>
 * .なし
 *
 * </PRE>
 *
 *
 */
public interface MessageSendAppService {

    /**
     * メール配信処理を行う。<br>
     *
     * 引数の送信情報をもとにメールを送信する<br>
     *
     * @param sendList
     *            MailDeliverySendBeanリスト（配信先情報）
     */
    public void sendMail(List<MailDeliverySendBean> sendList);

}
