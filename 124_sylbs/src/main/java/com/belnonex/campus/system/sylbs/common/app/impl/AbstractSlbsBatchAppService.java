/*
 * Runs one batch online through the framework's batch manager and returns its job execution
 * number; subclasses supply the request, the batch class and a message key for the batch name. The
 * batch object comes from the injected application service factory, so
 * setApplicationServiceFactory must have run before executeBatch.
 */
package com.belnonex.campus.system.sylbs.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;

import java.io.Serializable;

/**
 * 機能のバッチをオンラインで実行してジョブ実行番号を返す、シラバスのアプリケーションサービスの基底クラスです。
 */
public abstract class AbstractSlbsBatchAppService extends AbstractBatchApplicationService {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * バッチを実行し、ジョブ実行番号を返します。
     *
     * @param menuTitleKey バッチ名（メニュータイトル）の既定値のメッセージキー
     */
    protected long executeBatch(Serializable request, Class<? extends Batch> batchClass, String menuTitleKey) {
        // A null request is rejected before the chain is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The chain's name is read from the environment setting menuTitle under UNYOU_KINOU, with
        // the message for menuTitleKey as the default, and the chain is marked as an online batch.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
            "menuTitle", MessageManager.getMessage(menuTitleKey)), KubunCommon.BATCHTYPE_ONLINE);
        // The chain holds one batch, the service object registered for batchClass.
        batchChain.add(getApplicationServiceFactory().getServiceObject(batchClass));
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        // The request is carried as the application request, which the batch reads back through
        // getBatchRequest().getApplicationRequest().
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * @return アプリケーションサービスファクトリ
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory アプリケーションサービスファクトリ
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
