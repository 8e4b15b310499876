package com.belnonex.campus.system.kaike.niji.ssnp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * Niji連携計上元マスタ集計一覧表を生成するバッチのインターフェースです。
 *
 */
public interface NijiSsnpPrintBatch extends Batch {
    /**
     * 会計部門情報を設定します。
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
