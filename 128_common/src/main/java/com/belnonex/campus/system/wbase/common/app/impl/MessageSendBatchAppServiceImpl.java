/*
 * Builds a four-step batch chain and runs it with the given request through the inherited batch
 * manager, returning the manager's Long result. The steps are mail merge, mail send, mail clean-up
 * and then message send end processing. Each step is fetched from the inherited application
 * service factory and cast to Batch, and they are added in that order, so end processing comes
 * last. The chain's title is looked up in the current user's environment under the menuTitle key,
 * with a message-resource label also passed in.
 */
package com.belnonex.campus.system.wbase.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;
import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;
import com.belnonex.campus.frameworkx.mail.app.impl.MailSendAppServiceImpl;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;
import com.belnonex.campus.system.wbase.common.app.MessageSendBatchAppService;
import com.belnonex.campus.system.wbase.common.app.MessageSendEndProcessBatch;

/**
 * 概要：メッセージシステム メール送信サービス（バッチ処理用）の実装<br>
 * メール統合、メール配信、メールクリーンアップの後にメッセージ送信終了処理を行う。
 */
public class MessageSendBatchAppServiceImpl extends MailSendAppServiceImpl implements MessageSendBatchAppService {

    /**
     * {@inheritDoc}
     */
    @Override
    public Long sendMail(MailSendRequest request, KubunCommon batchType) {

        // Every step below is fetched from this inherited factory, so a missing factory fails here
        // before any chain is built.
        Assert.notNull(getApplicationServiceFactory(), "getApplicationServiceFactory()にnullを指定することはできません");
        // batchType must belong to the batch type category. Any other value fails this assertion
        // before any work is done.
        Assert.isTrue(KubunCommonCategory.BATCHTYPE.containsKubun(batchType),
                "batchTypeには" + "バッチ処理種別区分を指定する必要があります。");

        // バッチ登録
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("mailsend.label.mailSendAppService")), batchType);

        // メール統合バッチの追加
        batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailMergeBatch.class));
        // メール配信バッチの追加
        batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailSendBatch.class));
        // メールクリーンアップバッチの追加
        batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MailCleanUpBatch.class));
        // メッセージ送信終了処理バッチの追加
        batchChain.add((Batch) getApplicationServiceFactory().getServiceObject(MessageSendEndProcessBatch.class));

        // The request is wrapped so each batch in the chain can reach it. The end-process step
        // casts it back to MessageSendBatchRequest, so callers in the message flow must pass that
        // subtype.
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }
}
