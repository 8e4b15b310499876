package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.List;

/**
 * 複数メール配信。<br>
 *
 */
public interface PluralMailsDeliveryImmediateAppService extends MailSendAppService {


    /**
     * メールの送信処理を行います。<br>
     *
     * @param mailItems 複数メール送信情報
     * @param mailType メール種別
     */
    void sendMail(List<MailSendRequest> mailItems, KubunCommon mailType);

}
