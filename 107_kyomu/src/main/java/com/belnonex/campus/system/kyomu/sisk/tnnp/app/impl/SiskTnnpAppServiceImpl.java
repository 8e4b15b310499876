/*
 * Wires the recognised-course (認定科目) list print into the generic print-batch base. The base is
 * given SiskTnnpPrintBatch as the batch type to run, and the academic-affairs operation category
 * is reported. The empty setPagingCount override means the base's paging step does nothing for
 * this request.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;

/**
 * 認定科目一覧印刷アプリケーションサービス実装クラス。
 */
public class SiskTnnpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SiskTnnpPrintRequest, SiskTnnpPrintBatch> implements
        SiskTnnpAppService {

    /**
     * コンストラクタ
     */
    public SiskTnnpAppServiceImpl() {
        // The class token tells the generic base which batch type to create and run for each print
        // request.
        super(SiskTnnpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiskTnnpPrintRequest request) {
    }
}
