/*
 * Declares the lookups for pass/fail notice printing: one method returns the result rows that
 * match a request, the other returns how many rows match.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.dao;

import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpResponse;

import java.util.List;

/**
 * 合否通知書印刷DAO
 */
public interface GohiTutpDAO {

    public List<GohiTutpResponse> findGohiTutpList(GohiTutpRequest request)
        throws IllegalArgumentException;

    public Integer countGohiTutpList(GohiTutpRequest request)
        throws IllegalArgumentException;

}
