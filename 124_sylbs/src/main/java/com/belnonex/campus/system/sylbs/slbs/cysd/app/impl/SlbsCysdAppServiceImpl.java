/*
 * Starts the survey download batch for the request and returns the job execution number that
 * executeBatch gives back.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdAppService;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

/**
 * {@link SlbsCysdAppService}の実装クラスです。
 * <p>
 * 調査ダウンロードのバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsCysdAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsCysdAppService {

    /** {@inheritDoc} */
    @Override
    public long execSlbsCysd(SlbsCysdRequest request) {
        // The key gives the default batch name shown for this job.
        return executeBatch(request, SlbsCysdExecuteBatch.class, "slbscysd.button.exec");
    }
}
