package com.belnonex.campus.system.kanza.kanz.kskp.app.impl;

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
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

/**
 * 固定資産明細表のアプリケーションサービス実装クラスです。
 */
public class KanzKskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzKskpRequest, KanzKskpPrintBatch>
        implements KanzKskpAppService {

    /** 印刷バッチファクトリ */
    private KanzKskpExecuteBatchFactory kanzKskpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzKskpAppServiceImpl() {
        super(KanzKskpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzKskpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzKskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzkskp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKanzKskpExecuteBatchFactory().createExecuteBatchList(request)) {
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

    public KanzKskpExecuteBatchFactory getKanzKskpExecuteBatchFactory() {
        return kanzKskpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzKskpExecuteBatchFactory(KanzKskpExecuteBatchFactory kanzKskpExecuteBatchFactory) {
        this.kanzKskpExecuteBatchFactory = kanzKskpExecuteBatchFactory;
    }
}
