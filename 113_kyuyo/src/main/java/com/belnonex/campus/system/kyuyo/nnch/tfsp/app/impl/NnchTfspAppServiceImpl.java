/*
 * Connects the specified dependents list print batch to the generic print-batch service by passing
 * the batch interface to the superclass. It reports the JINKYU operation class and leaves
 * setPagingCount empty, so no page size is set and the batch receives every matching row.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.app.NnchTfspAppService;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.app.NnchTfspPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;

/**
 * 特定扶養者一覧表出力のアプリケーションサービス実装クラスです。
 */
public class NnchTfspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchTfspRequest, NnchTfspPrintBatch>
        implements NnchTfspAppService {

    /**
     * コンストラクタ
     */
    public NnchTfspAppServiceImpl() {
        // The class passed here is the same batch type that is given as the second generic
        // argument.
        super(NnchTfspPrintBatch.class);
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
    protected void setPagingCount(NnchTfspRequest request) {
    }
}
