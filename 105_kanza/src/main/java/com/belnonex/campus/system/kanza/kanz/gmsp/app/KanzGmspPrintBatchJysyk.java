/*
 * Same shape as KanzGmspPrintBatch, a Batch with one BmnlvlInfo setter, but declared as a
 * separate, unrelated type.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 患者一括認証設定取込台帳印刷実行バッチICFです。
 * 
 */
public interface KanzGmspPrintBatchJysyk extends Batch {

    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
    
}
