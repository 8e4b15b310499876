/*
 * Application service for the summary of application counts: it hands print requests to the
 * generic print batch service, which runs a SiknHgspPrintBatch, and reports the entrance-exam
 * operation category. setPagingCount is left empty, so the request carries no paging and every
 * lineage is read at once.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sikn.hgsp.app.SiknHgspAppService;
import com.belnonex.campus.system.nyusi.sikn.hgsp.app.SiknHgspPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;

/**
 * 併願者数集計表印刷のアプリケーションサービス実装クラスです。
 */
public class SiknHgspAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SiknHgspPrintListRequest, SiknHgspPrintBatch> implements
        SiknHgspAppService {

    /**
     * コンストラクタ
     */
    public SiknHgspAppServiceImpl() {
        // Passes the batch interface class to the generic base, which uses it for the batch this
        // service runs.
        super(SiknHgspPrintBatch.class);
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
    protected void setPagingCount(SiknHgspPrintListRequest request) {
    }
}
