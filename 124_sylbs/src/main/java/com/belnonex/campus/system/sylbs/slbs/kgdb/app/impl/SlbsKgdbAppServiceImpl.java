/*
 * Starts the lecture-deletion batch by passing the request, the delete batch type and a message
 * key to the shared executeBatch, and returns its job execution number.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdb.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

/**
 * {@link SlbsKgdbAppService}の実装クラスです。
 * <p>
 * 授業削除のバッチを実行し、ジョブ実行番号を返します。
 */
public class SlbsKgdbAppServiceImpl extends AbstractSlbsBatchAppService implements SlbsKgdbAppService {

    /** {@inheritDoc} */
    @Override
    public long execSlbsKgdb(SlbsKgdbRequest request) {
        // The request reaches the batch unchanged, and SlbsKgdbExecuteBatchImpl reads its targets
        // back when the job runs.
        return executeBatch(request, SlbsKgdbExecuteBatch.class, "slbskgdb.button.exec");
    }
}
