/*
 * Application service that starts the health-room usage list print batch under the
 * health-management operation type. It gives the batch class to the generic print service and
 * turns off paging, so the batch reads every target row in one call.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.hkst.rsip.app.HkstRsipAppService;
import com.belnonex.campus.system.kenko.hkst.rsip.app.HkstRsipPrintBatch;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;

/**
 * 保健室利用リスト印刷アプリケーションサービス実装クラス。
 */
public class HkstRsipAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<HkstRsipPrintRequest, HkstRsipPrintBatch> implements
        HkstRsipAppService {

    /**
     * コンストラクタ
     */
    public HkstRsipAppServiceImpl() {
        // The class token tells the generic print service which batch implementation to run.
        super(HkstRsipPrintBatch.class);
    }

    /**
     * 健康管理の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KENKOU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(HkstRsipPrintRequest request) {
    }
}
