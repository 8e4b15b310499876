/*
 * Application service for the retirement standard-salary base report CSV output: it binds
 * TskzKsdbRequest to the TskzKsdbDownloadBatch type through the generic print-batch parent,
 * reports the personnel-and-pay operation category and overrides setPagingCount with an empty
 * body.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.app.TskzKsdbAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.app.TskzKsdbDownloadBatch;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;

/**
 * 退職金標準俸給基礎届データ出力のアプリケーションサービス実装クラスです。
 */
public class TskzKsdbAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<TskzKsdbRequest, TskzKsdbDownloadBatch>
        implements TskzKsdbAppService {

    /**
     * コンストラクタ
     */
    public TskzKsdbAppServiceImpl() {
        // Registers TskzKsdbDownloadBatch as the batch type the generic parent handles for this
        // service.
        super(TskzKsdbDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(TskzKsdbRequest request) {
    }
}
