package com.belnonex.campus.system.ysnsk.skko.shmb.app;

import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;

/**
 * 配信データを送信するためのバッチ.
 *
 */
public interface SkkoShmbMailSendBatch extends MailSendBatch {
}
