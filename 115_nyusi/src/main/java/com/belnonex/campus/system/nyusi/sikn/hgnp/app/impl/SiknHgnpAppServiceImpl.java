/*
 * Application service for the list of people with more than one application: it hands print
 * requests to the generic print batch service, which runs a SiknHgnpPrintBatch, and reports the
 * entrance-exam operation category. setPagingCount is left empty, so no paging is set on the
 * request and the batch reads every matching row in one pass.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.sikn.hgnp.app.SiknHgnpAppService;
import com.belnonex.campus.system.nyusi.sikn.hgnp.app.SiknHgnpPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;

/**
 * 併願者一覧表印刷のアプリケーションサービス実装クラスです。
 */
public class SiknHgnpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<SiknHgnpPrintListRequest, SiknHgnpPrintBatch> implements
        SiknHgnpAppService {

    /**
     * コンストラクタ
     */
    public SiknHgnpAppServiceImpl() {
        // Passes the batch interface class to the generic base, which uses it for the batch this
        // service runs.
        super(SiknHgnpPrintBatch.class);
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
    protected void setPagingCount(SiknHgnpPrintListRequest request) {
    }
}
