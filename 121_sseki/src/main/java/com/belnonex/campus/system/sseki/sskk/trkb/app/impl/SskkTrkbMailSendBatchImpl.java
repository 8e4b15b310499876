package com.belnonex.campus.system.sseki.sskk.trkb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailSendBatchImpl;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbMailSendBatch;

/**
 * 出席取込の配信データを送信するバッチです（メール基盤の実装をそのまま使います）。
 */
public class SskkTrkbMailSendBatchImpl extends MailSendBatchImpl implements SskkTrkbMailSendBatch {
}
