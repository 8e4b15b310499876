/*
 * Ties the installment-list print request type to the GknoBnopPrintBatch class passed to the
 * generic print service, and reports the gakunou operation kind. setPagingCount is overridden with
 * an empty body, so no paging count is set and the print batch processes every target in a single
 * read.
 */
package com.belnonex.campus.system.gakno.gkno.bnop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopAppService;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopPrintBatch;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;

/**
 * 分納一覧表出力のアプリケーションサービス実装クラス。
 */
public class GknoBnopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoBnopRequest, GknoBnopPrintBatch> implements
        GknoBnopAppService {

    /**
     * コンストラクタ
     */
    public GknoBnopAppServiceImpl() {
        super(GknoBnopPrintBatch.class);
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
    protected void setPagingCount(GknoBnopRequest request) {
    }
}
