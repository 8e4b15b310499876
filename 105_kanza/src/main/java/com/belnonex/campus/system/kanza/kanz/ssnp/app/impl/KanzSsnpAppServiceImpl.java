package com.belnonex.campus.system.kanza.kanz.ssnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpAppService;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;

/**
 * 資産一覧表のアプリケーションサービス実装クラスです。
 */
public class KanzSsnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzSsnpRequest, KanzSsnpPrintBatch>
        implements KanzSsnpAppService {

    /** 印刷バッチファクトリ */
    private KanzSsnpExecuteBatchFactory kanzSsnpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzSsnpAppServiceImpl() {
        super(KanzSsnpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzSsnpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzSsnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzssnp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKanzSsnpExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public KanzSsnpExecuteBatchFactory getKanzSsnpExecuteBatchFactory() {
        return kanzSsnpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzSsnpExecuteBatchFactory(KanzSsnpExecuteBatchFactory kanzSsnpExecuteBatchFactory) {
        this.kanzSsnpExecuteBatchFactory = kanzSsnpExecuteBatchFactory;
    }
}
