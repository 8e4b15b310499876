package com.belnonex.campus.system.kyuyo.snte.sntu.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <pre>
 * バッチ処理 社会保険算定登録一括のインターフェースクラス
 * </pre> 
 */
public interface SnteSntuExecuteBatch extends Batch {
}
