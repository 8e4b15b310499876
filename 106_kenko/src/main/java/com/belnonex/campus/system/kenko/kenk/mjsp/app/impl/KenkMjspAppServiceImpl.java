/*
 * Connects report-print requests to the KenkMjspPrintBatch through the generic print-batch
 * application service. The batch interface is passed to the base constructor, and the same type is
 * the second generic argument. The class supplies the health-management operation category and
 * leaves paging unset, so the batch reads all rows at once.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.kenk.mjsp.app.KenkMjspAppService;
import com.belnonex.campus.system.kenko.kenk.mjsp.app.KenkMjspPrintBatch;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

/**
 * 報告書印刷アプリケーションサービス実装クラス。
 */
public class KenkMjspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KenkMjspPrintRequest, KenkMjspPrintBatch> implements
        KenkMjspAppService {

    /**
     * コンストラクタ
     */
    public KenkMjspAppServiceImpl() {
        // The batch interface is handed to the generic base so it can work with this batch type
        // for each request.
        super(KenkMjspPrintBatch.class);
    }

    /**
     * 健康管理の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KENKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KenkMjspPrintRequest request) {
    }
}
