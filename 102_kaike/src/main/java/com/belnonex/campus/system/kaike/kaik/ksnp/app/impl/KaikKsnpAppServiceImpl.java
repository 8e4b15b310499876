package com.belnonex.campus.system.kaike.kaik.ksnp.app.impl;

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
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpAppService;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpPrintBatch;

/**
 * 計算書印刷のアプリケーションサービスの実装クラスです。
 */
public class KaikKsnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KaikKsnComRequest, KaikKsnpPrintBatch>
        implements KaikKsnpAppService {

    /** 印刷バッチファクトリ */
    private KaikKsnpExecuteBatchFactory kaikKsnpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KaikKsnpAppServiceImpl() {
        super(KaikKsnpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KaikKsnComRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KaikKsnComRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kaikksnp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKaikKsnpExecuteBatchFactory().createExecuteBatchList(request)) {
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
     * @return {@link #kaikKsnpExecuteBatchFactory}
     */
    public KaikKsnpExecuteBatchFactory getKaikKsnpExecuteBatchFactory() {
        return kaikKsnpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kaikKsnpExecuteBatchFactory 設定する {@link #kaikKsnpExecuteBatchFactory}
     */
    @ApplicationService
    public void setKaikKsnpExecuteBatchFactory(KaikKsnpExecuteBatchFactory kaikKsnpExecuteBatchFactory) {
        this.kaikKsnpExecuteBatchFactory = kaikKsnpExecuteBatchFactory;
    }
}
