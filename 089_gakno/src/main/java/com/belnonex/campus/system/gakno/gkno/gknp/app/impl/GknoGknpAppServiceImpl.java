/*
 * Connects the tuition fee list report to the generic print batch service. It hands
 * GknoGknpPrintBatch to the superclass and reports the tuition (gakunou) operating category. Its
 * empty setPagingCount override leaves the request with no paging count.
 */
package com.belnonex.campus.system.gakno.gkno.gknp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;

/**
 * 学納金一覧表のアプリケーションサービス実装クラス。
 */
public class GknoGknpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoGknpRequest, GknoGknpPrintBatch> implements
        GknoGknpAppService {

    /**
     * コンストラクタ
     */
    public GknoGknpAppServiceImpl() {
        // The superclass receives the batch class to run for each GknoGknpRequest.
        super(GknoGknpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The service reports the tuition (gakunou) value from KubunCommon as its operating
        // category.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoGknpRequest request) {
    }
}
