/*
 * Ties AbstractWbstGakseAppService to WbstTrtbExecuteBatch; all behavior is inherited, and the
 * constructor only hands over the batch class.
 */
package com.belnonex.campus.system.kyomu.wbst.trtb.app.impl;

import com.belnonex.campus.system.kyomu.wbst.common.app.impl.AbstractWbstGakseAppService;
import com.belnonex.campus.system.kyomu.wbst.trtb.app.WbstTrtbAppService;
import com.belnonex.campus.system.kyomu.wbst.trtb.app.WbstTrtbExecuteBatch;

/**
 * 個人学生配布アプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstTrtbAppServiceImpl extends AbstractWbstGakseAppService<WbstTrtbExecuteBatch>
        implements WbstTrtbAppService {

    /**
     * コンストラクタ
     */
    public WbstTrtbAppServiceImpl() {
        super(WbstTrtbExecuteBatch.class);
    }
}
