/*
 * Registers SykjKbkpPrintBatch with the generic print-batch service for the deduction list under
 * the personnel-and-pay operation type.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.app.SykjKbkpAppService;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.app.SykjKbkpPrintBatch;
import com.belnonex.campus.system.kyuyo.sykj.kbkp.bean.SykjKbkpRequest;

/**
 * 諸控除一覧表アプリケーションサービスの実装クラスです。
 */
public class SykjKbkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SykjKbkpRequest, SykjKbkpPrintBatch>
        implements SykjKbkpAppService {

    /**
     * コンストラクタ
     */
    public SykjKbkpAppServiceImpl() {
        // The batch interface class is handed to the generic superclass.
        super(SykjKbkpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns a constant; the request plays no part.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SykjKbkpRequest request) {
    }
}
