/*
 * Launches the pass/fail notice print batch. The constructor passes the GohiTutpPrintBatch type to
 * the generic print-batch service, getUnyouKubun reports the entrance-exam operation kind, and
 * setPagingCount is overridden to do nothing.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.gohi.tutp.app.GohiTutpAppService;
import com.belnonex.campus.system.nyusi.gohi.tutp.app.GohiTutpPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;

/**
 * 合否通知書印刷のアプリケーションサービス実装クラス.
 */
public class GohiTutpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<GohiTutpRequest, GohiTutpPrintBatch>
        implements GohiTutpAppService {

    /**
     * コンストラクタ
     */
    public GohiTutpAppServiceImpl() {
        // The batch interface type is handed to the generic base so it can resolve which batch
        // runs for a GohiTutpRequest.
        super(GohiTutpPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Tags the batch with the entrance-exam operation kind.
        return KubunCommon.UNYOU_NYUSI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GohiTutpRequest request) {
    }
}
