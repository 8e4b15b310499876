package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

/**
 * メール送信業務機能用アプリケーション・サービス
 */
public interface MailSendAppService extends BatchAppServiceMarker {

    /**
     * メールを送信する。
     * 
     * @param mailSendSetting 宛先や本文、添付ファイルなど含むメール送信設定
     * @return バッチID
     */
    Long sendMail(MailSendRequest mailSendSetting);

    /**
     * メールを送信する。
     * 
     * @param mailSendSetting 宛先や本文、添付ファイルなど含むメール送信設定
     * @param haisinsha 配信者
     * @return バッチID
     */
    Long sendMail(MailSendRequest mailSendSetting, KubunCommon haisinsha);
}
