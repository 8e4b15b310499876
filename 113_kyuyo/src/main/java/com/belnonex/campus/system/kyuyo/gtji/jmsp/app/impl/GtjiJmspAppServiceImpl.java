/*
 * Application service for the resident tax summary report. The generic print-batch base is given
 * GtjiJmspPrintBatch as the batch to run, this class reports the personnel-payroll operation kind,
 * and paging is switched off so the batch reads every target row.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.app.GtjiJmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.app.GtjiJmspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;

/**
 * 住民税集計表のアプリケーションサービス実装クラスです。
 */
public class GtjiJmspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiJmspRequest, GtjiJmspPrintBatch>
        implements GtjiJmspAppService {

    /**
     * コンストラクタ
     */
    public GtjiJmspAppServiceImpl() {
        // Passes the batch interface that the base class runs for a GtjiJmspRequest.
        super(GtjiJmspPrintBatch.class);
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
    protected void setPagingCount(GtjiJmspRequest request) {
    }
}
