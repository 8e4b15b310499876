/*
 * Defines the query contract over HojnSkzpRequest: a count of matching rows and the rows
 * themselves as HojnSkzpResponse objects, both declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.dao;

import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpResponse;

import java.util.List;

public interface HojnSkzpDAO {

    public Integer countHojnSkzpList(HojnSkzpRequest hojnSkzpRequest) throws IllegalArgumentException;

    public List<HojnSkzpResponse> findHojnSkzpList(HojnSkzpRequest hojnSkzpRequest)
            throws IllegalArgumentException;

}
