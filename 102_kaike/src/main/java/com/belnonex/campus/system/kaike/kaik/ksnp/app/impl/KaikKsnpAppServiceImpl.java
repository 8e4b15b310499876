/*
 * Prints the statement report by running a chain of KaikKsnpPrintBatch instances built by an
 * injected factory from a KaikKsnComRequest. The constructor gives the base class the batch type
 * and the message key for the print dialog title. This class supplies the batch list and the
 * accounting operation category through its overrides. The factory must be set through the
 * @ApplicationService setter before any print is requested.
 */
package com.belnonex.campus.system.kaike.kaik.ksnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.common.bean.KaikKsnComRequest;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpAppService;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kaik.ksnp.app.KaikKsnpPrintBatch;

import java.util.List;

/**
 * 計算書印刷のアプリケーションサービスの実装クラスです。
 */
public class KaikKsnpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KaikKsnComRequest, KaikKsnpPrintBatch>
        implements KaikKsnpAppService {

    /** 印刷バッチファクトリ */
    private KaikKsnpExecuteBatchFactory kaikKsnpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KaikKsnpAppServiceImpl() {
        // The second argument is a message key for the dialog title, not literal text.
        super(KaikKsnpPrintBatch.class, "kaikksnp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KaikKsnComRequest request) {
        // The request is passed on unchanged; all batch construction is left to the factory.
        return getKaikKsnpExecuteBatchFactory().createExecuteBatchList(request);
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
        // Null until the @ApplicationService setter has run, and createExecuteBatchList
        // dereferences it directly.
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
