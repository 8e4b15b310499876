/*
 * Runs the payee summary output as a chain of print batches, built for each request by the
 * injected factory. The constructor fixes the batch type and the message key for the print dialog
 * title in the base class. The operation category reported is the accounting one.
 * createExecuteBatchList puts paging on the request before the factory receives it.
 */
package com.belnonex.campus.system.kaike.shar.shsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspAppService;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspExecuteBatchFactory;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspPrintBatch;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

import java.util.List;

/**
 * 支払先集計表の出力サービスです。部門レベルごとの印刷バッチをチェインにして実行します。
 */
public class SharShspAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<SharShspRequest, SharShspPrintBatch>
        implements SharShspAppService {

    /** 印刷バッチファクトリ */
    private SharShspExecuteBatchFactory sharShspExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public SharShspAppServiceImpl() {
        // The second argument is a message key that is resolved elsewhere, not display text.
        super(SharShspPrintBatch.class, "sharshsp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(SharShspRequest request) {
        // Called first, so the request already carries its paging settings when the factory builds
        // batches from it.
        setPagingCount(request);
        // Returns the factory's list as is; an empty list comes back unchanged.
        return getSharShspExecuteBatchFactory().createExecuteBatchList(request);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Always the accounting operation category, whatever the request holds.
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #sharShspExecuteBatchFactory}
     */
    public SharShspExecuteBatchFactory getSharShspExecuteBatchFactory() {
        return sharShspExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param sharShspExecuteBatchFactory 設定する {@link #sharShspExecuteBatchFactory}
     */
    @ApplicationService
    public void setSharShspExecuteBatchFactory(SharShspExecuteBatchFactory sharShspExecuteBatchFactory) {
        this.sharShspExecuteBatchFactory = sharShspExecuteBatchFactory;
    }
}
