/*
 * Launches the paid-leave days list print batch. The constructor names KihnYknpPrintBatch as the
 * batch that the generic print base is typed to run, and the jinkyu operation kubun is reported to
 * that base.
 */
package com.belnonex.campus.system.jkcmn.kihn.yknp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jkcmn.kihn.yknp.app.KihnYknpAppService;
import com.belnonex.campus.system.jkcmn.kihn.yknp.app.KihnYknpPrintBatch;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpRequest;

/**
 * 有給日数一覧出力のアプリケーションサービス
 */
public class KihnYknpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KihnYknpRequest, KihnYknpPrintBatch>
        implements KihnYknpAppService {

    /**
     * コンストラクタ
     */
    public KihnYknpAppServiceImpl() {
        // This class must agree with the KihnYknpPrintBatch type argument of the base class.
        super(KihnYknpPrintBatch.class);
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
    protected void setPagingCount(KihnYknpRequest request) {
    }
}
