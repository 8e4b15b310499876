package com.belnonex.campus.system.kaike.shar.shsp.app.impl;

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
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspAppService;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspPrintBatch;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

/**
 * 支払先集計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class SharShspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SharShspRequest, SharShspPrintBatch>
        implements SharShspAppService {

    /** 印刷バッチファクトリ */
    private SharShspExecuteBatchFactory sharShspExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public SharShspAppServiceImpl() {
        super(SharShspPrintBatch.class);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(SharShspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("sharshsp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getSharShspExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 印刷バッチを実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(SharShspRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #sharShspExecuteBatchFactory}
     */
    public SharShspExecuteBatchFactory getSharShspExecuteBatchFactory() {
        return sharShspExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param sharShspExecuteBatchFactory 設定する {@link #sharShspExecuteBatchFactory}
     */
    @ApplicationService
    public void setSharShspExecuteBatchFactory(SharShspExecuteBatchFactory sharShspExecuteBatchFactory) {
        this.sharShspExecuteBatchFactory = sharShspExecuteBatchFactory;
    }
}
