package com.belnonex.campus.system.kaike.kesn.hskp.app.impl;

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
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpAppService;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

/**
 * 補助集計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnHskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KesnHskpRequest, KesnHskpPrintBatch>
        implements KesnHskpAppService {

    /** 印刷バッチファクトリ */
    private KesnHskpExecuteBatchFactory kesnHskpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnHskpAppServiceImpl() {
        super(KesnHskpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（部門レベルごとのバッチチェイン）。
     *
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KesnHskpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KesnHskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kesnhskp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKesnHskpExecuteBatchFactory().createExecuteBatchList(request)) {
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
     * @return {@link #kesnHskpExecuteBatchFactory}
     */
    public KesnHskpExecuteBatchFactory getKesnHskpExecuteBatchFactory() {
        return kesnHskpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kesnHskpExecuteBatchFactory 設定する {@link #kesnHskpExecuteBatchFactory}
     */
    @ApplicationService
    public void setKesnHskpExecuteBatchFactory(KesnHskpExecuteBatchFactory kesnHskpExecuteBatchFactory) {
        this.kesnHskpExecuteBatchFactory = kesnHskpExecuteBatchFactory;
    }
}
