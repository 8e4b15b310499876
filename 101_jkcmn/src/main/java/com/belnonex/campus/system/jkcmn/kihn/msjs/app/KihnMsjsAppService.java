/*
 * Declares the service contract that reads KihnMsjsResponse rows for a JKsptnRequest and writes
 * edited rows back.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.app;

import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;

import java.util.List;

public interface KihnMsjsAppService {
    /**
     * JKsptn取得処理
     * */
    public List<KihnMsjsResponse> findJKsptnList(JKsptnRequest request) throws IllegalArgumentException;

    /**
     * Edits arrive grouped as a list of inner lists, together with the same request type used for
     * reading.
     */
    public void updateJksptnMainList(List<List<KihnMsjsResponse>> editList, JKsptnRequest request)
            throws IllegalArgumentException;

}
