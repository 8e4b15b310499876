/*
 * Starts mail delivery batches for several requests on a new thread and returns to the caller
 * without waiting. execute gathers the batch executer from the parent manager, the caller's user
 * and four batch services looked up from the application service factory. It then hands them to a
 * PluralLocalRunnableBatch, which runs them.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.messg.app.PluralMailsDeliveryImmediateBatch;
import com.belnonex.campus.domain.messg.bean.PluralBatchRequest;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.impl.LocalBatchManager;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;
import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;

/**
 * ローカルバッチ管理（バッチがローカルで実行される）。<br>
 * ＜提供機能＞<br>
 *     ・複数のリクエストを元に複数のバッチ処理を実行する機能を提供する。<br>
 * <br>
 * ＜仕様＞<br>
 *     ・当クラスの呼び出し元に結果は返却しない。<br>
 *     ・バッチチェーンの実行については別スレッドで行うため呼び出し元のトランザクションはバッチの実行に影響しない。<br>
 */
public class PluralLocalBatchManager extends LocalBatchManager implements BatchManager {

    /**
     * This is set through the annotated setter. execute dereferences it four times, so it must be
     * set before execute is called.
     */
    private ServiceFactory applicationServiceFactory;

     /**
     * バッチ処理を実行する。<br>
     * 
     * @param batch バッチオブジェクト（利用しない）
     * @param pluralRequest リクエストオブジェクト
     * @return 常に0
     */
    public Long execute(Batch batch, PluralBatchRequest pluralRequest) {
        Thread thread;
        // The user is read here, on the calling thread, and the runnable registers it again on its
        // own thread before reading it. The batches are passed in the order immediate delivery,
        // merge, send, clean-up, which is the order the runnable adds them to each chain.
        thread = new Thread(new PluralLocalRunnableBatch(this.getBatchExecuter(), UserManager.get(),
            pluralRequest, (Batch) getApplicationServiceFactory().getServiceObject(PluralMailsDeliveryImmediateBatch.class),
            ((Batch) getApplicationServiceFactory().getServiceObject(MailMergeBatch.class)),
            ((Batch) getApplicationServiceFactory().getServiceObject(MailSendBatch.class)),
            ((Batch) getApplicationServiceFactory().getServiceObject(MailCleanUpBatch.class))));
        thread.start();
        return 0L;
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
