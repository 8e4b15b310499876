/*
 * Connects the annual payroll execution print request type to its print batch through the generic
 * print-batch application service. It also reports the personnel-payroll operation category and
 * leaves paging unset, so the batch reads every row in one go.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.nksp.app.ZuijNkspAppService;
import com.belnonex.campus.system.kyuyo.zuij.nksp.app.ZuijNkspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;

/**
 * 年間給与執行表のアプリケーションサービス実装クラスです。
 */
public class ZuijNkspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijNkspRequest, ZuijNkspPrintBatch>
        implements ZuijNkspAppService {

    /**
     * コンストラクタ
     */
    public ZuijNkspAppServiceImpl() {
        // The batch interface class passed here is this service's only link to the batch that does
        // the work.
        super(ZuijNkspPrintBatch.class);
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
    protected void setPagingCount(ZuijNkspRequest request) {
    }
}
