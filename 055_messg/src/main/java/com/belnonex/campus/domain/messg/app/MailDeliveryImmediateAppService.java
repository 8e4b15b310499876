package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;

/**
 * メール配信即時アプリケーション。<br>
 *
 */
public interface MailDeliveryImmediateAppService extends MailSendAppService {

}
