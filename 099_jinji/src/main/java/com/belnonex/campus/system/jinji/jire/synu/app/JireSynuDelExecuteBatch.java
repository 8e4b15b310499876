package com.belnonex.campus.system.jinji.jire.synu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * in000700jm.準委任納入金取消画面の抽出・登録処理クラス。
 * 
 *
 */
public interface JireSynuDelExecuteBatch extends Batch {



}
