package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**<br>
 * 授業支援システム（チェック結果の帳票を作成する）のバッチです<br>
 *
 */
public interface SknjJwcbPrintBatch extends Batch{

}
