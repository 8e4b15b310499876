package com.belnonex.campus.system.jinji.jire.sncu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;

/**
 * 決議取消画面AppService
 * 
 *
 */
public interface JireSncuDelAppService
        extends GenericBatchApplicationService<JireSncuUpdateRequest> {


	/**
	 * Execute jire sncu del.
	 *
	 * @param updateRequest the update request
	 * @return the long
	 */
	public long executeJireSncuDel(JireSncuUpdateRequest updateRequest);
}
