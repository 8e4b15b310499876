package com.belnonex.campus.system.kanza.kanz.kmsp.app;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 帳簿・簿冊 その他一覧 印刷バッチを公開するインターフェースです。
 *
 */
public interface KanzKmspPrintBatch extends Batch {

	/**
	 * 印刷バッチに部門情報を設定します。
	 *
	 * @param bmnlvlInfo
	 *            {@link BmnlvlInfo}
	 */
	void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo);
}
