package com.belnonex.campus.system.kyosy.kysy.syop.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <dl>
 * <dt><b>職員名簿出力のバッチ</b>
 * <dd>説明：職員名簿を印刷する
 * </dl>
 */

public interface KysySyopPrintBatch extends Batch {


}
