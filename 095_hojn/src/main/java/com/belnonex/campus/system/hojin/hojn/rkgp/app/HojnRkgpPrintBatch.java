package com.belnonex.campus.system.hojin.hojn.rkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 冷却対象グループマスタ抽出帳票出力バッチ<code>HojnRkgpPrintBatch</code>
 */
public interface HojnRkgpPrintBatch extends Batch {
}
