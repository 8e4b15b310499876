package com.belnonex.campus.system.sylbs.slbs.sbub.app;

/**
 * ExcelVBAデータアップロードの一括処理インタフェース.<br />
 *
 *
 */
public interface SlbsSbubBatch {

}
