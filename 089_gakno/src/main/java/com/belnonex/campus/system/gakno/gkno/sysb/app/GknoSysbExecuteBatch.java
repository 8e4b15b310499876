package com.belnonex.campus.system.gakno.gkno.sysb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 収納済未収納処理のバッチのインタフェース<br>
 *
 */
public interface GknoSysbExecuteBatch extends Batch {

}
