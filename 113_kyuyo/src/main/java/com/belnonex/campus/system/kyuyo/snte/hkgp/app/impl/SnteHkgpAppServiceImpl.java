/*
 * Binds the shared print-batch service base to the consent-form print batch; the processing year,
 * operating kind and empty paging hook all come from the base class.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.app.impl;

import com.belnonex.campus.system.kyuyo.snte.hkgd.app.impl.AbstractSnteHkgdAppServiceImpl;
import com.belnonex.campus.system.kyuyo.snte.hkgp.app.SnteHkgpAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgp.app.SnteHkgpPrintBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;

/**
 * 標準給与月額比較同意書アプリケーションサービスの実装クラスです。<br>
 * 処理年・運用区分・ページングは {@link AbstractSnteHkgdAppServiceImpl} に従います。
 */
public class SnteHkgpAppServiceImpl extends AbstractSnteHkgdAppServiceImpl<SnteHkgpRequest, SnteHkgpPrintBatch>
        implements SnteHkgpAppService {

    /**
     * コンストラクタ
     */
    public SnteHkgpAppServiceImpl() {
        // Passing the batch class is this subclass's only contribution.
        super(SnteHkgpPrintBatch.class);
    }
}
