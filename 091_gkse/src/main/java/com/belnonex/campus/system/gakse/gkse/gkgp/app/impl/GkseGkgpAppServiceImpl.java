/*
 * Binds the generic print-batch application service to the student list request type and
 * GkseGkgpPrintBatch, and reports the academic-affairs operation kind.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.GkseGkgpAppService;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.GkseGkgpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;

/**
 * 学生一覧出力のアプリケーションサービス実装クラスです。
 */
public class GkseGkgpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GkseGkgpPrintRequest, GkseGkgpPrintBatch> implements
        GkseGkgpAppService {

    /**
     * コンストラクタ
     */
    public GkseGkgpAppServiceImpl() {
        // The batch interface type is handed to the generic service, which works with it through
        // the GkseGkgpPrintBatch type parameter.
        super(GkseGkgpPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always returns UNYOU_GAKUMU, whatever the request.
        return KubunCommon.UNYOU_GAKUMU;
    }
}
