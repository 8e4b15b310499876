package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * メール送信処理の後始末を行うバッチ
 */
public interface MailCleanUpBatch extends Batch {
}
