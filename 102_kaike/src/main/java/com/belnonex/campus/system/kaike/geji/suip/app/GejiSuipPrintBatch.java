/*
 * A Batch specialised for GejiSuip printing that must be given a BmnlvlInfo before it runs.
 */
package com.belnonex.campus.system.kaike.geji.suip.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

public interface GejiSuipPrintBatch extends Batch {

	/**
	 * 部門情報を設定します。<br/>
	 * @param bmnlvlInfo 部門情報
	 */
	void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
