/*
 * Wires the insurance deduction list download into the generic print-batch service. The
 * constructor hands the superclass the download batch interface to run, the run category is the
 * personnel-payroll one, and paging setup is left empty for this request type.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.app.NnchHkjpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.app.NnchHkjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.hkjp.bean.NnchHkjpRequest;

/**
 * 保険料等控除一覧表出力アプリケーションサービスの実装クラスです。
 */
public class NnchHkjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchHkjpRequest, NnchHkjpDownloadBatch>
        implements NnchHkjpAppService {

    /**
     * コンストラクタ
     */
    public NnchHkjpAppServiceImpl() {
        // Passes the download batch interface, matching the second type argument of the
        // superclass.
        super(NnchHkjpDownloadBatch.class);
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
    protected void setPagingCount(NnchHkjpRequest request) {
    }
}
