package com.belnonex.campus.system.kyuyo.gtji.fkdp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpKinyuResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;

import java.util.List;

/**
 * —ŽŽ¥•¥status.
 *
 */
public interface GtjiFkdpAppService
        extends
        GenericPrintBatchApplicationService<GtjiFkdpRequest> {
    	/**
    	*	‹àA“àŽæ“¾
    	*@param kinyuRequest
    	* @throws IllegalArgumentException 
    	*/
    public  List<GtjiFkdpKinyuResponse> findGtjiFkdpKinyuList(GtjiFkdpKinyuRequest kinyuRequest) throws IllegalArgumentException;
    
}
