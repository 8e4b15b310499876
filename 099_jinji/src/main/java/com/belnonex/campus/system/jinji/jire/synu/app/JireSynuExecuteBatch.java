package com.belnonex.campus.system.jinji.jire.synu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 準委任納入金入力画面の抽出・登録処理クラス。
 * 
 *
 */
public interface JireSynuExecuteBatch extends Batch {

}
