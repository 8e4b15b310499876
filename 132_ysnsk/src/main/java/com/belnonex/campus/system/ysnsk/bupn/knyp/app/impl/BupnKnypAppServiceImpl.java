/*
 * Runs the purchase-request print batch through the generic print-batch service by passing the
 * batch interface to the base constructor, and reports the budget-execution operation category.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.bupn.knyp.app.BupnKnypAppService;
import com.belnonex.campus.system.ysnsk.bupn.knyp.app.BupnKnypPrintBatch;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;

/**
 * 購入伺い書の出力サービスです。
 */
public class BupnKnypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<BupnKnypRequest, BupnKnypPrintBatch>
        implements BupnKnypAppService {

    /**
     * コンストラクタ。
     */
    public BupnKnypAppServiceImpl() {
        // The base class is given BupnKnypPrintBatch as the batch interface it runs.
        super(BupnKnypPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Returns the same category constant that the order-sheet print service returns.
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
