/*
 * Runs the withholding slip print batch under the personnel-payroll operation category, without
 * paging.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.gshp.app.NnchGshpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gshp.app.NnchGshpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;

/**
 * 源泉徴収票印刷アプリケーションサービスの実装クラスです。
 */
public class NnchGshpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchGshpRequest, NnchGshpPrintBatch>
        implements NnchGshpAppService {

    /**
     * コンストラクタ
     */
    public NnchGshpAppServiceImpl() {
        // Registers NnchGshpPrintBatch as the batch type with the generic base.
        super(NnchGshpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always the personnel-payroll category, whatever the request.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchGshpRequest request) {
    }
}
