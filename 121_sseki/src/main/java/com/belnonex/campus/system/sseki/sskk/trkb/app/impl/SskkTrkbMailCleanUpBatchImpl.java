package com.belnonex.campus.system.sseki.sskk.trkb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailCleanUpBatchImpl;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbMailCleanUpBatch;

/**
 * 出席取込のメールテーブルの不要データをクリーンアップするバッチです（メール基盤の実装をそのまま使います）。
 */
public class SskkTrkbMailCleanUpBatchImpl extends MailCleanUpBatchImpl implements SskkTrkbMailCleanUpBatch {
}
