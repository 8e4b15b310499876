/*
 * Starts the print batch for the budget application list. The generic print service base is given
 * YnhnYnipPrintBatch as the batch class, and the operation kubun is fixed to budget execution. The
 * paging hook is overridden to do nothing, because the whole output target is read at once.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ynip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.app.YnhnYnipPrintBatch;
import com.belnonex.campus.system.ysnsk.ynhn.ynip.bean.YnhnYnipRequest;

/**
 * 予算申請一覧表の出力サービスです。
 */
public class YnhnYnipAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<YnhnYnipRequest, YnhnYnipPrintBatch>
        implements YnhnYnipAppService {

    /**
     * コンストラクタ。
     */
    public YnhnYnipAppServiceImpl() {
        super(YnhnYnipPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(YnhnYnipRequest request) {
    }
}
