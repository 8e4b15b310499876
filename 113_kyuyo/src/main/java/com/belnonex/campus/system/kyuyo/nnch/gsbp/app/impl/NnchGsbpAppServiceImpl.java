/*
 * Connects the withholding ledger print request to the generic print batch service. The
 * constructor hands the batch interface type to the superclass, and getUnyouKubun reports the
 * personnel-payroll operation category. setPagingCount is left empty, so no paging count is ever
 * set on the request.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsbp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.app.NnchGsbpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.app.NnchGsbpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gsbp.bean.NnchGsbpRequest;

/**
 * 源泉徴収簿出力アプリケーションサービスの実装クラスです。
 */
public class NnchGsbpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchGsbpRequest, NnchGsbpPrintBatch>
        implements NnchGsbpAppService {

    /**
     * コンストラクタ
     */
    public NnchGsbpAppServiceImpl() {
        super(NnchGsbpPrintBatch.class);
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
    protected void setPagingCount(NnchGsbpRequest request) {
    }
}
