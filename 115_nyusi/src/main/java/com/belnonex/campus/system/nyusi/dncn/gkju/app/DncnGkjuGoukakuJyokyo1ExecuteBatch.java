package com.belnonex.campus.system.nyusi.dncn.gkju.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 辞退者データ取込バッチ(合格状況１)インターフェース
 *
 */
public interface DncnGkjuGoukakuJyokyo1ExecuteBatch extends Batch {

}
