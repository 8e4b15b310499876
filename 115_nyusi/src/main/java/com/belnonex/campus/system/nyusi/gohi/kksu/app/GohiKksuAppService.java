/*
 * Service contract for the kksu screen: it searches for application records by a
 * FindGohiKksuSignInfoRequest and updates them in bulk. Each update request carries an updateno,
 * and updateSgnjy declares StaleObjectStateException.
 */
package com.belnonex.campus.system.nyusi.gohi.kksu.app;

import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.FindGohiKksuSignInfoRequest;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.GohiKksuSignInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.kksu.bean.UpdateGohiKksuSignInfoRequest;

import java.util.List;

public interface GohiKksuAppService {
    
    public List<GohiKksuSignInfoResponse> findGohiKksuList(FindGohiKksuSignInfoRequest request) throws IllegalArgumentException;

    public void updateSgnjy(List<UpdateGohiKksuSignInfoRequest> updateListRequest) throws IllegalArgumentException, StaleObjectStateException;

    
}
