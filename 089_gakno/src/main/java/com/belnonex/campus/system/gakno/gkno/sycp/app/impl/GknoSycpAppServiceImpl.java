/*
 * Application service for the school fee list print job: it ties the generic print-batch service
 * to GknoSycpRequest and the GknoSycpPrintBatch type, reports the school-fee operation category,
 * and leaves paging unset, so the batch reads all matching rows in one pass.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;

/**
 * 校納一覧表のアプリケーションサービス実装クラス。
 */
public class GknoSycpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoSycpRequest, GknoSycpPrintBatch> implements
        GknoSycpAppService {

    /**
     * コンストラクタ
     */
    public GknoSycpAppServiceImpl() {
        super(GknoSycpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // This is a constant, so every request handled here reports the same school-fee category.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoSycpRequest request) {
    }
}
