package com.belnonex.campus.system.jinji.jire.synu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;

/**
 * 準委任納入金取消画面AppService
 * 
 *
 */
public interface JireSynuDelAppService
        extends GenericBatchApplicationService<JireSynuUpdateRequest> {


	/**
	 * Execute jire synu del.
	 *
	 * @param updateRequest the update request
	 * @return the long
	 */
	public long executeJireSynuDel(JireSynuUpdateRequest updateRequest);
}
