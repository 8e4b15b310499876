package com.belnonex.campus.system.kyosy.kysy.atep.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教職員住所宛名ラベル作成のバッチ
 * 
 */
public interface KysyAtepPrintBatch extends Batch {
}
