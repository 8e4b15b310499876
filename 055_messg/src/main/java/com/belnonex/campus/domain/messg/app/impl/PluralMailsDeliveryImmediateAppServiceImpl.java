/*
 * Sends a list of mail requests as one background job made of several batch chains. sendMail
 * checks its inputs and copies every request, in order, into a PluralBatchRequest. It then passes
 * that request to the PluralLocalBatchManager, which starts a thread and returns at once, so the
 * caller gets no result.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.messg.app.PluralMailsDeliveryImmediateAppService;
import com.belnonex.campus.domain.messg.bean.PluralBatchRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.mail.app.impl.MailSendAppServiceImpl;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.List;

public class PluralMailsDeliveryImmediateAppServiceImpl extends MailSendAppServiceImpl implements PluralMailsDeliveryImmediateAppService {

    /**
     * This is injected through the setter marked ApplicationService. sendMail calls it without a
     * null check.
     */
    private PluralLocalBatchManager localBatchManager;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void sendMail(List<MailSendRequest> requestList, KubunCommon batchType) {
        
        // パラメータチェック
        Assert.notNull(getApplicationServiceFactory(), "getApplicationServiceFactory()にnullを指定することはできません");
        // A failed check stops sendMail before any request is copied or any thread is started.
        Assert.isTrue(KubunCommonCategory.BATCHTYPE.containsKubun(batchType), "batchTypeにはバッチ処理種別区分を指定する必要があります。");
        
        // バッチリクエストオブジェクト生成
        PluralBatchRequest batchRequest = new PluralBatchRequest();
        // A null requestList fails here with a NullPointerException. An empty list still starts a
        // thread, but that thread runs no chain.
        for (MailSendRequest mailSendRequest : requestList) {
            batchRequest.getAppRequestList().add(mailSendRequest);
        }
        
        // ローカルバッチ実行
        getLocalBatchManager().execute(new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
        MessageManager.getMessage("mailsend.label.mailSendAppService")), batchType), batchRequest);
    }

    public PluralLocalBatchManager getLocalBatchManager() {
        return localBatchManager;
    }

    @ApplicationService
    public void setLocalBatchManager(PluralLocalBatchManager localBatchManager) {
        this.localBatchManager = localBatchManager;
    }

}
