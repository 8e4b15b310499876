package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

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
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspAppService;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.util.List;

/**
 * 減価償却明細表のアプリケーションサービス実装クラスです。
 */
public class KanzGmspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzGmspRequest, KanzGmspPrintBatch>
        implements KanzGmspAppService {

    /** 印刷バッチファクトリ */
    private KanzGmspExecuteBatchFactory kanzGmspExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGmspAppServiceImpl() {
        super(KanzGmspPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzGmspRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * 除却償却額を表示する場合は、除却償却額付きの印刷バッチです。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzGmspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzgmsp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        List<Batch> batchList = request.isJkysykyk()
                ? getKanzGmspExecuteBatchFactory().createExecuteBatch2List(request)
                : getKanzGmspExecuteBatchFactory().createExecuteBatchList(request);
        for (Batch batch : batchList) {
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

    public KanzGmspExecuteBatchFactory getKanzGmspExecuteBatchFactory() {
        return kanzGmspExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzGmspExecuteBatchFactory(KanzGmspExecuteBatchFactory kanzGmspExecuteBatchFactory) {
        this.kanzGmspExecuteBatchFactory = kanzGmspExecuteBatchFactory;
    }
}
