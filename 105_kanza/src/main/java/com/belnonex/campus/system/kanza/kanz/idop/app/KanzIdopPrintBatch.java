package com.belnonex.campus.system.kanza.kanz.idop.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <p>
 * KanzIdopPrintBatchクラスです。<br>
 * 従移動一覧表出力バッチクラスの実装すべきメソッドを提供します。<br>
 * </p>
 */
public interface KanzIdopPrintBatch extends Batch {

    /*
     * 引数のBmnlvlInfo(BmnlvlInfo)投入します。
     * @param Bmnlvl (BmnlvlInfo)
     */
    void setBmnlvlInfo(BmnlvlInfo Bmnlvl);
}
