package com.belnonex.campus.system.ysnsk.skko.shmb.app.impl;

import com.belnonex.campus.frameworkx.mail.app.impl.MailMergeBatchImpl;
import com.belnonex.campus.system.ysnsk.skko.shmb.app.SkkoShmbMailMergeBatch;

/**
 * 所属異動メールのメールテーブルから配信データにマージするバッチです（メール基盤の実装をそのまま使います）。
 */
public class SkkoShmbMailMergeBatchImpl extends MailMergeBatchImpl implements SkkoShmbMailMergeBatch {
}
