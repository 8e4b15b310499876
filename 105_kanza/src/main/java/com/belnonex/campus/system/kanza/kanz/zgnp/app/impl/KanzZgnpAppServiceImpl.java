package com.belnonex.campus.system.kanza.kanz.zgnp.app.impl;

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
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpAppService;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

/**
 * 資産増減明細表のアプリケーションサービス実装クラスです。
 */
public class KanzZgnpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzZgnpRequest, KanzZgnpPrintBatch>
        implements KanzZgnpAppService {

    /** 印刷バッチファクトリ */
    private KanzZgnpExecuteBatchFactory kanzZgnpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzZgnpAppServiceImpl() {
        super(KanzZgnpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzZgnpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzZgnpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzzgnp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKanzZgnpExecuteBatchFactory().createExecuteBatchList(request)) {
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

    public KanzZgnpExecuteBatchFactory getKanzZgnpExecuteBatchFactory() {
        return kanzZgnpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzZgnpExecuteBatchFactory(KanzZgnpExecuteBatchFactory kanzZgnpExecuteBatchFactory) {
        this.kanzZgnpExecuteBatchFactory = kanzZgnpExecuteBatchFactory;
    }
}
