/*
 * Ties AbstractWbstGakseAppService to WbstTrkbExecuteBatch; everything else is inherited, and the
 * constructor only supplies the batch class.
 */
package com.belnonex.campus.system.kyomu.wbst.trkb.app.impl;

import com.belnonex.campus.system.kyomu.wbst.common.app.impl.AbstractWbstGakseAppService;
import com.belnonex.campus.system.kyomu.wbst.trkb.app.WbstTrkbAppService;
import com.belnonex.campus.system.kyomu.wbst.trkb.app.WbstTrkbExecuteBatch;

/**
 * 係数変更・登録アプリケーションサービスの実装です。<br>
 * 対象学生数を返し、バッチを起動します。
 */
public class WbstTrkbAppServiceImpl extends AbstractWbstGakseAppService<WbstTrkbExecuteBatch>
        implements WbstTrkbAppService {

    /**
     * コンストラクタ
     */
    public WbstTrkbAppServiceImpl() {
        super(WbstTrkbExecuteBatch.class);
    }
}
