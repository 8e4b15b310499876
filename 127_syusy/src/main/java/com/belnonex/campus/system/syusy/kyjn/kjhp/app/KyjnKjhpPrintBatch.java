package com.belnonex.campus.system.syusy.kyjn.kjhp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <code>KyjnKjhpPrintBatch</code>インタフェースは、校内求人一覧印刷バッチ処理のためのインターフェースです。
 *
 * @category 校内求人一覧印刷バッチ機能用バッチインターフェース
 */
public interface KyjnKjhpPrintBatch extends Batch {
}
