/*
 * A Batch variant that can also be given a BmnlvlInfo through a setter.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface KzrnZaipPrintBatch extends Batch{
    void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
