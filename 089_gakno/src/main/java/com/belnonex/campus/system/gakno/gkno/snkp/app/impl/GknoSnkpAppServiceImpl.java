/*
 * Ties the daily receipt tally request type to its print batch through the generic print batch
 * service, reports the school-fee operation kubun, and turns off paging with an empty hook.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;

/**
 * 収納金日計表のアプリケーションサービス実装クラス。
 */
public class GknoSnkpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoSnkpRequest, GknoSnkpPrintBatch> implements
        GknoSnkpAppService {

    /**
     * コンストラクタ
     */
    public GknoSnkpAppServiceImpl() {
        // The class handed to the superclass is the same batch interface that is given as the
        // second type argument.
        super(GknoSnkpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same kubun is returned by the SKZP and SNGP print services.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoSnkpRequest request) {
    }
}
