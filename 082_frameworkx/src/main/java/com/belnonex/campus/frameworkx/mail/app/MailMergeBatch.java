package com.belnonex.campus.frameworkx.mail.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * メール送信処理の結合バッチ
 */
public interface MailMergeBatch extends Batch {
}
