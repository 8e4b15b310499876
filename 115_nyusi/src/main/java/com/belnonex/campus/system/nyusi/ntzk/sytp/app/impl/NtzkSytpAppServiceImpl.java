/*
 * Runs the NtzkSytp document-submission list through the generic print-batch application service.
 * It supplies the NtzkSytpPrintBatch type and the entrance-exam operation category. It also leaves
 * paging setup empty, so the batch reads all matching rows in one go.
 */
package com.belnonex.campus.system.nyusi.ntzk.sytp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.ntzk.sytp.app.NtzkSytpAppService;
import com.belnonex.campus.system.nyusi.ntzk.sytp.app.NtzkSytpPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;

/**
 * 書類提出状況一覧のアプリケーションサービス実装クラス.
 */
public class NtzkSytpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NtzkSytpRequest, NtzkSytpPrintBatch>
        implements NtzkSytpAppService {

    /**
     * コンストラクタ
     */
    public NtzkSytpAppServiceImpl() {
        super(NtzkSytpPrintBatch.class);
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
    protected void setPagingCount(NtzkSytpRequest request) {
    }
}
