/*
 * Runs the individual-deduction NG yearly report as a generic print batch. It binds
 * ZuijNgjpRequest to ZuijNgjpPrintBatch, reports the personnel-pay operation kubun, and overrides
 * the paging step with a no-op.
 */
package com.belnonex.campus.system.kyuyo.zuij.ngjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.app.ZuijNgjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.app.ZuijNgjpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;

/**
 * 個別控除（2か月目以降）ＮＧ全件一覧（年間月変実績表）のアプリケーションサービス実装クラスです。
 */
public class ZuijNgjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<ZuijNgjpRequest, ZuijNgjpPrintBatch>
        implements ZuijNgjpAppService {

    /**
     * コンストラクタ
     */
    public ZuijNgjpAppServiceImpl() {
        // The class literal must match ZuijNgjpPrintBatch, the second type argument the generic
        // base is declared with.
        super(ZuijNgjpPrintBatch.class);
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
    protected void setPagingCount(ZuijNgjpRequest request) {
    }
}
