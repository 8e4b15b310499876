/*
 * Ties the bank transfer form request type to its print batch through the generic print batch
 * service, reports the school-fee operation kubun, and turns off paging with an empty hook.
 */
package com.belnonex.campus.system.gakno.gkno.skzp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.skzp.app.GknoSkzpAppService;
import com.belnonex.campus.system.gakno.gkno.skzp.app.GknoSkzpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;

/**
 * 銀行払込用紙作成のアプリケーションサービス実装クラス。
 */
public class GknoSkzpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoSkzpRequest, GknoSkzpPrintBatch> implements
        GknoSkzpAppService {

    /**
     * コンストラクタ
     */
    public GknoSkzpAppServiceImpl() {
        // The class handed to the superclass is the same batch interface that is given as the
        // second type argument.
        super(GknoSkzpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The same kubun is returned by the SNGP and SNKP print services.
        return KubunCommon.UNYOU_GAKUNOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GknoSkzpRequest request) {
    }
}
