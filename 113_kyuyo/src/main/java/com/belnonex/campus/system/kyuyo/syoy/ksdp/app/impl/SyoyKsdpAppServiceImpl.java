/*
 * Application service that starts SyoyKsdpPrintBatch through
 * GenericPrintBatchApplicationServiceImpl, reports KubunCommon.UNYOU_JINKYU as its operation
 * category and leaves paging on the request untouched.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.app.SyoyKsdpAppService;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.app.SyoyKsdpPrintBatch;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;

/**
 * 共済資料提出データ作成のアプリケーションサービス実装クラスです。
 */
public class SyoyKsdpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SyoyKsdpRequest, SyoyKsdpPrintBatch>
        implements SyoyKsdpAppService {

    /**
     * コンストラクタ
     */
    public SyoyKsdpAppServiceImpl() {
        // The batch interface type is handed to the generic base class, which ties this service to
        // that batch.
        super(SyoyKsdpPrintBatch.class);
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
    protected void setPagingCount(SyoyKsdpRequest request) {
    }
}
