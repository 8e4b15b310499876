package com.belnonex.campus.system.kaike.niji.dpsb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * [概要]<br>
 * 伝票一括削除の実行バッチ
 */
public interface NijiDpsbExecuteBatch extends Batch {

}
