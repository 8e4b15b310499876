package com.belnonex.campus.system.kyomu.wbst.jyub.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教務Web成績個票一括成当バッチインターフェース
 */
public interface WbstJyubExecuteBatch extends Batch {

}
