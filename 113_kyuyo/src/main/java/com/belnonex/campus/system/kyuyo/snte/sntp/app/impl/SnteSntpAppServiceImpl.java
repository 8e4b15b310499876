/*
 * Registers SnteSntpDownloadBatch as the batch run by the generic print-batch service for the
 * standard-remuneration calculation list, reporting the personnel-and-pay operation type.
 */
package com.belnonex.campus.system.kyuyo.snte.sntp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.sntp.app.SnteSntpAppService;
import com.belnonex.campus.system.kyuyo.snte.sntp.app.SnteSntpDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.sntp.bean.SnteSntpRequest;

/**
 * 標準報酬月額算定情報一覧アプリケーションサービスの実装クラスです。
 */
public class SnteSntpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SnteSntpRequest, SnteSntpDownloadBatch>
        implements SnteSntpAppService {

    /**
     * コンストラクタ
     */
    public SnteSntpAppServiceImpl() {
        // The generic superclass is given the batch interface, not the implementation class.
        super(SnteSntpDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Each call returns the same constant, whatever the request.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SnteSntpRequest request) {
    }
}
