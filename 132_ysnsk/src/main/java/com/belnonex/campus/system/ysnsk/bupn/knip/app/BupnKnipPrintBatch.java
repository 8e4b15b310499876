package com.belnonex.campus.system.ysnsk.bupn.knip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチクラス(購入伺い一覧表作成)
 */
public interface BupnKnipPrintBatch extends Batch {

}
