package com.belnonex.campus.system.kaike.shar.frjr.dao;

import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyResponse;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrResponse;

import java.util.List;

/**
 * 振替手数料伝票・口座振替口座を検索する。
 */
public interface SharFrjrDAO {

    /**
     * 口座振替口座一覧を取得する。
     * @param request SharFrjrRequest
     * @return List<SharFrjrResponse>
     * @throws IllegalArgumentException if any.
     */
    List<SharFrjrResponse> findHKjkozList(final SharFrjrRequest request) throws IllegalArgumentException;

    /**
     * 振替手数料伝票一覧を取得する。
     * @param request SharFrjrHDenpyRequest
     * @return List<SharFrjrHDenpyResponse>
     * @throws IllegalArgumentException if any.
     */
    List<SharFrjrHDenpyResponse> findHDenpyList(final SharFrjrHDenpyRequest request) throws IllegalArgumentException;

}
