/*
 * Prints the borrowings schedule. It passes the request unchanged to the injected factory, and the
 * chain-print base class runs the resulting KesnKripPrintBatch list under the dialog title key
 * given to the constructor. Unlike the auxiliary summary service, it adds no user or permission
 * fields to the request.
 */
package com.belnonex.campus.system.kaike.kesn.krip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripAppService;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripExecuteBatchFactory;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripPrintBatch;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

import java.util.List;

/**
 * 借入金明細表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class KesnKripAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KesnKripRequest, KesnKripPrintBatch>
        implements KesnKripAppService {

    /** 印刷バッチファクトリ */
    private KesnKripExecuteBatchFactory kesnKripExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public KesnKripAppServiceImpl() {
        // Registers the print batch type and the message key for the dialog title.
        super(KesnKripPrintBatch.class, "kesnkrip.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KesnKripRequest request) {
        // The request goes to the factory as it arrived; no paging or user conditions are set
        // here.
        return getKesnKripExecuteBatchFactory().createExecuteBatchList(request);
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
        // Null until the @ApplicationService setter runs, and createExecuteBatchList uses it
        // without a check.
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
