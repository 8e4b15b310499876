/*
 * A Batch for the asset list print that can also be given one BmnlvlInfo.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 財産一覧帳のバッチ処理を行うインターフェースです。
 */
public interface KanzLespPrintBatch extends Batch {
    /**
     * Takes a single BmnlvlInfo, whereas KanzLespRequest holds a list of them.
     */
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
