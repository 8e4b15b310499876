package com.belnonex.campus.system.kanza.kanz.tnap.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * 取替届PrintBatch共通インターフェース
 */
public interface KanzTnapPrintBatch extends Batch {

    /**
     * 部門レベル情報設定
     *
     * @param bmnlvlInfo 部門レベル情報
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
