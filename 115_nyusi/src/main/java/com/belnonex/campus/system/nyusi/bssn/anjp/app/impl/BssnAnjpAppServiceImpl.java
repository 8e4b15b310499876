/*
 * Runs the applicant guidance-letter print through the generic print-batch service. It ties
 * BssnAnjpRequest to the BssnAnjpPrintBatch type, which the superclass constructor receives as its
 * class, and reports the entrance-exam operation category.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpAppService;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;

/**
 * 案内状印刷のアプリケーションサービス実装クラス。
 */
public class BssnAnjpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<BssnAnjpRequest, BssnAnjpPrintBatch> implements
        BssnAnjpAppService {

    /**
     * コンストラクタ
     */
    public BssnAnjpAppServiceImpl() {
        super(BssnAnjpPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Reports KubunCommon.UNYOU_NYUSI to the generic print framework.
        return KubunCommon.UNYOU_NYUSI;
    }
}
