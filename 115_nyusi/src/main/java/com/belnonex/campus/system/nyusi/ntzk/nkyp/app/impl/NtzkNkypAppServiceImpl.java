/*
 * Runs the NtzkNkyp print through the generic print-batch application service. It hands that
 * service the NtzkNkypPrintBatch type and reports the entrance-exam operation category. It also
 * overrides paging setup with an empty body, so the request gets no page window and the batch's
 * queries read every matching row.
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.app.NtzkNkypAppService;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.app.NtzkNkypPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;

/**
 * 入学許可書出力のアプリケーションサービス実装クラス.
 */
public class NtzkNkypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NtzkNkypRequest, NtzkNkypPrintBatch>
        implements NtzkNkypAppService {

    /**
     * コンストラクタ
     */
    public NtzkNkypAppServiceImpl() {
        super(NtzkNkypPrintBatch.class);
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
    protected void setPagingCount(NtzkNkypRequest request) {
    }
}
