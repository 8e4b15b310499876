/*
 * Extends the framework Batch contract with a setter, so that a download data creator can be
 * handed to the batch from outside.
 */
package com.belnonex.campus.system.kyuyo.gtji.idkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kyuyo.gtji.idkp.app.impl.GtjiIdkpDownloadDataCreator;

/**
 * 月次証憑PDF作成バッチインタフェース.<br>
 * 月次証憑PDF作成バッチサービスに渡すインタフェース.
 *
 */
public interface GtjiIdkpDownloadBatch extends Batch {

    void setDownloadDataCreator(GtjiIdkpDownloadDataCreator dataCreator);
}
