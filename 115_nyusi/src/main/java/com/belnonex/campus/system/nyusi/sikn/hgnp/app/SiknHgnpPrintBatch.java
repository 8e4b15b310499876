package com.belnonex.campus.system.nyusi.sikn.hgnp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 併願者一覧表の印刷バッチのインターフェースです。
 */
public interface SiknHgnpPrintBatch extends Batch {
}
