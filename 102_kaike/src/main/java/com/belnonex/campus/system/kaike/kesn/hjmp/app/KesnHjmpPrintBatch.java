/*
 * A Batch that can additionally be handed a BmnlvlInfo through setBmnlvlInfo.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 管理会計システム 補助元帳のPrintBatchクラス
 *
 */
public interface KesnHjmpPrintBatch extends Batch {

    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
