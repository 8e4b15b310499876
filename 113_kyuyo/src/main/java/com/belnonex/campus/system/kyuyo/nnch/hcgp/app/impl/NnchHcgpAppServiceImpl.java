/*
 * Runs the statutory summary data download batch under the personnel-payroll operation category,
 * without paging, so the batch reads everything in one pass.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.app.NnchHcgpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.app.NnchHcgpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;

/**
 * 法定調書合計表データ出力アプリケーションサービスの実装クラスです。
 */
public class NnchHcgpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchHcgpRequest, NnchHcgpDownloadBatch>
        implements NnchHcgpAppService {

    /**
     * コンストラクタ
     */
    public NnchHcgpAppServiceImpl() {
        // Registers NnchHcgpDownloadBatch as the batch type with the generic base.
        super(NnchHcgpDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always the personnel-payroll category, independent of the request.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchHcgpRequest request) {
    }
}
