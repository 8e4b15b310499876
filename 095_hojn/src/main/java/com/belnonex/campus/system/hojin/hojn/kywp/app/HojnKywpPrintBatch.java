package com.belnonex.campus.system.hojin.hojn.kywp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 兼務中心付表 帳票バッチ
 */
public interface HojnKywpPrintBatch extends Batch {
}
