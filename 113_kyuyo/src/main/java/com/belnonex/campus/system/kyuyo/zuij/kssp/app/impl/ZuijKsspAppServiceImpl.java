/*
 * Ties the tax and resident-tax link print batch to the generic print-batch application service.
 * The constructor registers the batch class, getUnyouKubun reports the personnel-and-pay operation
 * kind, and the empty setPagingCount sets no paging on the request.
 */
package com.belnonex.campus.system.kyuyo.zuij.kssp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.kssp.app.ZuijKsspAppService;
import com.belnonex.campus.system.kyuyo.zuij.kssp.app.ZuijKsspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;

/**
 * 税・住民税連携用課税支給スペース出力のアプリケーションサービス実装クラスです。
 */
public class ZuijKsspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijKsspRequest, ZuijKsspPrintBatch>
        implements ZuijKsspAppService {

    /**
     * コンストラクタ
     */
    public ZuijKsspAppServiceImpl() {
        super(ZuijKsspPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijKsspRequest request) {
    }
}
