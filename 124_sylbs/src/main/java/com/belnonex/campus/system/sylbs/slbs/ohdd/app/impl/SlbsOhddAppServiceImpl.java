/*
 * Starts the office-hour download batch and returns the job execution number the base class
 * yields.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddAppService;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

/**
 * {@link SlbsOhddAppService}の実装クラスです。
 * <p>
 * オフィスアワー情報ダウンロードのバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsOhddAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsOhddAppService {

    /** {@inheritDoc} */
    @Override
    public long execSlbsOhdd(SlbsOhddRequest request) {
        // Passes the request, the batch interface and this key string to the inherited
        // executeBatch; nothing is checked here.
        return executeBatch(request, SlbsOhddExecuteBatch.class, "slbsohdd.button.download");
    }
}
