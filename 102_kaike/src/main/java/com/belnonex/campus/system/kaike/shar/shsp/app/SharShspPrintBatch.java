package com.belnonex.campus.system.kaike.shar.shsp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 支払見込表のバッチ実装時のインターフェース。
 *
 */
public interface SharShspPrintBatch extends Batch {

    /**
     * 階層情報を設定する。
     *
     * @param bmnlvlInfo 階層情報
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);

}
