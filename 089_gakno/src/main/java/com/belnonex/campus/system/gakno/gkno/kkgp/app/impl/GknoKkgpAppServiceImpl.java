/*
 * Starts the basic amount list print batch through the generic print-batch service, passing it the
 * batch interface type, and reports the gakuno operation kind. It does not override
 * setPagingCount, so the inherited paging behaviour applies.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.gkno.kkgp.app.GknoKkgpAppService;
import com.belnonex.campus.system.gakno.gkno.kkgp.app.GknoKkgpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;

/**
 * 基本金額一覧表のアプリケーションサービス実装クラス。
 */
public class GknoKkgpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GknoKkgpRequest, GknoKkgpPrintBatch> implements
        GknoKkgpAppService {

    /**
     * コンストラクタ
     */
    public GknoKkgpAppServiceImpl() {
        super(GknoKkgpPrintBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUNOU;
    }
}
