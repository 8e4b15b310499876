/*
 * Application service that starts the health-check form print batch for a request. It runs under
 * the health-management operation category, and it sets no paging, so the batch reads all its
 * target rows at once.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.kenk.kenp.app.KenkKenpAppService;
import com.belnonex.campus.system.kenko.kenk.kenp.app.KenkKenpPrintBatch;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;

/**
 * 健康診断票印刷アプリケーションサービス実装クラス。
 */
public class KenkKenpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<KenkKenpPrintRequest, KenkKenpPrintBatch> implements
        KenkKenpAppService {

    /**
     * コンストラクタ
     */
    public KenkKenpAppServiceImpl() {
        // Registers the batch interface class that the generic print service is typed on.
        super(KenkKenpPrintBatch.class);
    }

    /**
     * 健康管理の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The health-management category is returned for this print job.
        return KubunCommon.UNYOU_KENKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(KenkKenpPrintRequest request) {
    }
}
