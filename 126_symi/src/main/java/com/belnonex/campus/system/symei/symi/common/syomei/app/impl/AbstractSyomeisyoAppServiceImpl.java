/*
 * Shared base for certificate issue services. executeSyomeisyo turns a list of per-certificate
 * requests into one print chain and hands it to the batch manager. Each batch class is picked from
 * the certificate type stored on the certificate code. createBunsyPK builds the document key for a
 * certificate code under fixed system and document kinds.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.List;

/**
 * 証明書発行(一括・個人指定)のアプリケーションサービスの共通実装です。
 * <p>
 * 証明書ごとの印刷バッチをチェインにして実行し、証明書文書の主キーを作ります。
 * </p>
 */
public abstract class AbstractSyomeisyoAppServiceImpl extends AbstractBatchApplicationService {

    /** 文書アプリケーションサービス */
    private BunsyAppService bunsyAppService;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** サービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * 通数のある要求ごとに、証明書種類の印刷バッチをチェインにして実行します。
     * @param list 証明書ごとの要求
     * @return バッチの実行ID
     */
    protected Long executeSyomeisyo(List<GakseBunsyRequest> list) {
        // The chain title is read from the environment under menuTitle, with the printTitle value
        // passed as the fallback argument; the chain is typed as a print batch.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle")),
                KubunCommon.BATCHTYPE_PRINT);
        for (GakseBunsyRequest request : list) {
            // Certificates with zero or negative copies get no batch at all, so they add no
            // history rows or numbers.
            if (request.getTsusu() <= 0) {
                continue;
            }
            // The first extra attribute of the certificate code holds its certificate type;
            // getBatchType maps that type to a class and defaults to the standard batch.
            String syomeisyokn = getCodeUtilityService().getCode(KubunSymei.CODE_SYOMEISYO, request.getSyomeicd())
                    .getCdkan01();
            // Each batch instance comes from the service factory and is added to the chain
            // together with its own request.
            batchChain.add(getApplicationServiceFactory().getServiceObject(
                    AbstractSyomeiPrintBatch.getBatchType(syomeisyokn)), request);
        }
        BatchRequest batchRequest = new BatchRequest();
        // The overall batch request carries the first list element, so the list must not be empty.
        // This element is used even when its copy count is zero.
        batchRequest.setApplicationRequest(list.get(0));
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 証明書コードの証明書文書の主キーを作成します。
     * @param syomeicd 証明書コード
     * @return 文書の主キー
     */
    protected BunsyPK createBunsyPK(String syomeicd) {
        // Only the certificate code varies; the system kind and document kind are fixed for
        // certificates.
        BunsyPK bunsyPK = new BunsyPK();
        bunsyPK.setSystemkn(KubunCommon.SYSTEM_SO.getValue());
        bunsyPK.setBunsyukn(KubunSymei.BUNSYUKN_SHOMEI.getValue());
        bunsyPK.setBunsyocd(syomeicd);
        return bunsyPK;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        this.applicationServiceFactory = serviceFactory;
    }
}
