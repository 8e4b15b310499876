package com.belnonex.campus.system.kanza.kanz.zgnp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 一般備品台帳作成のためのバッチインターフェースです。
 */
public interface KanzZgnpPrintBatch extends Batch {

	/**
	 * 部門レベル情報をセットします。
	 *
	 * @param bmnlvlInfo 部門レベル情報
	 */
	void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);

}
