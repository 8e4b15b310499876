/*
 * Connects the dependent-deduction print request to NnchFkspPrintBatch through the generic print
 * service, under the payroll operation class.
 */
package com.belnonex.campus.system.kyuyo.nnch.fksp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.fksp.app.NnchFkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.fksp.app.NnchFkspPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.fksp.bean.NnchFkspRequest;

/**
 * 扶養控除申告書の印刷アプリケーションサービスの実装クラスです。
 */
public class NnchFkspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchFkspRequest, NnchFkspPrintBatch>
        implements NnchFkspAppService {

    /**
     * コンストラクタ
     */
    public NnchFkspAppServiceImpl() {
        // Passes the batch class to the generic service, which uses it to find the batch that runs
        // this request.
        super(NnchFkspPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always reports the payroll operation class constant.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchFkspRequest request) {
    }
}
