package com.belnonex.campus.system.gakno.gkno.askp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学業景況照会帳票出力用のバッチです。
 */
public interface GknoAskpPrintBatch extends Batch {
}
