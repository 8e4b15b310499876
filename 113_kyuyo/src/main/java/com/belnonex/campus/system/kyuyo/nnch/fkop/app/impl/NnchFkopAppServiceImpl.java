/*
 * Connects the dependent-deduction declaration print to the generic print-batch service. The
 * constructor names the batch class that does the work, and getUnyouKubun reports the
 * personnel-payroll operation category. The paging hook is overridden to do nothing, so the
 * generic service sets no page limits.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopAppService;
import com.belnonex.campus.system.kyuyo.nnch.fkop.app.NnchFkopPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.fkop.bean.NnchFkopRequest;

/**
 * 扶養控除申告書出力アプリケーションサービスの実装クラスです。
 */
public class NnchFkopAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchFkopRequest, NnchFkopPrintBatch>
        implements NnchFkopAppService {

    /**
     * コンストラクタ
     */
    public NnchFkopAppServiceImpl() {
        // The base service runs this batch interface for each accepted print request.
        super(NnchFkopPrintBatch.class);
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
    protected void setPagingCount(NnchFkopRequest request) {
    }
}
