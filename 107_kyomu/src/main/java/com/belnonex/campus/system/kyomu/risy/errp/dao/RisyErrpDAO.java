package com.belnonex.campus.system.kyomu.risy.errp.dao;

import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpResponse;

import java.util.List;

/**
 * Search access for enrollment errors. Both methods take the same request type, so a count and a
 * list built from one request describe the same condition set.
 */
public interface RisyErrpDAO {

    /**
     * 履修エラー一覧を検索します。
     * 
     * @param riserrrequest
     *            RisyErrpRequest
     * @return List<RisyErrpResponse>
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    List<RisyErrpResponse> findRisyErrpList(RisyErrpRequest riserrrequest) throws IllegalArgumentException;

    /**
     * 履修エラー件数を取得します。
     * 
     * @param riserrrequest
     *            RisyErrpRequest
     * @return Integer
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    Integer countRisyErrpList(RisyErrpRequest riserrrequest) throws IllegalArgumentException;

}
