/*
 * A Batch for GejiZntp printing that is given a BmnlvlInfo before it runs.
 */
package com.belnonex.campus.system.kaike.geji.zntp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface GejiZntpPrintBatch extends Batch {

	void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
