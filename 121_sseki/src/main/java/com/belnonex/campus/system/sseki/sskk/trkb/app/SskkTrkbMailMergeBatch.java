package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;

/** メールマージバッチ。 */
public interface SskkTrkbMailMergeBatch extends MailMergeBatch {
}
