package com.belnonex.campus.system.kyuyo.nnch.khdb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 算出所得データ作成のバッチインターフェース.<br>
 *
 */
public interface NnchKhdbExecuteBatch extends Batch {
    //required methods are inherited
}
