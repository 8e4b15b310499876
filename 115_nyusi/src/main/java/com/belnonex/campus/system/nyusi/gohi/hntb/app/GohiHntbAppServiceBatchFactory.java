/*
 * Contract for building Batch jobs from display entries.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;

import java.util.List;

/**
 * バッチを生成するファクトリ。
 */
public interface GohiHntbAppServiceBatchFactory {
    /**
     * Receives the entries chosen for execution and returns the Batch objects built from them.
     */
    List<Batch> createExecuteBatchList(List<GohiHntbNyksyInfoResponse> reqest);
}
