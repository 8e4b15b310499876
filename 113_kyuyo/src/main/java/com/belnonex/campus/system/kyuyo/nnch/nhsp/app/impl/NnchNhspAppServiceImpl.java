/*
 * Application service that runs the annual insurance-premium summary CSV as a print batch. It
 * reports the personnel-pay operation class and leaves paging unset, so the batch processes all
 * rows in one pass.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.app.NnchNhspAppService;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.app.NnchNhspDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;

/**
 * 年間保険料集計表アプリケーションサービスの実装クラスです。
 */
public class NnchNhspAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchNhspRequest, NnchNhspDownloadBatch>
        implements NnchNhspAppService {

    /**
     * コンストラクタ
     */
    public NnchNhspAppServiceImpl() {
        // The base receives the batch interface class that matches its second type argument.
        super(NnchNhspDownloadBatch.class);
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
    protected void setPagingCount(NnchNhspRequest request) {
    }
}
