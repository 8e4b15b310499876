/*
 * Print service that ties KysyAtepRequest to KysyAtepPrintBatch through the generic print service,
 * with UNYOU_KYOUTSU as its Kubun.
 */
package com.belnonex.campus.system.kyosy.kysy.atep.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;
import com.belnonex.campus.system.kyosy.kysy.atep.app.KysyAtepAppService;
import com.belnonex.campus.system.kyosy.kysy.atep.app.KysyAtepPrintBatch;

/**
 * 教職員住所宛名ラベル作成のアプリケーションサービス実装クラス。
 */
public class KysyAtepAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KysyAtepRequest, KysyAtepPrintBatch> implements
        KysyAtepAppService {

    /**
     * コンストラクタ
     */
    public KysyAtepAppServiceImpl() {
        // Passes KysyAtepPrintBatch.class, matching the second type argument.
        super(KysyAtepPrintBatch.class);
    }

    /**
     * 共通の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Unlike the kyomu print services, this one returns UNYOU_KYOUTSU rather than
        // UNYOU_GAKUMU.
        return KubunCommon.UNYOU_KYOUTSU;
    }
}
