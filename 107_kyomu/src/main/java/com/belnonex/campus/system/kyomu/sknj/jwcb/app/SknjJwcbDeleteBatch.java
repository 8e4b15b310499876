package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**<br>
 * 授業支援システム（チェック結果のDeleteを行う）のバッチです<br>
 *
 */
public interface SknjJwcbDeleteBatch extends Batch{

}
