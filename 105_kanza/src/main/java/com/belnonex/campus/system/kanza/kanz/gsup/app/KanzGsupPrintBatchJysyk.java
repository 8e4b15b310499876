package com.belnonex.campus.system.kanza.kanz.gsup.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 印字データ出力バッチ
 */
public interface KanzGsupPrintBatchJysyk extends Batch {

    /**
     * BmnlvlInfo Setterを提供する。
     *
     * @param bmnlvlInfo bmnlvlInfo
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);

}
