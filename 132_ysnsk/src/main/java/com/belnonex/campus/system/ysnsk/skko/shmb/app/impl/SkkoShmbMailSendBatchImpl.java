package com.belnonex.campus.system.ysnsk.skko.shmb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailSendBatchImpl;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbMailSendBatch;

/**
 * 所属異動メールの配信データを送信するバッチです（メール基盤の実装をそのまま使います）。
 */
public class SkkoShmbMailSendBatchImpl extends MailSendBatchImpl implements SkkoShmbMailSendBatch {
}
