/*
 * Binds the shared print-batch service base to the CSV download batch type; the processing year
 * and the other behaviour come from the base class.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgd.app.impl;

import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdAppService;
import com.belnonex.campus.system.kyuyo.snte.hkgd.app.SnteHkgdDownloadBatch;
import com.belnonex.campus.system.kyuyo.snte.hkgd.bean.SnteHkgdRequest;

/**
 * 月額変更決定CSV出力アプリケーションサービスの実装クラスです。<br>
 * 処理年・運用区分・ページングは {@link AbstractSnteHkgdAppServiceImpl} に従います。
 */
public class SnteHkgdAppServiceImpl extends AbstractSnteHkgdAppServiceImpl<SnteHkgdRequest, SnteHkgdDownloadBatch>
        implements SnteHkgdAppService {

    /**
     * コンストラクタ
     */
    public SnteHkgdAppServiceImpl() {
        // The class object tells the base which batch type this service runs.
        super(SnteHkgdDownloadBatch.class);
    }
}
