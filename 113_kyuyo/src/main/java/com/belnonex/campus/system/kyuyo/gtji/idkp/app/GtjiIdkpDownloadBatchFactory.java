/*
 * Builds, from one download request, a list of framework Batch objects to be run.
 */
package com.belnonex.campus.system.kyuyo.gtji.idkp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kyuyo.gtji.idkp.bean.GtjiIdkpRequest;

import java.util.List;

/**
 * 月次証憑PDF作成バッチ生成インタフェース.<br>
 * 
 *
 */
public interface GtjiIdkpDownloadBatchFactory {
    /**
     * The list is typed as plain Batch, not the narrower download batch interface.
     */
    List<Batch> createDownloadBatchList(GtjiIdkpRequest request);
}
