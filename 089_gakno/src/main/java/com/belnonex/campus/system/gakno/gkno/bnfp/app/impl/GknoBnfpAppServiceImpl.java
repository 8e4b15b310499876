/*
 * Connects the installment payment-slip request type with the GknoBnfpPrintBatch class handed to
 * the generic print service, and reports the gakunou operation kind. Its setPagingCount override
 * is empty, which leaves the request without a paging count so the print batch reads all targets
 * in one pass.
 */
package com.belnonex.campus.system.gakno.gkno.bnfp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.bnfp.app.GknoBnfpAppService;
import com.belnonex.campus.system.gakno.gkno.bnfp.app.GknoBnfpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;

/**
 * 分納納付書発行のアプリケーションサービス実装クラス。
 */
public class GknoBnfpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoBnfpRequest, GknoBnfpPrintBatch> implements
        GknoBnfpAppService {

    /**
     * コンストラクタ
     */
    public GknoBnfpAppServiceImpl() {
        super(GknoBnfpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoBnfpRequest request) {
    }
}
