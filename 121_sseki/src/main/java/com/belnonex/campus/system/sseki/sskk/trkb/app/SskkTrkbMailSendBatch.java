package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;

/** メール送信バッチ。 */
public interface SskkTrkbMailSendBatch extends MailSendBatch {
}
