/*
 * Declares a Batch type that also accepts a BmnlvlInfo through a setter.
 */
package com.belnonex.campus.system.kaike.shar.shmp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface SharShmpPrintBatch extends Batch{
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
	
}
