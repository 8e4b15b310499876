/*
 * Ties the purpose-subject role permission check list to the generic print batch service by naming
 * the batch type to use and the operational category it belongs to.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.app.YsmgMykpAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.app.YsmgMykpPrintBatch;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;

/**
 * 目的科目役割権限確認表の出力サービスです。
 */
public class YsmgMykpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<YsmgMykpRequest, YsmgMykpPrintBatch>
        implements YsmgMykpAppService {

    /**
     * コンストラクタ。
     */
    public YsmgMykpAppServiceImpl() {
        // The parent is given the batch interface type it works with.
        super(YsmgMykpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_YOSANSHIKKOU;
    }
}
