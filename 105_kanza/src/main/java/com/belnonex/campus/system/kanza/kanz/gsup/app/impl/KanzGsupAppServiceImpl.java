package com.belnonex.campus.system.kanza.kanz.gsup.app.impl;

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
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupAppService;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

import java.util.List;

/**
 * 減価償却額推移表のアプリケーションサービス実装クラスです。
 */
public class KanzGsupAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzGsupRequest, KanzGsupPrintBatch>
        implements KanzGsupAppService {

    /** 印刷バッチファクトリ */
    private KanzGsupExecuteBatchFactory kanzGsupExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGsupAppServiceImpl() {
        super(KanzGsupPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzGsupRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * 除却償却額を表示する場合は、除却償却額付きの印刷バッチです。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzGsupRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzgsup.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        List<Batch> batchList = KubunCommon.HYOUJI_YES.valueEquals(request.getJkysykyk())
                ? getKanzGsupExecuteBatchFactory().createExecuteBatch2List(request)
                : getKanzGsupExecuteBatchFactory().createExecuteBatchList(request);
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

    public KanzGsupExecuteBatchFactory getKanzGsupExecuteBatchFactory() {
        return kanzGsupExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzGsupExecuteBatchFactory(KanzGsupExecuteBatchFactory kanzGsupExecuteBatchFactory) {
        this.kanzGsupExecuteBatchFactory = kanzGsupExecuteBatchFactory;
    }
}
