/*
 * Connects the facility reservation status print to the generic print-batch service. The
 * constructor passes the batch interface type to the base class. getUnyouKubun reports the
 * timetable operation kubun, and setPagingCount leaves the request's paging fields as they are.
 */
package com.belnonex.campus.system.jikan.sist.syjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.sist.syjp.app.SistSyjpAppService;
import com.belnonex.campus.system.jikan.sist.syjp.app.SistSyjpPrintBatch;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

/**
 * 施設予約状況表印刷のアプリケーションサービスの実装です。
 */
public class SistSyjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SistSyjpRequest, SistSyjpPrintBatch>
        implements SistSyjpAppService {

    /**
     * コンストラクタ
     */
    public SistSyjpAppServiceImpl() {
        super(SistSyjpPrintBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SistSyjpRequest request) {
    }
}
