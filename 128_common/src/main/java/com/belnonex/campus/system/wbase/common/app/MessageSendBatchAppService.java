package com.belnonex.campus.system.wbase.common.app;

import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;

/**
 * 概要：メッセージシステム メール送信サービス（バッチ処理用）
 *
 *
 */
public interface MessageSendBatchAppService extends MailSendAppService {

}
