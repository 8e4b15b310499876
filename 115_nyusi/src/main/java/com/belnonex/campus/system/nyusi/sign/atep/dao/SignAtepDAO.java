/*
 * Two queries on the same SignAtepRequest: one returns the label rows and one returns how many
 * rows match. Both read the same criteria, so a count taken with one request object describes the
 * list fetched with it.
 */
package com.belnonex.campus.system.nyusi.sign.atep.dao;

import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepResponse;

import java.util.List;

/**
 * Both methods declare IllegalArgumentException, so callers should expect it for a request they
 * cannot use.
 */
public interface SignAtepDAO {

    /**
     * 宛名印字処理。(データ一覧)
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    List<SignAtepResponse> findSignAtepList(SignAtepRequest request) throws IllegalArgumentException;

    /**
     * 宛名印字処理(データ件数)
     *
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    Integer countSignAtepList(SignAtepRequest request) throws IllegalArgumentException;

}
