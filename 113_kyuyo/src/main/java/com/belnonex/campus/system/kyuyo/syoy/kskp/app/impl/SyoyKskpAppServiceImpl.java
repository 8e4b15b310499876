/*
 * Runs the contract bonus breakdown output through the generic print batch service with
 * SyoyKskpDownloadBatch as its batch, reporting the personnel-payroll operation kind and leaving
 * paging unset.
 */
package com.belnonex.campus.system.kyuyo.syoy.kskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.syoy.kskp.app.SyoyKskpAppService;
import com.belnonex.campus.system.kyuyo.syoy.kskp.app.SyoyKskpDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.kskp.bean.SyoyKskpRequest;

/**
 * 契約賞与計算内訳書のアプリケーションサービス実装クラスです。
 */
public class SyoyKskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SyoyKskpRequest, SyoyKskpDownloadBatch>
        implements SyoyKskpAppService {

    /**
     * コンストラクタ
     */
    public SyoyKskpAppServiceImpl() {
        // The class passed here selects the batch implementation the base service runs.
        super(SyoyKskpDownloadBatch.class);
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
    protected void setPagingCount(SyoyKskpRequest request) {
    }
}
