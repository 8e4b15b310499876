package com.belnonex.campus.system.hojin.hojn.kykp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 会計役割権限確認表の一括出力を行うバッチです。
 */
public interface HojnKykpPrintBatch extends Batch {

}
