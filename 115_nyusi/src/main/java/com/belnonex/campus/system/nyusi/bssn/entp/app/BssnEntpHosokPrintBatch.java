package com.belnonex.campus.system.nyusi.bssn.entp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - 本推薦様式出力バッチインターフェースクラス.
 */
public interface BssnEntpHosokPrintBatch extends Batch {

}
