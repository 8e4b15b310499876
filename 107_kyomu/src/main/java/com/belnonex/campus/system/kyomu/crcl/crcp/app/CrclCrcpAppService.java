package com.belnonex.campus.system.kyomu.crcl.crcp.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;

/**
 * このインタフェースでは、カリキュラム一覧の帳票出力バッチの定義をします。
 *
 */
public interface CrclCrcpAppService extends BatchAppServiceMarker {

	/**
	 * カリキュラム一覧の帳票出力を行います。<br>
	 *
	 * @param request 帳票出力リクエスト
	 * @throws IllegalArgumentException
	 */
	public Long printCrclCrcpList(CrclCrcpPrintRequest request) throws IllegalArgumentException;
}
