/*
 * Connects the year-end adjustment list print batch to the generic print-batch service by passing
 * the batch interface to the superclass. It reports the JINKYU operation class and leaves
 * setPagingCount empty, so no page size is set and the batch receives every matching row.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpAppService;
import com.belnonex.campus.system.kyuyo.nnch.nncp.app.NnchNncpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nncp.bean.NnchNncpRequest;

/**
 * 年調一覧表印刷のアプリケーションサービス実装クラスです。
 */
public class NnchNncpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchNncpRequest, NnchNncpPrintBatch>
        implements NnchNncpAppService {

    /**
     * コンストラクタ
     */
    public NnchNncpAppServiceImpl() {
        // The class passed here is the same batch type that is given as the second generic
        // argument.
        super(NnchNncpPrintBatch.class);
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
    protected void setPagingCount(NnchNncpRequest request) {
    }
}
