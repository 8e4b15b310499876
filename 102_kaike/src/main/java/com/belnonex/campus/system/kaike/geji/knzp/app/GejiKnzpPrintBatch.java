package com.belnonex.campus.system.kaike.geji.knzp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
  * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次のバッチのインターフェイスです。
 *
 */
public interface GejiKnzpPrintBatch extends Batch {
    /**
     * 部門階層情報を設定します。
     * 
     * @param bmnlvlInfo 部門階層情報
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
