package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;

/** メールクリーンアップバッチ。 */
public interface SskkTrkbMailCleanUpBatch extends MailCleanUpBatch {
}
