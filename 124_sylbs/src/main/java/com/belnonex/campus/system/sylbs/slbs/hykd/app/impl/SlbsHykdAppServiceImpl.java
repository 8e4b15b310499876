/*
 * Starts the evaluation data batch for the request and returns the job execution number that
 * executeBatch gives back.
 */
package com.belnonex.campus.system.sylbs.slbs.hykd.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdAppService;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

/**
 * {@link SlbsHykdAppService}の実装クラスです。
 * <p>
 * 評価データ取出のバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsHykdAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsHykdAppService {

    /** {@inheritDoc} */
    @Override
    public long execSlbsHykd(SlbsHykdRequest request) {
        // The key gives the default batch name shown for this job.
        return executeBatch(request, SlbsHykdExecuteBatch.class, "slbshykd.button.exec");
    }
}
