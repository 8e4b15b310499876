package com.belnonex.campus.system.kyomu.risy.chkb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生情報チェック実行用バッチ処理インターフェース
 * 
 */
public interface RisyChkbExecuteBatch extends Batch {

}
