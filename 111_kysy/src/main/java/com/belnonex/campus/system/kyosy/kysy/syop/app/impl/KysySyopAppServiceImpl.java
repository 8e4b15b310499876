/*
 * Connects the generic print-batch application service to the staff roster batch
 * KysySyopPrintBatch and gives it the common operation category.
 */
package com.belnonex.campus.system.kyosy.kysy.syop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.syop.app.KysySyopAppService;
import com.belnonex.campus.system.kyosy.kysy.syop.app.KysySyopPrintBatch;

/**
 * 職員名簿印刷のアプリケーションサービス実装クラス。
 */
public class KysySyopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KyosyKyosyokuinRequest, KysySyopPrintBatch> implements
        KysySyopAppService {

    /**
     * コンストラクタ
     */
    public KysySyopAppServiceImpl() {
        // Gives the base the batch interface, so it can find the batch implementation to run.
        super(KysySyopPrintBatch.class);
    }

    /**
     * 共通の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // A fixed value that does not depend on the request.
        return KubunCommon.UNYOU_KYOUTSU;
    }
}
