package com.belnonex.campus.system.gakno.gkno.zaip.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生・学生状況確認リスト出力(師範）印刷バッチ
 */
public interface GknoZaipPrintBatch extends Batch{
}
