package com.belnonex.campus.system.syusy.sinr.iktb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <Pre>
 * 新入生履歴書自動作成処理のバッチProcessのInterface
 * </Pre>
 */
public interface SinrIktbExecuteBatch extends Batch {
}
