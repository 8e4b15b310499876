package com.belnonex.campus.system.jinji.jire.sncu.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuRequest;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuResponse;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;

import java.util.List;

/**
 * 決議処理画面AppService
 * 
 *
 */
public interface JireSncuAppService
        extends GenericBatchApplicationService<JireSncuUpdateRequest> {

    /**
     * Find jire sncu list.
     *
     * @param request the request
     * @return the jire sncu list
     */
    public List<JireSncuResponse> findJireSncuList(JireSncuRequest request)
            throws IllegalArgumentException;

	/**
	 * Find jire sncu del list.
	 *
	 * @param request the request
	 * @return the jire sncu del list
	 */
    public List<JireSncuResponse> findJireSncuDelList(JireSncuRequest request)
            throws IllegalArgumentException;
    /**
     * Execute jire sncu.
     *
     * @param updateRequest the update request
     * @return the long
     */
	public long executeJireSncu(JireSncuUpdateRequest updateRequest);
}
