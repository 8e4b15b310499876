package com.belnonex.campus.system.ysnsk.bupn.knmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票を印刷する、Web以外の日次等の入り口となるインターフェースです。
 */
public interface BupnKnmpPrintBatch extends Batch {

}
