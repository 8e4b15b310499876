package com.belnonex.campus.system.kaike.kesn.hjmp.app.impl;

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
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpAppService;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

/**
 * 補助元帳の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnHjmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KesnHjmpRequest, KesnHjmpPrintBatch>
        implements KesnHjmpAppService {

    /** 印刷バッチファクトリ */
    private KesnHjmpExecuteBatchFactory kesnHjmpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnHjmpAppServiceImpl() {
        super(KesnHjmpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（部門レベルごとのバッチチェイン）。
     *
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KesnHjmpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチをチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KesnHjmpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kesnhjmp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKesnHjmpExecuteBatchFactory().createExecuteBatchList(request)) {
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
     * @return {@link #kesnHjmpExecuteBatchFactory}
     */
    public KesnHjmpExecuteBatchFactory getKesnHjmpExecuteBatchFactory() {
        return kesnHjmpExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param kesnHjmpExecuteBatchFactory 設定する {@link #kesnHjmpExecuteBatchFactory}
     */
    @ApplicationService
    public void setKesnHjmpExecuteBatchFactory(KesnHjmpExecuteBatchFactory kesnHjmpExecuteBatchFactory) {
        this.kesnHjmpExecuteBatchFactory = kesnHjmpExecuteBatchFactory;
    }
}
