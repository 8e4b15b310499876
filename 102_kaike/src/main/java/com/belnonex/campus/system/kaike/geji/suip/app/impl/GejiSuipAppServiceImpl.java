package com.belnonex.campus.system.kaike.geji.suip.app.impl;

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
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipAppService;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipExecuteBatchFactory;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipPrintBatch;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;

/**
 * 月次推移表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class GejiSuipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GejiSuipRequest, GejiSuipPrintBatch>
        implements GejiSuipAppService {

    /** 印刷バッチファクトリ */
    private GejiSuipExecuteBatchFactory gejiSuipExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public GejiSuipAppServiceImpl() {
        super(GejiSuipPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（部門レベルごとのバッチチェイン）。
     *
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(GejiSuipRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(GejiSuipRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("gejisuip.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getGejiSuipExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #gejiSuipExecuteBatchFactory}
     */
    public GejiSuipExecuteBatchFactory getGejiSuipExecuteBatchFactory() {
        return gejiSuipExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param gejiSuipExecuteBatchFactory 設定する {@link #gejiSuipExecuteBatchFactory}
     */
    @ApplicationService
    public void setGejiSuipExecuteBatchFactory(GejiSuipExecuteBatchFactory gejiSuipExecuteBatchFactory) {
        this.gejiSuipExecuteBatchFactory = gejiSuipExecuteBatchFactory;
    }
}
