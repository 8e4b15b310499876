package com.belnonex.campus.system.kaike.geji.gzsp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳票出力 のバッチ定義
 *
 *
 */
public interface GejiGzspPrintBatch extends Batch {
    /**
     * 部門階層情報をセットする
     *
     * @param info 部門階層情報
     */
    void setBmnlvlInfo(BmnlvlInfo info);

}
