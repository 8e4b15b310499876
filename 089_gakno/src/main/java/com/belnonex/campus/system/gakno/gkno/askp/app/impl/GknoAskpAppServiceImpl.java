/*
 * Binds the address-list print request type to the GknoAskpPrintBatch class, which the generic
 * print service receives through the constructor, and reports the gakunou operation kind. The
 * setPagingCount override has an empty body, so this service sets no paging count on the request
 * and the batch reads every target at once.
 */
package com.belnonex.campus.system.gakno.gkno.askp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpAppService;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;

/**
 * 宛先名簿出力のアプリケーションサービス実装クラス。
 */
public class GknoAskpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoAskpRequest, GknoAskpPrintBatch> implements
        GknoAskpAppService {

    /**
     * コンストラクタ
     */
    public GknoAskpAppServiceImpl() {
        super(GknoAskpPrintBatch.class);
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
    protected void setPagingCount(GknoAskpRequest request) {
    }
}
