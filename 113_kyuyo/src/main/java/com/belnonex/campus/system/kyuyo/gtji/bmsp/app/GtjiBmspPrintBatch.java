package com.belnonex.campus.system.kyuyo.gtji.bmsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 【給与】部門集計一覧表（帳表）のバッチを起動するためのインターフェースクラスです。
 */
public interface GtjiBmspPrintBatch extends Batch {

}
