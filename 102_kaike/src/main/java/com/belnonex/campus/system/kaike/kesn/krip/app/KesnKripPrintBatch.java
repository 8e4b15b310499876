/*
 * A Batch that can also be handed a single BmnlvlInfo through its setter.
 */
package com.belnonex.campus.system.kaike.kesn.krip.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface KesnKripPrintBatch extends Batch {

	void setBmnlvlInfo(final BmnlvlInfo bmnlvlInfo);

}
