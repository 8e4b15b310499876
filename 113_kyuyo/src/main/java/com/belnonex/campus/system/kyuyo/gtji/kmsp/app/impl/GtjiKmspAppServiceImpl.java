/*
 * Sets up the generic print batch service for the pay statement. It passes the batch type to run,
 * reports the personnel-payroll operation category and overrides paging setup with an empty body.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.app.GtjiKmspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.app.GtjiKmspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;

/**
 * 給与明細書のアプリケーションサービス実装クラスです。
 */
public class GtjiKmspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GtjiKmspRequest, GtjiKmspPrintBatch>
        implements GtjiKmspAppService {

    /**
     * コンストラクタ
     */
    public GtjiKmspAppServiceImpl() {
        // Hands the print batch type to the generic base, which is typed by request and batch.
        super(GtjiKmspPrintBatch.class);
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
    protected void setPagingCount(GtjiKmspRequest request) {
    }
}
