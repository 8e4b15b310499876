/*
 * Declares the data access lookup that returns KihnMsjsResponse rows for a JKsptnRequest, with the
 * same signature as the service's read method.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.dao;

import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;

import java.util.List;

public interface KihnMsjsDAO {
    /**
    * JKsptn取得処理
    * */
    public List<KihnMsjsResponse> findJKsptnList(JKsptnRequest jksptnRequest) throws IllegalArgumentException;

}
