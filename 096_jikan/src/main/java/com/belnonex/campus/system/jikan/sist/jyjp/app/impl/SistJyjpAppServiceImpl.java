/*
 * Application service for the facility-usage timetable print. It ties the generic print-batch
 * service to SistJyjpRequest and the SistJyjpPrintBatch type, and reports the timetable operation
 * kubun.
 */
package com.belnonex.campus.system.jikan.sist.jyjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.sist.jyjp.app.SistJyjpAppService;
import com.belnonex.campus.system.jikan.sist.jyjp.app.SistJyjpPrintBatch;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;

/**
 * 授業時間割施設使用状況印刷のアプリケーションサービスの実装です。
 */
public class SistJyjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SistJyjpRequest, SistJyjpPrintBatch>
        implements SistJyjpAppService {

    /**
     * コンストラクタ
     */
    public SistJyjpAppServiceImpl() {
        // Hands the batch interface class to the generic parent; the request and batch types are
        // fixed by the type parameters.
        super(SistJyjpPrintBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }
}
