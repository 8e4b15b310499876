/*
 * Starts this module's report print batch through the generic print-batch service, which receives
 * the batch interface class at construction. It reports the personnel-payroll operation category.
 * Its empty setPagingCount override leaves the request without paging.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.ktsp.app.SnteKtspAppService;
import com.belnonex.campus.system.kyuyo.snte.ktsp.app.SnteKtspPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.ktsp.bean.SnteKtspRequest;

/**
 * 算定通知印字（現況調査）のアプリケーションサービス実装クラスです。
 */
public class SnteKtspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SnteKtspRequest, SnteKtspPrintBatch>
        implements SnteKtspAppService {

    /**
     * コンストラクタ
     */
    public SnteKtspAppServiceImpl() {
        super(SnteKtspPrintBatch.class);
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
    protected void setPagingCount(SnteKtspRequest request) {
    }
}
