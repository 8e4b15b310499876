package com.belnonex.campus.system.sseki.sskk.trkb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailMergeBatchImpl;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbMailMergeBatch;

/**
 * 出席取込のメールテーブルから配信データにマージするバッチです（メール基盤の実装をそのまま使います）。
 */
public class SskkTrkbMailMergeBatchImpl extends MailMergeBatchImpl implements SskkTrkbMailMergeBatch {
}
