/*
 * Runs batches in the caller's thread instead of a new one. Setup assigns the id, the executer
 * runs the batch, and execute returns only after the run ends. Status and file methods are
 * inherited unchanged.
 */
package com.belnonex.campus.frameworkx.batch.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;

/**
 * バッチ管理オブジェクトの同期実行版。
 * バッチ処理を呼び出し元のスレッドで同期的に実行する。<br>
 * @see LocalBatchManager
 */
public class LocalSynchronousBatchManager extends LocalBatchManager {

    /** ロガー */
    private static final Logger logger =
            Logger.getLogger(LocalSynchronousBatchManager.class);

	@Override
	public Long execute(Batch batch, BatchRequest request) {

        Assert.notNull(batch,
            "batchにnullを指定することはできません");

        // バッチIDの取得
        Long batchId = getBatchExecuter().setUp(batch, request);

        logger.debug("バッチ処理の同期実行を開始します[id=%s,name=%s]", new Object[]{batchId,
            batch.getName()});

        // Blocks until the batch finishes, so any status lookup by the returned id happens after
        // the run.
        getBatchExecuter().execute(batch, batchId);

        logger.debug("バッチ処理の同期実行が完了しました[id=%s,name=%s]", new Object[]{batchId,
            batch.getName()});

        return batchId;
    }
}
