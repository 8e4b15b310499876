/*
 * Runs one batch chain per application request, one after another, on the thread it is given to.
 * The constructor fixes the executer, the user, the request and four batch instances. run
 * registers the user on the current thread. Then, for each request, it builds a chain, sets the
 * chain up with the executer to get a batch id, and executes it with that id.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.messg.bean.PluralBatchRequest;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchRequest;

import java.io.Serializable;

/**
 * ローカルバッチ管理で利用。<br>
 * 個々の複数バッチ実行に影響を及ぼさない様にバッチ契機スレッドでのトランザクションを<br>
 * 呼び出し元のトランザクションと独立させる。<br>
 * このため対象クラスにトランザクションアノテーションを付加しない。
 */
class PluralLocalRunnableBatch implements Runnable {

    private final BatchExecuter executer;
    private final User user;
    private final PluralBatchRequest pluralRequest;
    private final Batch immediateBatch;
    private final Batch mergeBatch;
    private final Batch sendBatch;
    private final Batch cleanUpBatch;
    private ServiceFactory applicationServiceFactory;

    /**
     * コンストラクタ。
     *
     * @param executer バッチ実行インターフェース
     * @param user ログインユーザ
     * @param pluralRequest バッチリクエスト
     * @exception IllegalArgumentException 引数のexecuterまたはuserにnullを指定した
     */
    PluralLocalRunnableBatch(BatchExecuter executer,
        User user, PluralBatchRequest pluralRequest, Batch immediateBatch, Batch mergeBatch, Batch sendBatch,
        Batch cleanUpBatch) throws IllegalArgumentException {
        // Only executer and user are checked. A null pluralRequest is accepted here and fails only
        // when run iterates over it.
        Assert.notNull(executer, "executerにnullを指定することはできません");
        Assert.notNull(user, "userにnullを指定することはできません");
        this.executer = executer;
        this.user = user;
        this.pluralRequest = pluralRequest;
        this.immediateBatch = immediateBatch;
        this.mergeBatch = mergeBatch;
        this.sendBatch = sendBatch;
        this.cleanUpBatch = cleanUpBatch;
    }

    @Override
    public void run() {
        // 実行スレッドにログインユーザを登録する
        UserManager.registerLocal(user);
        // For example, three requests give three chains, three setUp calls and three execute
        // calls, each running the same four batch objects. An empty list runs nothing.
        for (Serializable request : pluralRequest.getAppRequestList()) {
            // The chain name comes from the menuTitle environment setting and falls back to the
            // mail send label. The chain type here is fixed to offline.
            BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
                    MessageManager.getMessage("mailsend.label.mailSendAppService")), KubunCommon.BATCHTYPE_OFFLINE);
            batchChain.add(immediateBatch);
            batchChain.add(mergeBatch);
            batchChain.add(sendBatch);
            batchChain.add(cleanUpBatch);
            BatchRequest batchRequest;
            batchRequest = new BatchRequest();
            batchRequest.setApplicationRequest(request);
            // setUp must come first because execute needs the batch id it returns.
            Long batchId = executer.setUp(batchChain, batchRequest);
            executer.execute(batchChain, batchId);
        }
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
