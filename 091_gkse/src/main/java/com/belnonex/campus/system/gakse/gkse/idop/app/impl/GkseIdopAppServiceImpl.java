/*
 * Application service for the transferee-list print. It ties the shared transfer-history request
 * type to GkseIdopPrintBatch and reports the academic-affairs category, with no search of its own.
 */
package com.belnonex.campus.system.gakse.gkse.idop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.idop.app.GkseIdopAppService;
import com.belnonex.campus.system.gakse.gkse.idop.app.GkseIdopPrintBatch;

/**
 * 異動者一覧印刷のアプリケーションサービス実装クラス。
 */
public class GkseIdopAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<PrintIdrrkListRequest, GkseIdopPrintBatch> implements
        GkseIdopAppService {

    /**
     * コンストラクタ
     */
    public GkseIdopAppServiceImpl() {
        // Names the batch interface, matching the second type argument.
        super(GkseIdopPrintBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }
}
