package com.belnonex.campus.system.kyomu.jygy.kkmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 講義科目確認リストのバッチのインタフェース。<br >
 * <br>
 */
public interface JygyKkmpPrintBatch extends Batch {

}
