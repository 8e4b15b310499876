package com.belnonex.campus.system.nyusi.dncn.kskp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 個人別成績一覧表作成バッチ
 */
public interface DncnKskpPrintBatch extends Batch {
}
