package com.belnonex.campus.system.ysnsk.ysmg.malb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * バッチ処理(予算執行＞予算管理＞メール配信と互助会掛け金更新＞メール配信〜，予算執行＞予算管理＞メール配信と互助会掛け金更新＞メール教職員→全上所属)<br/>
 *
 */
public interface YsmgMalbExecuteBatch extends Batch {
}
