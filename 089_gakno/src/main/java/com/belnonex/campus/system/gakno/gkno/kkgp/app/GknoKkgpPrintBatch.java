package com.belnonex.campus.system.gakno.gkno.kkgp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生呼出一覧表バッチ
 */
public interface GknoKkgpPrintBatch extends Batch {}
