package com.belnonex.campus.system.nyusi.dncn.gkju.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 辞退者データ取込バッチ(合格状況２)インターフェース
 * 
 *
 */
public interface DncnGkjuGoukakuJyokyo2ExecuteBatch extends Batch {

}
