package com.belnonex.campus.system.kaike.kaik.ksnp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 管理会計システム 科目別標準仕訳入力リストのPrintBatchクラス
 *
 */
public interface KaikKsnpPrintBatch extends Batch {

    /**
     * 部門情報をセットする
     *
     * @param bmnlvlInfo 部門情報
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
