package com.belnonex.campus.system.ysnsk.skko.shmb.app;

import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;

/**
 * メールテーブルが不要データをクリーンアップするためのバッチ
 *
 */
public interface SkkoShmbMailCleanUpBatch extends MailCleanUpBatch {
}
