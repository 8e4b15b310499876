package com.belnonex.campus.system.sylbs.slbs.sbcb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 *
 * シラバス遅延措置一括登録バッチのインターフェースクラスです。
 *
 */
public interface SlbsSbcbBatch extends Batch {
}
