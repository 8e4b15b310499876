package com.belnonex.campus.system.sylbs.slbs.kgcb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * セメスター改編アップロードバッチインターフェース<br>
 *
 */
public interface SlbsKgcbExecuteBatch extends Batch {
}
