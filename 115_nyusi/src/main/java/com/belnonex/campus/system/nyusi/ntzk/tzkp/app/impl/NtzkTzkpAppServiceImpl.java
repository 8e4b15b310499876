/*
 * Application service for the procedure-status list print. It ties the generic print-batch service
 * to NtzkTzkpPrintBatch and reports the entrance-exam operation category. It also overrides the
 * paging hook with an empty body, so the request carries no paging.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.app.NtzkTzkpAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.app.NtzkTzkpPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;

/**
 * 入試手続状況別一覧表のアプリケーションサービス実装クラス.
 */
public class NtzkTzkpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NtzkTzkpRequest, NtzkTzkpPrintBatch>
        implements NtzkTzkpAppService {

    /**
     * コンストラクタ
     */
    public NtzkTzkpAppServiceImpl() {
        // Hands the batch interface type to the generic base, which uses it as the batch for this
        // service's requests.
        super(NtzkTzkpPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NtzkTzkpRequest request) {
    }
}
