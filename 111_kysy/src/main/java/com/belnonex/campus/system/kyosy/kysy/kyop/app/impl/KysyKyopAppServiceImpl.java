/*
 * Application service for the teacher roster print: the superclass receives KysyKyopPrintBatch as
 * the batch type run for KyosyKyosyokuinRequest conditions, and this class only fixes the
 * operation category to UNYOU_KYOUTSU.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.kyop.app.KysyKyopAppService;
import com.belnonex.campus.system.kyosy.kysy.kyop.app.KysyKyopPrintBatch;

/**
 * 教員名簿印刷のアプリケーションサービス実装クラス。
 */
public class KysyKyopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KyosyKyosyokuinRequest, KysyKyopPrintBatch> implements
        KysyKyopAppService {

    /**
     * コンストラクタ
     */
    public KysyKyopAppServiceImpl() {
        super(KysyKyopPrintBatch.class);
    }

    /**
     * 共通の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KYOUTSU;
    }
}
