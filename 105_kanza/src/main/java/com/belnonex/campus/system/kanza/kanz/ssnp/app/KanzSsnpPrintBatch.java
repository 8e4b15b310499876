/*
 * Extends the Batch contract with a single setter through which callers hand each batch a
 * BmnlvlInfo department record.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface KanzSsnpPrintBatch extends Batch {
    /**
     * 部門情報を受け取る
     * @param bmninfo 部門情報
     */
    void setBmnlvlInfo(BmnlvlInfo bmninfo);
}
