package com.belnonex.campus.system.kyuyo.nnch.sktp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.nnch.sktp.bean.NnchSktpRequest;

/**
 *
 * 扶養控除等申告書審査資料（事務対象）APIクラス
 *
 */
public interface NnchSktpAppService extends
		GenericPrintBatchApplicationService<NnchSktpRequest> {

	

}
