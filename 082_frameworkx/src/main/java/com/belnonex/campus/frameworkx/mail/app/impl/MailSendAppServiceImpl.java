/*
 * Runs mail delivery as a batch chain made of the merge, send and cleanup batches, added in that
 * order, against the caller's request. The one-argument sendMail delegates with the offline batch
 * type, and the other overload checks its inputs and builds the chain. It then wraps the request
 * in a BatchRequest and returns whatever the batch manager's execute returns. The batches are
 * looked up through the injected service factory, which must be set before sendMail is called.
 */
package com.belnonex.campus.frameworkx.mail.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;
import com.belnonex.campus.frameworkx.mail.app.MailSendAppService;
import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

/**
 * メール配信アプリケーションサービスの実装です。<br/>
 *
 */
public class MailSendAppServiceImpl extends AbstractBatchApplicationService implements MailSendAppService {

    /**
     * Injected through the annotated setter and used to obtain the three batch objects that make
     * up the chain.
     */
    private ServiceFactory applicationServiceFactory;

    /**
     * アプリケーションサービスファクトリを返す。<br/>
     * @return ServiceFactory 　(applicationServiceFactory)
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * アプリケーションサービスファクトリを設定する。<br/>
     * @param applicationServiceFactory 　(applicationServiceFactory)
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }

    /**
     * メール配信します。<br/>
     * オフライン・バッチでメール配信処理を実行します。<br/>
     */
    @Override
    public Long sendMail(MailSendRequest request) {
        // With no type given, the chain is created with the offline batch type.
        return sendMail(request, KubunCommon.BATCHTYPE_OFFLINE);
    }

    /**
     * 指定されたバッチ処理種別でメール配信します。<br/>
     * バッチ処理群をバッチチェインにして引数として渡し、バッチを実行します。<br/>
     */
    @Override
    public Long sendMail(MailSendRequest request, KubunCommon batchType) {

        Assert.notNull(getApplicationServiceFactory(), "getApplicationServiceFactory()にnullを指定することはできません");
        // Any Kubun outside the batch type category is rejected before a chain is built.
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

        BatchRequest batchRequest = new BatchRequest();
        // The merge batch reads this request back through getApplicationRequest and casts it to
        // MailSendRequest, so it must be set before execute.
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }
}
