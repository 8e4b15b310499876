package com.belnonex.campus.system.kaike.shar.shmp.app.impl;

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
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpAppService;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpPrintBatch;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

/**
 * 支払先台帳の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class SharShmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SharShmpRequest, SharShmpPrintBatch>
        implements SharShmpAppService {

    /** 印刷バッチファクトリ */
    private SharShmpExecuteBatchFactory sharShmpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public SharShmpAppServiceImpl() {
        super(SharShmpPrintBatch.class);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(SharShmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("sharshmp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getSharShmpExecuteBatchFactory().createExecuteBatchList(request)) {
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
    public Long print(SharShmpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #sharShmpExecuteBatchFactory}
     */
    public SharShmpExecuteBatchFactory getSharShmpExecuteBatchFactory() {
        return sharShmpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param sharShmpExecuteBatchFactory 設定する {@link #sharShmpExecuteBatchFactory}
     */
    @ApplicationService
    public void setSharShmpExecuteBatchFactory(SharShmpExecuteBatchFactory sharShmpExecuteBatchFactory) {
        this.sharShmpExecuteBatchFactory = sharShmpExecuteBatchFactory;
    }
}
