/*
 * Runs the score-distribution print as a SiknBnppPrintBatch through the generic print-batch
 * service, which this class ties to the entrance-exam operation category. The paging step is left
 * empty, so the request reaches the batch unchanged and the batch reads all targets at once.
 */
package com.belnonex.campus.system.nyusi.sikn.bnpp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppAppService;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;

/**
 * 得点分布表印刷のアプリケーションサービス実装クラスです。
 */
public class SiknBnppAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SiknBnppRequest, SiknBnppPrintBatch>
        implements SiknBnppAppService {

    /**
     * コンストラクタ
     */
    public SiknBnppAppServiceImpl() {
        // The batch interface handed to the generic service picks the batch type that runs for
        // each SiknBnppRequest.
        super(SiknBnppPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SiknBnppRequest request) {
    }
}
