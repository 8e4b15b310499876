/*
 * Payment ledger print service that runs a chain of print batches, one for each selected
 * department level. When the chain is built, paging is set on the request first, and the injected
 * factory then creates the batches. The constructor passes the print batch class and a dialog
 * title message key to the chain base class.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpAppService;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpPrintBatch;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

import java.util.List;

/**
 * 支払先台帳の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class SharShmpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<SharShmpRequest, SharShmpPrintBatch>
        implements SharShmpAppService {

    /** 印刷バッチファクトリ */
    private SharShmpExecuteBatchFactory sharShmpExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public SharShmpAppServiceImpl() {
        super(SharShmpPrintBatch.class, "sharshmp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(SharShmpRequest request) {
        // Paging is applied to the request before the factory reads it.
        setPagingCount(request);
        // The factory must already be injected through the setter, or this call has nothing to
        // delegate to.
        return getSharShmpExecuteBatchFactory().createExecuteBatchList(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Places this service under the accounting operation category.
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
