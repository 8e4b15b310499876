/*
 * Connects the collection list print request to GknoSyupPrintBatch through the generic print-batch
 * service. The constructor gives the superclass the batch class, getUnyouKubun reports
 * KubunCommon.UNYOU_GAKUNOU, and setPagingCount is overridden with an empty body, so the request
 * gets no paging count.
 */
package com.belnonex.campus.system.gakno.gkno.syup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupAppService;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupPrintBatch;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;

/**
 * 収納金一覧表のアプリケーションサービス実装クラス。
 */
public class GknoSyupAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoSyupRequest, GknoSyupPrintBatch> implements
        GknoSyupAppService {

    /**
     * コンストラクタ
     */
    public GknoSyupAppServiceImpl() {
        super(GknoSyupPrintBatch.class);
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
    protected void setPagingCount(GknoSyupRequest request) {
    }
}
