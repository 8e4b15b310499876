/*
 * Ties AbstractWbstGakseAppService to WbstKkgbExecuteBatch; everything else is inherited from that
 * base, and the constructor only supplies the batch class.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.app.impl;

import com.belnonex.campus.system.kyomu.wbst.common.app.impl.AbstractWbstGakseAppService;
import com.belnonex.campus.system.kyomu.wbst.kkgb.app.WbstKkgbAppService;
import com.belnonex.campus.system.kyomu.wbst.kkgb.app.WbstKkgbExecuteBatch;

/**
 * 自組織企画開講科目登録アプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstKkgbAppServiceImpl extends AbstractWbstGakseAppService<WbstKkgbExecuteBatch>
        implements WbstKkgbAppService {

    /**
     * コンストラクタ
     */
    public WbstKkgbAppServiceImpl() {
        super(WbstKkgbExecuteBatch.class);
    }
}
