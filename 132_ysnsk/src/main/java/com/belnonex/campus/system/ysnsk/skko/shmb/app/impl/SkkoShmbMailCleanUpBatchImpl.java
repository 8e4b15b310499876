package com.belnonex.campus.system.ysnsk.skko.shmb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailCleanUpBatchImpl;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbMailCleanUpBatch;

/**
 * 所属異動メールのメールテーブルの不要データをクリーンアップするバッチです（メール基盤の実装をそのまま使います）。
 */
public class SkkoShmbMailCleanUpBatchImpl extends MailCleanUpBatchImpl implements SkkoShmbMailCleanUpBatch {
}
