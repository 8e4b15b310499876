package com.belnonex.campus.system.kyomu.risy.jtfb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 履修順序情報一括作成対象授業一覧の処理を行う {@link Batch} インタフェースです。
 */
public interface RisyJtfbExecuteBatch extends Batch {

}
