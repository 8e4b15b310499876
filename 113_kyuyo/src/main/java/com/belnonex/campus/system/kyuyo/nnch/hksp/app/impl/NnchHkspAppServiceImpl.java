/*
 * Connects the insurance deduction declaration print to the generic print-batch service. The
 * constructor names the print batch interface to run, the run category is the personnel-payroll
 * one, and paging setup is left empty for this request type.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.hksp.app.NnchHkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.hksp.app.NnchHkspPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;

/**
 * 保険料控除申告書印刷アプリケーションサービスの実装クラスです。
 */
public class NnchHkspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchHkspRequest, NnchHkspPrintBatch>
        implements NnchHkspAppService {

    /**
     * コンストラクタ
     */
    public NnchHkspAppServiceImpl() {
        // Matches the second type argument of the superclass.
        super(NnchHkspPrintBatch.class);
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
    protected void setPagingCount(NnchHkspRequest request) {
    }
}
