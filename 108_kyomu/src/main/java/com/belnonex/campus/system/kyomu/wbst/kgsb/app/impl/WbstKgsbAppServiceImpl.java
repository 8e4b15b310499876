/*
 * Ties AbstractWbstGakseAppService to WbstKgsbExecuteBatch; all behavior is inherited, and the
 * constructor only hands over the batch class.
 */
package com.belnonex.campus.system.kyomu.wbst.kgsb.app.impl;

import com.belnonex.campus.system.kyomu.wbst.common.app.impl.AbstractWbstGakseAppService;
import com.belnonex.campus.system.kyomu.wbst.kgsb.app.WbstKgsbAppService;
import com.belnonex.campus.system.kyomu.wbst.kgsb.app.WbstKgsbExecuteBatch;

/**
 * WEB抽出バッチアプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstKgsbAppServiceImpl extends AbstractWbstGakseAppService<WbstKgsbExecuteBatch>
        implements WbstKgsbAppService {

    /**
     * コンストラクタ
     */
    public WbstKgsbAppServiceImpl() {
        super(WbstKgsbExecuteBatch.class);
    }
}
