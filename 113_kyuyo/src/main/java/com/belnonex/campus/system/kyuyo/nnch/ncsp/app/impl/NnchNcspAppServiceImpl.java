/*
 * Application service that runs the current-portion pay data CSV as a print batch. The generic
 * base is typed with the request and the batch interface. It reports the personnel-pay operation
 * class and leaves paging unset, so the batch reads every matching row in one pass.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.app.NnchNcspAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.app.NnchNcspDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.ncsp.bean.NnchNcspRequest;

/**
 * 現行分給与納入データ作成のアプリケーションサービス実装クラスです。
 */
public class NnchNcspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchNcspRequest, NnchNcspDownloadBatch>
        implements NnchNcspAppService {

    /**
     * コンストラクタ
     */
    public NnchNcspAppServiceImpl() {
        // The batch interface class handed to the base is the same type as the base's second type
        // argument.
        super(NnchNcspDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The operation class is the same constant the annual premium summary service returns.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchNcspRequest request) {
    }
}
