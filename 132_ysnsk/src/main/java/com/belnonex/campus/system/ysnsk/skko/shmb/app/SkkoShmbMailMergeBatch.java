package com.belnonex.campus.system.ysnsk.skko.shmb.app;

import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;

/**
 * メールテーブルから配信データにマージするためのバッチ.
 *
 */
public interface SkkoShmbMailMergeBatch extends MailMergeBatch {
}
