/*
 * Data-access contract that counts application records matching the filters carried in an
 * NytkSsybRequest.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.dao;

import com.belnonex.campus.system.nyusi.nytk.ssyb.bean.NytkSsybRequest;

/**
 * The whole filter lives in the request bean, so a new criterion means a new request field, not a
 * new parameter.
 */
public interface NytkSsybSiganDAO {
    /**
     * 志願データの件数を取得する
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    Integer countSigan(NytkSsybRequest request) throws IllegalArgumentException;

}
