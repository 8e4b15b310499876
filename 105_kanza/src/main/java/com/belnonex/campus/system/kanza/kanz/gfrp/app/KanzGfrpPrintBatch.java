/*
 * Declares a Batch that also accepts a BmnlvlInfo through a setter.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface KanzGfrpPrintBatch extends Batch {

	public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);

}
