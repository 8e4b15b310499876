/*
 * Batch subtype with one extra setter through which a BmnlvlInfo value is handed to the batch.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 患者一括認証設定取込台帳印刷実行バッチICFです。
 * 
 */
public interface KanzGmspPrintBatch extends Batch {

    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
    
}
