package com.belnonex.campus.system.kaike.niji.kktb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>見込計上機能実行バッチクラス</p>
 */
public interface NijiKktbExecuteBatch extends Batch {

}
