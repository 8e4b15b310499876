/*
 * Prints the auxiliary ledger. The request is handed to the injected factory, which yields one
 * KesnHjmpPrintBatch per selected department level. The chain-print base class runs those batches
 * under the dialog titled by the given message key. The factory must be injected through the
 * @ApplicationService setter before a print starts.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpAppService;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpPrintBatch;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

import java.util.List;

/**
 * 補助元帳の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnHjmpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KesnHjmpRequest, KesnHjmpPrintBatch>
        implements KesnHjmpAppService {

    /** 印刷バッチファクトリ */
    private KesnHjmpExecuteBatchFactory kesnHjmpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnHjmpAppServiceImpl() {
        // Registers the print batch type and the message key for the dialog title.
        super(KesnHjmpPrintBatch.class, "kesnhjmp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KesnHjmpRequest request) {
        // No request preparation happens here; when each batch runs, it sets its own department
        // and subject filters on the request.
        return getKesnHjmpExecuteBatchFactory().createExecuteBatchList(request);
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
        // Null until injection; createExecuteBatchList uses it without a check.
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
