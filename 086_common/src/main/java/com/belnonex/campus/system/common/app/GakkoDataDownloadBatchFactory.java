/*
 * Builds the list of download batches to run for one FindGksykListRequest and returns them as
 * plain Batch instances.
 */
package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * DownLoadAPI(学校データ系)のバッチ実行のファクトリーです<br/>
 * 
 */
public interface GakkoDataDownloadBatchFactory {

    List<Batch> createDownloadBatchList(FindGksykListRequest request);
}
