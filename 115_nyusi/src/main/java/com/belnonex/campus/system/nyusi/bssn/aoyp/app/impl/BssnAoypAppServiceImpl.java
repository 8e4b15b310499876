/*
 * Binds the pass/fail review list request to its print batch type and files it under the
 * entrance-exam operation category, leaving the print flow to the generic print batch service base
 * class.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.bssn.aoyp.app.BssnAoypAppService;
import com.belnonex.campus.system.nyusi.bssn.aoyp.app.BssnAoypPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;

/**
 * 合否判定資料一覧のアプリケーションサービス実装クラス。
 */
public class BssnAoypAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<BssnAoypRequest, BssnAoypPrintBatch> implements
        BssnAoypAppService {

    /**
     * コンストラクタ
     */
    public BssnAoypAppServiceImpl() {
        // Passes the batch interface to the generic base class, matching its second type
        // parameter.
        super(BssnAoypPrintBatch.class);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }
}
