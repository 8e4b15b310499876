package com.belnonex.campus.system.syusy.suky.nenb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * システム種別＝「修業」、機能名称＝「SukyNenb」のBatch
 */
public interface SukyNenbExecuteBatch extends Batch {

}
