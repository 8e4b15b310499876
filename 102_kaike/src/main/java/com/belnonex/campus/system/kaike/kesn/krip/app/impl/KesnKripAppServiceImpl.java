package com.belnonex.campus.system.kaike.kesn.krip.app.impl;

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
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripAppService;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripPrintBatch;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

/**
 * 借入金明細表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnKripAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KesnKripRequest, KesnKripPrintBatch>
        implements KesnKripAppService {

    /** 印刷バッチファクトリ */
    private KesnKripExecuteBatchFactory kesnKripExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnKripAppServiceImpl() {
        super(KesnKripPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（部門レベルごとのバッチチェイン）。
     *
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KesnKripRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KesnKripRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kesnkrip.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKesnKripExecuteBatchFactory().createExecuteBatchList(request)) {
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
     * @return {@link #kesnKripExecuteBatchFactory}
     */
    public KesnKripExecuteBatchFactory getKesnKripExecuteBatchFactory() {
        return kesnKripExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kesnKripExecuteBatchFactory 設定する {@link #kesnKripExecuteBatchFactory}
     */
    @ApplicationService
    public void setKesnKripExecuteBatchFactory(KesnKripExecuteBatchFactory kesnKripExecuteBatchFactory) {
        this.kesnKripExecuteBatchFactory = kesnKripExecuteBatchFactory;
    }
}
