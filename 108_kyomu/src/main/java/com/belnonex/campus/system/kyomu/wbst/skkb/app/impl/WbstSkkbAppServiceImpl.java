/*
 * Ties AbstractWbstGakseAppService to WbstSkkbExecuteBatch; all behavior is inherited, and the
 * constructor only hands over the batch class.
 */
package com.belnonex.campus.system.kyomu.wbst.skkb.app.impl;

import com.belnonex.campus.system.kyomu.wbst.common.app.impl.AbstractWbstGakseAppService;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbAppService;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbExecuteBatch;

/**
 * WEB集計バッチアプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstSkkbAppServiceImpl extends AbstractWbstGakseAppService<WbstSkkbExecuteBatch>
        implements WbstSkkbAppService {

    /**
     * コンストラクタ
     */
    public WbstSkkbAppServiceImpl() {
        super(WbstSkkbExecuteBatch.class);
    }
}
