/*
 * Application service contract for transfer-data output. It inherits generic batch print handling
 * for GtjiFkdbRequest and adds a count of matching transfer-data records.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdb.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.fkdb.bean.GtjiFkdbRequest;

public interface GtjiFkdbAppService extends GenericPrintBatchApplicationService<GtjiFkdbRequest>{

	/**
	 * 振込データ件数を集計
	 * @param request
	 * @return 集計件数
	 * @throws IllegalArgumentException
	 */
	public Integer countGtjiFkdbList(GtjiFkdbRequest request)throws IllegalArgumentException;
}
