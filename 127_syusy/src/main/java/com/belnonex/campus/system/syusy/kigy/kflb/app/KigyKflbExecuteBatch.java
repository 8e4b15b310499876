package com.belnonex.campus.system.syusy.kigy.kflb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 就職　企業フラグバッチ
 */
public interface KigyKflbExecuteBatch extends Batch {

}
