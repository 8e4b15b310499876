package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * メール送信部をバッチ実行を前提に実装したサービス
 */
public interface MailSendBatch extends Batch {
}
