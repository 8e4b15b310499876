/*
 * Connects the pay-raise candidate list print request type to its print batch through the generic
 * print-batch application service. It also reports the personnel-payroll operation category and
 * leaves paging unset, so the batch reads every row at once.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.tshp.app.ZuijTshpAppService;
import com.belnonex.campus.system.kyuyo.zuij.tshp.app.ZuijTshpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;

/**
 * 随時昇給 候補者一覧表のアプリケーションサービス実装クラスです。
 */
public class ZuijTshpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijTshpRequest, ZuijTshpPrintBatch>
        implements ZuijTshpAppService {

    /**
     * コンストラクタ
     */
    public ZuijTshpAppServiceImpl() {
        // The batch interface class passed here is this service's only link to its batch.
        super(ZuijTshpPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // This is the same operation category that the annual execution report service returns.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(ZuijTshpRequest request) {
    }
}
