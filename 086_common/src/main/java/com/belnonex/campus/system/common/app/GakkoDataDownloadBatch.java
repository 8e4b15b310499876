/*
 * Batch for a school-data download, set up with a setti code, a record creator and a target file
 * name.
 */
package com.belnonex.campus.system.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * DownLoadAPI(学校データ系)のバッチAPIインターフェースです
 * 
 */
public interface GakkoDataDownloadBatch extends Batch {

    void setDownloadDataCreator(String settiCd, GakkoDataDownloadDataCreator creator, String targetFileName);
}
