package com.belnonex.campus.system.jinji.jire.synu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;

import java.util.List;

/**
 * 準委任納入金取込画面AppService
 * 
 *
 */
public interface JireSynuAppService
        extends GenericBatchApplicationService<JireSynuUpdateRequest> {

    /**
     * Find jire synu list.
     *
     * @param request the request
     * @return the jire synu list
     */
    public List<JireSynuResponse> findJireSynuList(JireSynuRequest request)
            throws IllegalArgumentException;

	/**
	 * Find jire synu del list.
	 *
	 * @param request the request
	 * @return the jire synu del list
	 */
    public List<JireSynuResponse> findJireSynuDelList(JireSynuRequest request)
            throws IllegalArgumentException;
    /**
     * Execute jire synu.
     *
     * @param updateRequest the update request
     * @return the long
     */
	public long executeJireSynu(JireSynuUpdateRequest updateRequest);
}
