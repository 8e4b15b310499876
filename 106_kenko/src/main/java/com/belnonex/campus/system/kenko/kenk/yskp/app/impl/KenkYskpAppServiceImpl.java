/*
 * Connects questionnaire-print requests to the KenkYskpPrintBatch through the generic print-batch
 * application service. It passes the batch interface to the base and uses the same type as a
 * generic argument. It reports the health-management operation category, and paging is left unset
 * so the batch reads every row in one pass.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.kenk.yskp.app.KenkYskpAppService;
import com.belnonex.campus.system.kenko.kenk.yskp.app.KenkYskpPrintBatch;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;

/**
 * 予診票出力アプリケーションサービス実装クラス。
 */
public class KenkYskpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KenkYskpPrintRequest, KenkYskpPrintBatch> implements
        KenkYskpAppService {

    /**
     * コンストラクタ
     */
    public KenkYskpAppServiceImpl() {
        // The batch interface class goes to the generic base, matching the second type argument
        // above.
        super(KenkYskpPrintBatch.class);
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
    protected void setPagingCount(KenkYskpPrintRequest request) {
    }
}
