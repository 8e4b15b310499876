/*
 * Hands payment request list print requests to the generic print-batch base. It names
 * YsrnSiipPrintBatch as the batch type, reports the budget-execution operation division, and
 * leaves paging unset.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipAppService;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipPrintBatch;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;

/**
 * 支払依頼一覧表のアプリケーションサービス実装クラス。
 */
public class YsrnSiipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<YsrnSiipRequest, YsrnSiipPrintBatch>
        implements YsrnSiipAppService {

    /**
     * コンストラクタ
     */
    public YsrnSiipAppServiceImpl() {
        // The base uses the class given here to run the batch for each YsrnSiipRequest.
        super(YsrnSiipPrintBatch.class);
    }

    /**
     * 予算執行の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // A fixed division, the same for every request.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(YsrnSiipRequest request) {
    }
}
