package com.belnonex.campus.system.kaike.niji.ssnp.app.impl;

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
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpAppService;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

/**
 * 支払資金日計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class NijiSsnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NijiSsnpRequest, NijiSsnpPrintBatch>
        implements NijiSsnpAppService {

    /** 印刷バッチファクトリ */
    private NijiSsnpExecuteBatchFactory nijiSsnpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public NijiSsnpAppServiceImpl() {
        super(NijiSsnpPrintBatch.class);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(NijiSsnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("nijissnp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getNijiSsnpExecuteBatchFactory().createExecuteBatchList(request)) {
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
    public Long print(NijiSsnpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #nijiSsnpExecuteBatchFactory}
     */
    public NijiSsnpExecuteBatchFactory getNijiSsnpExecuteBatchFactory() {
        return nijiSsnpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param nijiSsnpExecuteBatchFactory 設定する {@link #nijiSsnpExecuteBatchFactory}
     */
    @ApplicationService
    public void setNijiSsnpExecuteBatchFactory(NijiSsnpExecuteBatchFactory nijiSsnpExecuteBatchFactory) {
        this.nijiSsnpExecuteBatchFactory = nijiSsnpExecuteBatchFactory;
    }
}
