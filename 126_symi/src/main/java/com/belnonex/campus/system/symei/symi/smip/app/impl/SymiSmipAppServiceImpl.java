package com.belnonex.campus.system.symei.symi.smip.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.app.impl.AbstractSyomeiPrintBatch;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smip.app.SymiSmipAppService;

import java.util.List;

/**
 * 証明書発行(一括)のアプリケーションサービス実装クラス。
 * <p>
 * 抽出条件ごとに、選択された証明書種類の印刷バッチをチェインにして実行します。
 * </p>
 */
public class SymiSmipAppServiceImpl extends AbstractBatchApplicationService implements SymiSmipAppService {

    /** 文書アプリケーションサービス */
    private BunsyAppService bunsyAppService;

    /** コード情報ユーティリティ */
    private CodeUtilityService codeUtilityService;

    /** サービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * 通数のある抽出条件ごとに、証明書種類の印刷バッチをチェインにして実行します。
     */
    @Override
    public Long printSyomeisyo(List<GakseBunsyRequest> reqList) throws IllegalArgumentException {
        Assert.notEmpty(reqList, "reqListにnullを指定することはできません");

        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle")),
                KubunCommon.BATCHTYPE_PRINT);
        for (GakseBunsyRequest request : reqList) {
            if (request.getTsusu() <= 0) {
                continue;
            }
            String syomeisyokn = getCodeUtilityService().getCode(KubunSymei.CODE_SYOMEISYO, request.getSyomeicd())
                    .getCdkan01();
            batchChain.add(getApplicationServiceFactory().getServiceObject(
                    AbstractSyomeiPrintBatch.getBatchType(syomeisyokn)), request);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(reqList.get(0));
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 選択された証明書コードに証明書文書が登録されていれば、まとめて(差込で)印刷できるとします。
     */
    @Override
    public boolean isMergePrintOK(String selectedSyomeicdKubun) {
        BunsyPK bunsyPK = new BunsyPK();
        bunsyPK.setSystemkn(KubunCommon.SYSTEM_SO.getValue());
        bunsyPK.setBunsyukn(KubunSymei.BUNSYUKN_SHOMEI.getValue());
        bunsyPK.setBunsyocd(selectedSyomeicdKubun);
        return getBunsyAppService().findBunsyByPrimaryKey(bunsyPK) != null;
    }

    @Override
    public Bunsy findBunsyByPrimaryKey(BunsyPK pk) throws IllegalArgumentException {
        return getBunsyAppService().findBunsyByPrimaryKey(pk);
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
